/*
 * Abstract binding for the layout_dynamic layout, with no bindable variable, so it only gives
 * typed access to its ten views. These are headImage, name and time, an ExpandableTextView4List, a
 * NineGridTestLayout and a detailMore image. The rest are detailVideoView, a RelativeLayout, along
 * with two ShapeableImageViews, detailVideoH and detailVideoV, and a videoPlay image. The static
 * inflate and bind overloads pass this layout id to the data binding runtime; the shorter ones use
 * the default component.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;
import com.solbero.jybTeacher.wedget.ExpandableTextView4List;
import com.solbero.jybTeacher.wedget.NineGridTestLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView4List detailContent;

  @NonNull
  public final ImageView detailMore;

  @NonNull
  public final NineGridTestLayout detailPhoto;

  @NonNull
  public final ShapeableImageView detailVideoH;

  @NonNull
  public final ShapeableImageView detailVideoV;

  @NonNull
  public final RelativeLayout detailVideoView;

  @NonNull
  public final ShapeableImageView headImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView videoPlay;

  /**
   * Views arrive in the same alphabetical order as the fields, so a subclass must match each slot
   * to its position; swapping detailVideoH and detailVideoV would still compile because both are
   * ShapeableImageView, but would wire the wrong view.
   */
  protected LayoutDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView4List detailContent, ImageView detailMore, NineGridTestLayout detailPhoto,
      ShapeableImageView detailVideoH, ShapeableImageView detailVideoV,
      RelativeLayout detailVideoView, ShapeableImageView headImage, TextView name, TextView time,
      ImageView videoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailContent = detailContent;
    this.detailMore = detailMore;
    this.detailPhoto = detailPhoto;
    this.detailVideoH = detailVideoH;
    this.detailVideoV = detailVideoV;
    this.detailVideoView = detailVideoView;
    this.headImage = headImage;
    this.name = name;
    this.time = time;
    this.videoPlay = videoPlay;
  }

  @NonNull
  public static LayoutDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDynamicBinding>inflateInternal(inflater, R.layout.layout_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so no layout params are applied.
    return ViewDataBinding.<LayoutDynamicBinding>inflateInternal(inflater, R.layout.layout_dynamic, null, false, component);
  }

  public static LayoutDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_dynamic for the cast to succeed.
    return (LayoutDynamicBinding)bind(component, view, R.layout.layout_dynamic);
  }
}
