/*
 * Gives typed access to the pop_to_copy layout and holds its one data variable, a CopyCookPopVM.
 * The three views with ids are final fields set once by the constructor, while the view model is
 * stored in mCopyVM by the subclass setter and read back through getCopyVM. The inflate and bind
 * overloads fill in the default component, or no parent and no attaching, and end in a
 * ViewDataBinding call with R.layout.pop_to_copy.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;
import com.solbero.jybTeacher.view.pop.viewModel.CopyCookPopVM;

/**
 * Binding of R.layout.pop_to_copy (written in the generated form; the layout is in res/layout).
 */
public abstract class PopToCopyBinding extends ViewDataBinding {
  @NonNull
  public final TextView popCopyCancel;

  @NonNull
  public final TextView popCopyTo;

  @NonNull
  public final LinearLayout popL;

  @Bindable
  protected CopyCookPopVM mCopyVM;

  protected PopToCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popCopyCancel,
      TextView popCopyTo,
      LinearLayout popL) {
    // The subclass passes 2, one observed local field for each LiveData read from the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.popCopyCancel = popCopyCancel;
    this.popCopyTo = popCopyTo;
    this.popL = popL;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setCopyVM(@Nullable CopyCookPopVM copyVM);

  @Nullable
  public CopyCookPopVM getCopyVM() {
    // Returns null until a view model has been set.
    return mCopyVM;
  }

  @NonNull
  public static PopToCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopToCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopToCopyBinding>inflateInternal(inflater, R.layout.pop_to_copy, root, attachToRoot, component);
  }

  @NonNull
  public static PopToCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopToCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root to a view tree.
    return ViewDataBinding.<PopToCopyBinding>inflateInternal(inflater, R.layout.pop_to_copy, null, false, component);
  }

  public static PopToCopyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from pop_to_copy, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopToCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from pop_to_copy.
    return (PopToCopyBinding)bind(component, view, R.layout.pop_to_copy);
  }
}
