/*
 * Typed holder for the eight id-bearing views of the common_act_title_main layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload
 * ends in ViewDataBinding.bind. Both return the binding built for the layout, cast to this type.
 * The overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.solbero.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solbero.lib_common.R;

/**
 * Binding of R.layout.common_act_title_main (written in the generated form; the layout is in res/layout).
 */
public abstract class CommonActTitleMainBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor from views that were looked up by
   * id.
   */
  @NonNull
  public final ShapeableImageView commonActTitleIc;

  @NonNull
  public final TextView commonActTitleMainContent;

  @NonNull
  public final ImageView commonActTitleMainLeft;

  @NonNull
  public final TextView commonActTitleMainLeftTv;

  @NonNull
  public final RelativeLayout commonActTitleMainR;

  @NonNull
  public final TextView commonActTitleMainRight;

  @NonNull
  public final TextView commonActTitleMainRightIc;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Parameters come in alphabetical field order, not layout order. The subclass casts its bindings
   * array entries into these exact slots, so any reordering here must be repeated there.
   */
  protected CommonActTitleMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView commonActTitleIc,
      TextView commonActTitleMainContent,
      ImageView commonActTitleMainLeft,
      TextView commonActTitleMainLeftTv,
      RelativeLayout commonActTitleMainR,
      TextView commonActTitleMainRight,
      TextView commonActTitleMainRightIc,
      LinearLayout layoutMain) {
    // _localFieldCount is the number of observable fields the binding tracks, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonActTitleIc = commonActTitleIc;
    this.commonActTitleMainContent = commonActTitleMainContent;
    this.commonActTitleMainLeft = commonActTitleMainLeft;
    this.commonActTitleMainLeftTv = commonActTitleMainLeftTv;
    this.commonActTitleMainR = commonActTitleMainR;
    this.commonActTitleMainRight = commonActTitleMainRight;
    this.commonActTitleMainRightIc = commonActTitleMainRightIc;
    this.layoutMain = layoutMain;
  }

  /**
   * Attaches to root only when attachToRoot is true. When it is false, root still supplies the
   * layout parameters for the inflated root view.
   */
  @NonNull
  public static CommonActTitleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActTitleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActTitleMainBinding>inflateInternal(inflater, R.layout.common_act_title_main, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the root view's layout_ attributes have no parent to apply against and
   * nothing is attached. The caller places getRoot() itself.
   */
  @NonNull
  public static CommonActTitleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActTitleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonActTitleMainBinding>inflateInternal(inflater, R.layout.common_act_title_main, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from common_act_title_main instead of inflating a
   * new one.
   */
  public static CommonActTitleMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActTitleMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the base ViewDataBinding, so the result is cast to this type.
    return (CommonActTitleMainBinding)bind(component, view, R.layout.common_act_title_main);
  }
}
