/*
 * Gives callers typed, non-null references to five views of the pop_center_top layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument looks up DataBindingUtil's default component and delegates
 * to the matching overload that takes one. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The concrete subclass supplies the views through
 * the protected constructor.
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

public abstract class PopCenterTopBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout moreL;

  @NonNull
  public final TextView popCenterTopDel;

  @NonNull
  public final TextView popCenterTopDetail;

  @NonNull
  public final TextView popCenterTopShare;

  /**
   * Only subclasses call this. Each view argument is stored once in a final field, so the
   * references stay fixed for the life of the binding.
   */
  protected PopCenterTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, LinearLayout moreL, TextView popCenterTopDel, TextView popCenterTopDetail,
      TextView popCenterTopShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.moreL = moreL;
    this.popCenterTopDel = popCenterTopDel;
    this.popCenterTopDetail = popCenterTopDetail;
    this.popCenterTopShare = popCenterTopShare;
  }

  @NonNull
  public static PopCenterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which is
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_center_top, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopCenterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The generic type argument
    // on inflateInternal lets the result be returned without a cast.
    return ViewDataBinding.<PopCenterTopBinding>inflateInternal(inflater, R.layout.pop_center_top, root, attachToRoot, component);
  }

  @NonNull
  public static PopCenterTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pop_center_top, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopCenterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means layout parameters on the layout's root view are not resolved
    // against any container until the caller adds the view somewhere.
    return ViewDataBinding.<PopCenterTopBinding>inflateInternal(inflater, R.layout.pop_center_top, null, false, component);
  }

  public static PopCenterTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopCenterTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_center_top inflation, because the base lookup is keyed by
    // that layout id. The cast narrows the binding it returns.
    return (PopCenterTopBinding)bind(component, view, R.layout.pop_center_top);
  }
}
