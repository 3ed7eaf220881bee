/*
 * Offers the static ways to get a binding for the act_video_record layout, either by inflating it
 * or by wrapping a view already inflated from it. Every overload ends in a ViewDataBinding call
 * with R.layout.act_video_record, using the default binding component when none is passed. The
 * class declares no view fields, so callers reach views only through the root.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

/**
 * Binding of R.layout.act_video_record (written in the generated form; the layout is in res/layout).
 */
public abstract class ActVideoRecordBinding extends ViewDataBinding {
  /**
   * The local field count is handed to ViewDataBinding; the implementing subclass passes 0.
   */
  protected ActVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActVideoRecordBinding>inflateInternal(inflater, R.layout.act_video_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root to a view tree.
    return ViewDataBinding.<ActVideoRecordBinding>inflateInternal(inflater, R.layout.act_video_record, null, false, component);
  }

  public static ActVideoRecordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from act_video_record, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from act_video_record.
    return (ActVideoRecordBinding)bind(component, view, R.layout.act_video_record);
  }
}
