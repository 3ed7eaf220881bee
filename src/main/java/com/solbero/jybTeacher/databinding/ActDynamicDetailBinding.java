/*
 * Abstract binding for the dynamic-detail layout, which includes two other layouts: their bindings
 * appear as the fields bottomView and dynamicView beside a TextView and a ViewPager. The static
 * inflate overloads call ViewDataBinding.inflateInternal with R.layout.act_dynamic_detail, with
 * DataBindingUtil's default component unless one is passed, and bind wraps an inflated view.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solbero.jybTeacher.R;

/**
 * Binding of R.layout.act_dynamic_detail (written in the generated form; the layout is in res/layout).
 */
public abstract class ActDynamicDetailBinding extends ViewDataBinding {
  /**
   * A nested binding, not a View; the included layout's views are reached through its own fields.
   */
  @NonNull
  public final LayoutBottomNewBinding bottomView;

  @NonNull
  public final LayoutDynamicBinding dynamicView;

  @NonNull
  public final TextView talkNum;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The concrete subclass passes 2 as _localFieldCount, one observed field per included binding.
   */
  protected ActDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBottomNewBinding bottomView,
      LayoutDynamicBinding dynamicView,
      TextView talkNum,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.dynamicView = dynamicView;
    this.talkNum = talkNum;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDynamicDetailBinding>inflateInternal(inflater, R.layout.act_dynamic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root attributes are not resolved against one and nothing
    // is attached.
    return ViewDataBinding.<ActDynamicDetailBinding>inflateInternal(inflater, R.layout.act_dynamic_detail, null, false, component);
  }

  public static ActDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDynamicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated act_dynamic_detail layout.
    return (ActDynamicDetailBinding)bind(component, view, R.layout.act_dynamic_detail);
  }
}
