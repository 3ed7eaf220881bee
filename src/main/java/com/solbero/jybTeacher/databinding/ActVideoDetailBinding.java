/*
 * Abstract binding for the video-detail layout: it exposes the nested binding of an included
 * control layout, a video player view, two image views, two text views and a LinearLayout as
 * public final fields. Static inflate overloads send R.layout.act_video_detail to
 * ViewDataBinding.inflateInternal with DataBindingUtil's default component or a supplied one, and
 * bind wraps an existing view. A subclass supplies every field through the protected constructor.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;
import com.solbero.jybTeacher.wedget.aliPlayer.AliyunVodPlayerView;

/**
 * Binding of R.layout.act_video_detail (written in the generated form; the layout is in res/layout).
 */
public abstract class ActVideoDetailBinding extends ViewDataBinding {
  /**
   * A binding for an included layout, not a View; its own fields reach the included views.
   */
  @NonNull
  public final LayoutVideoControlBinding controlView;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final LinearLayout titleR;

  /**
   * A custom view class from the app's widget package, not a platform view.
   */
  @NonNull
  public final AliyunVodPlayerView videoView;

  /**
   * Parameters come in alphabetical name order.
   */
  protected ActVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutVideoControlBinding controlView,
      ImageView head,
      TextView name,
      TextView time,
      ImageView titleLeft,
      LinearLayout titleR,
      AliyunVodPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlView = controlView;
    this.head = head;
    this.name = name;
    this.time = time;
    this.titleLeft = titleLeft;
    this.titleR = titleR;
    this.videoView = videoView;
  }

  @NonNull
  public static ActVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActVideoDetailBinding>inflateInternal(inflater, R.layout.act_video_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with the default component, no parent and no attachment.
   */
  @NonNull
  public static ActVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActVideoDetailBinding>inflateInternal(inflater, R.layout.act_video_detail, null, false, component);
  }

  public static ActVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component as Object and casts the base result to this type.
   */
  @Deprecated
  public static ActVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActVideoDetailBinding)bind(component, view, R.layout.act_video_detail);
  }
}
