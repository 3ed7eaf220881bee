/*
 * Declares the view fields for the act_create_center layout, a SmartTabLayout, a ViewPager and a
 * divider view, and offers static inflate and bind factories for it. Each overload without a
 * component argument delegates to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * Those twins call ViewDataBinding's inflateInternal or bind with the layout id, and the cast
 * relies on the binding the library creates for that layout.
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

public abstract class ActCreateCenterBinding extends ViewDataBinding {
  @NonNull
  public final SmartTabLayout centerTab;

  @NonNull
  public final ViewPager centerViewpager;

  @NonNull
  public final View line;

  /**
   * Takes views already located by the subclass. _localFieldCount is the number of observable
   * fields that subclass will track.
   */
  protected ActCreateCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTabLayout centerTab, ViewPager centerViewpager, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTab = centerTab;
    this.centerViewpager = centerViewpager;
    this.line = line;
  }

  @NonNull
  public static ActCreateCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActCreateCenterBinding>inflateInternal(inflater, R.layout.act_create_center, null, false, component);
  }

  @NonNull
  public static ActCreateCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCreateCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCreateCenterBinding>inflateInternal(inflater, R.layout.act_create_center, root, attachToRoot, component);
  }

  public static ActCreateCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCreateCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check that the view was inflated from act_create_center
    // before it creates the binding.
    return (ActCreateCenterBinding)bind(component, view, R.layout.act_create_center);
  }
}
