/*
 * Abstract binding for the layout_bottom_new layout. It exposes the bottomNewL ConstraintLayout, a
 * text view and two image views, and declares no bindable variable, so it serves only as typed
 * access to those views. All of its inflate and bind overloads pass this layout id to the data
 * binding runtime.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public abstract class LayoutBottomNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomLike;

  @NonNull
  public final ConstraintLayout bottomNewL;

  @NonNull
  public final ImageView bottomShare;

  @NonNull
  public final TextView bottomTextInput;

  /**
   * The subclass passes 0 local fields, and the views arrive in the same order as the fields.
   */
  protected LayoutBottomNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomLike, ConstraintLayout bottomNewL, ImageView bottomShare,
      TextView bottomTextInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLike = bottomLike;
    this.bottomNewL = bottomNewL;
    this.bottomShare = bottomShare;
    this.bottomTextInput = bottomTextInput;
  }

  @NonNull
  public static LayoutBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomNewBinding>inflateInternal(inflater, R.layout.layout_bottom_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<LayoutBottomNewBinding>inflateInternal(inflater, R.layout.layout_bottom_new, null, false, component);
  }

  public static LayoutBottomNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_bottom_new for the cast to hold.
    return (LayoutBottomNewBinding)bind(component, view, R.layout.layout_bottom_new);
  }
}
