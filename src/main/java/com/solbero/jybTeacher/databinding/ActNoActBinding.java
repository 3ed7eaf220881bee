/*
 * Holds the three view handles of layout R.layout.act_no_act, which declares no binding variables,
 * and offers the usual inflate and bind factories. With no variables, the binding only gives typed
 * access to the views.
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

public abstract class ActNoActBinding extends ViewDataBinding {
  /**
   * Root ConstraintLayout of the layout; the Impl takes it from slot 0 and clears only its tag.
   */
  @NonNull
  public final ConstraintLayout actNoActMain;

  @NonNull
  public final TextView lauchTex;

  /**
   * openGif and lauchTex are found by id alone, in slots 1 and 2, and receive no bound values.
   */
  @NonNull
  public final ImageView openGif;

  protected ActNoActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actNoActMain, TextView lauchTex, ImageView openGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actNoActMain = actNoActMain;
    this.lauchTex = lauchTex;
    this.openGif = openGif;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static ActNoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActNoActBinding>inflateInternal(inflater, R.layout.act_no_act, root, attachToRoot, component);
  }

  @NonNull
  public static ActNoActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ActNoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActNoActBinding>inflateInternal(inflater, R.layout.act_no_act, null, false, component);
  }

  /**
   * Wraps an existing act_no_act view instead of inflating a new one.
   */
  public static ActNoActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNoActBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActNoActBinding)bind(component, view, R.layout.act_no_act);
  }
}
