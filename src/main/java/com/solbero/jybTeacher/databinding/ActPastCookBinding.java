/*
 * Gives typed access to the single id-bearing view of the act_past_cook layout, a RecyclerView,
 * and provides static inflate and bind factories for that layout. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the overload that calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.act_past_cook. The
 * returned binding is cast to this type.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbero.jybTeacher.R;

@SuppressWarnings("unchecked")
public abstract class ActPastCookBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pastCookRecycler;

  /**
   * Only stores the RecyclerView handed in by the subclass. _localFieldCount goes to
   * ViewDataBinding, and the Impl sets it to 0.
   */
  protected ActPastCookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pastCookRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pastCookRecycler = pastCookRecycler;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActPastCookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_past_cook, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActPastCookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPastCookBinding>inflateInternal(inflater, R.layout.act_past_cook, root, attachToRoot, component);
  }

  @NonNull
  public static ActPastCookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_past_cook, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActPastCookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActPastCookBinding>inflateInternal(inflater, R.layout.act_past_cook, null, false, component);
  }

  /**
   * Reuses a view already inflated from act_past_cook rather than inflating a new one.
   */
  public static ActPastCookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActPastCookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPastCookBinding)bind(component, view, R.layout.act_past_cook);
  }
}
