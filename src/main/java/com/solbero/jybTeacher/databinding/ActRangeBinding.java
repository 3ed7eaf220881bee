/*
 * Exposes the four id-bearing views of the act_range layout (an ImageView, two LinearLayouts and a
 * RecyclerView) and supplies static factories that inflate the layout or bind an existing view.
 * The component-free overloads pass DataBindingUtil.getDefaultComponent() to the overload that
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.act_range. That
 * overload casts the result to this type.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbero.jybTeacher.R;

@SuppressWarnings("unchecked")
public abstract class ActRangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icRange;

  @NonNull
  public final LinearLayout myClassTitle;

  @NonNull
  public final LinearLayout rangeAllL;

  @NonNull
  public final RecyclerView rangeRecycler;

  /**
   * myClassTitle and rangeAllL are both LinearLayout, so passing them in the wrong order compiles
   * but swaps the views. The Impl passes slot 3 and then slot 1.
   */
  protected ActRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icRange, LinearLayout myClassTitle, LinearLayout rangeAllL,
      RecyclerView rangeRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icRange = icRange;
    this.myClassTitle = myClassTitle;
    this.rangeAllL = rangeAllL;
    this.rangeRecycler = rangeRecycler;
  }

  /**
   * Uses the default component. root may be null, and then nothing is attached whatever
   * attachToRoot says.
   */
  @NonNull
  public static ActRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_range, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActRangeBinding>inflateInternal(inflater, R.layout.act_range, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent supplying layout parameters for the root.
   */
  @NonNull
  public static ActRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_range, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActRangeBinding>inflateInternal(inflater, R.layout.act_range, null, false, component);
  }

  /**
   * Binds a view already inflated from act_range instead of inflating.
   */
  public static ActRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActRangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActRangeBinding)bind(component, view, R.layout.act_range);
  }
}
