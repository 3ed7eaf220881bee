/*
 * Gives typed access to the three id-bearing views of the empty_video layout, and creates that
 * binding either by inflating the layout or by binding a view that is already inflated. Each
 * overload without a component passes DataBindingUtil's default component to its deprecated twin,
 * which calls ViewDataBinding with R.layout.empty_video. The concrete subclass then fills the
 * final view fields through the protected constructor.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public abstract class EmptyVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyVideoBack;

  @NonNull
  public final ConstraintLayout emptyVideoRoot;

  @NonNull
  public final TextView emptyVideoText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass in this package passes 0, and
   * its onFieldChange never reacts to a field.
   */
  protected EmptyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyVideoBack, ConstraintLayout emptyVideoRoot, TextView emptyVideoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyVideoBack = emptyVideoBack;
    this.emptyVideoRoot = emptyVideoRoot;
    this.emptyVideoText = emptyVideoText;
  }

  @NonNull
  public static EmptyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<EmptyVideoBinding>inflateInternal(inflater, R.layout.empty_video, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and the caller must add it
    // somewhere.
    return ViewDataBinding.<EmptyVideoBinding>inflateInternal(inflater, R.layout.empty_video, null, false, component);
  }

  public static EmptyVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for an already inflated
    // view; the result is cast to this type.
    return (EmptyVideoBinding)bind(component, view, R.layout.empty_video);
  }
}
