/*
 * Exposes the act_read_detail layout's SmartTabLayout and ViewPager as public final fields. Static
 * factories inflate that layout or bind a view already inflated from it. Component-free overloads
 * pass DataBindingUtil.getDefaultComponent() on, and every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.act_read_detail, cast to
 * this type.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solbero.jybTeacher.R;
import com.solbero.jybTeacher.wedget.smartTab.SmartTabLayout;

@SuppressWarnings("unchecked")
public abstract class ActReadDetailBinding extends ViewDataBinding {
  @NonNull
  public final SmartTabLayout readTab;

  @NonNull
  public final ViewPager readViewpager;

  /**
   * Stores the SmartTabLayout and ViewPager that the subclass casts from slots 1 and 2.
   * _localFieldCount reaches ViewDataBinding, and the Impl passes 0.
   */
  protected ActReadDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTabLayout readTab, ViewPager readViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readTab = readTab;
    this.readViewpager = readViewpager;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the tree is added to root.
   */
  @NonNull
  public static ActReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_read_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActReadDetailBinding>inflateInternal(inflater, R.layout.act_read_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the root gets no parent-derived layout parameters.
   */
  @NonNull
  public static ActReadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_read_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActReadDetailBinding>inflateInternal(inflater, R.layout.act_read_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from act_read_detail rather than inflating again.
   */
  public static ActReadDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActReadDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActReadDetailBinding)bind(component, view, R.layout.act_read_detail);
  }
}
