/*
 * Exposes the act_range_class layout's RecyclerView, a LinearLayout, a plain View and a TextView
 * as public final fields. Static factories inflate that layout or bind an existing view. Overloads
 * lacking a component fill in DataBindingUtil.getDefaultComponent() and forward to the one calling
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.act_range_class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solbero.jybTeacher.R;

@SuppressWarnings("unchecked")
public abstract class ActRangeClassBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actRangeRecycler;

  @NonNull
  public final LinearLayout btomL;

  @NonNull
  public final View line;

  @NonNull
  public final TextView rangeChoose;

  /**
   * The parameter order is fixed; the Impl supplies slots 1, 3, 2 and 4 in that order. Any
   * reordering of the id map must keep those casts in step.
   */
  protected ActRangeClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actRangeRecycler, LinearLayout btomL, View line, TextView rangeChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actRangeRecycler = actRangeRecycler;
    this.btomL = btomL;
    this.line = line;
    this.rangeChoose = rangeChoose;
  }

  /**
   * Delegates with the default component. attachToRoot controls whether the inflated tree is added
   * to root or root only provides layout parameters.
   */
  @NonNull
  public static ActRangeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_range_class, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActRangeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActRangeClassBinding>inflateInternal(inflater, R.layout.act_range_class, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, leaving the caller to add the view to a
   * parent.
   */
  @NonNull
  public static ActRangeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_range_class, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActRangeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActRangeClassBinding>inflateInternal(inflater, R.layout.act_range_class, null, false, component);
  }

  /**
   * Uses the default component to bind a view already inflated from act_range_class.
   */
  public static ActRangeClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActRangeClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActRangeClassBinding)bind(component, view, R.layout.act_range_class);
  }
}
