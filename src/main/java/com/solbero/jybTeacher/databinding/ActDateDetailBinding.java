/*
 * Declares the view fields for the act_date_detail layout, a SmartTabLayout, a ViewPager and a
 * divider view, and exposes static inflate and bind factories. The overloads without a component
 * argument forward to their deprecated counterparts using DataBindingUtil.getDefaultComponent().
 * Those counterparts delegate to ViewDataBinding's inflateInternal or bind with the
 * act_date_detail layout id and cast the result to this type.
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

public abstract class ActDateDetailBinding extends ViewDataBinding {
  @NonNull
  public final SmartTabLayout detailTab;

  @NonNull
  public final ViewPager detailViewpager;

  @NonNull
  public final View line;

  /**
   * Receives views already found by the concrete subclass. _localFieldCount is how many observable
   * fields that subclass tracks.
   */
  protected ActDateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTabLayout detailTab, ViewPager detailViewpager, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTab = detailTab;
    this.detailViewpager = detailViewpager;
    this.line = line;
  }

  @NonNull
  public static ActDateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the returned root must be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<ActDateDetailBinding>inflateInternal(inflater, R.layout.act_date_detail, null, false, component);
  }

  @NonNull
  public static ActDateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root also supplies layout
    // parameters.
    return ViewDataBinding.<ActDateDetailBinding>inflateInternal(inflater, R.layout.act_date_detail, root, attachToRoot, component);
  }

  public static ActDateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library look up the binding class generated for
    // act_date_detail.
    return (ActDateDetailBinding)bind(component, view, R.layout.act_date_detail);
  }
}
