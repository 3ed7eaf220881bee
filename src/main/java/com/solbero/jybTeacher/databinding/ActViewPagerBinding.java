/*
 * Gives typed access to the act_view_pager layout: its ViewPager and a LinearLayout are kept in
 * final fields set once by the constructor. The static inflate and bind overloads all resolve to
 * ViewDataBinding calls with R.layout.act_view_pager, filling in the default binding component
 * when none is given, and return the subclass instance that does the mapping.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solbero.jybTeacher.R;

/**
 * Binding of R.layout.act_view_pager (written in the generated form; the layout is in res/layout).
 */
public abstract class ActViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout viewPagerLinear;

  protected ActViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager,
      LinearLayout viewPagerLinear) {
    // Subclasses pass views already cast from the mapped array; the base only keeps them.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.viewPagerLinear = viewPagerLinear;
  }

  @NonNull
  public static ActViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActViewPagerBinding>inflateInternal(inflater, R.layout.act_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ActViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root to a view tree.
    return ViewDataBinding.<ActViewPagerBinding>inflateInternal(inflater, R.layout.act_view_pager, null, false, component);
  }

  public static ActViewPagerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from act_view_pager, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from act_view_pager.
    return (ActViewPagerBinding)bind(component, view, R.layout.act_view_pager);
  }
}
