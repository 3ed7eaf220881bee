/*
 * Gives callers typed, non-null references to seven views of the pop_cook_menu layout: five
 * TextViews and two LinearLayouts. It also provides static factories that either inflate that
 * layout or attach to a view already inflated from it. Each overload without a component argument
 * fetches DataBindingUtil's default component and delegates to its explicit-component counterpart.
 * Every path finishes in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.pop_cook_menu, and a subclass supplies the views through the protected constructor.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public abstract class PopCookMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView popAddImageCook;

  @NonNull
  public final TextView popCookCancel;

  @NonNull
  public final TextView popCookCopy;

  @NonNull
  public final LinearLayout popCookCreateL;

  @NonNull
  public final TextView popCookShare;

  @NonNull
  public final TextView popDelWeekCook;

  @NonNull
  public final LinearLayout popL;

  /**
   * Only subclasses call this. Each of the seven views is stored in a final field in parameter
   * order, so the references never change after construction, and a subclass must pass them in
   * exactly this order.
   */
  protected PopCookMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popAddImageCook, TextView popCookCancel, TextView popCookCopy,
      LinearLayout popCookCreateL, TextView popCookShare, TextView popDelWeekCook,
      LinearLayout popL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popAddImageCook = popAddImageCook;
    this.popCookCancel = popCookCancel;
    this.popCookCopy = popCookCopy;
    this.popCookCreateL = popCookCreateL;
    this.popCookShare = popCookShare;
    this.popDelWeekCook = popDelWeekCook;
    this.popL = popL;
  }

  @NonNull
  public static PopCookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the component registered with DataBindingUtil.setDefaultComponent, which is null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_cook_menu, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopCookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The generic type argument
    // types the result as PopCookMenuBinding without a cast.
    return ViewDataBinding.<PopCookMenuBinding>inflateInternal(inflater, R.layout.pop_cook_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PopCookMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument overload but gives the layout no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_cook_menu, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopCookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout is inflated detached, and its root layout parameters wait to
    // be resolved until the caller places the view in a container.
    return ViewDataBinding.<PopCookMenuBinding>inflateInternal(inflater, R.layout.pop_cook_menu, null, false, component);
  }

  public static PopCookMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopCookMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_cook_menu inflation, because the base lookup uses that
    // layout id. The cast narrows the ViewDataBinding it returns.
    return (PopCookMenuBinding)bind(component, view, R.layout.pop_cook_menu);
  }
}
