/*
 * Typed holder for the two id-bearing views of common_act_web: a WebView and a ProgressBar. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads reach ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default
 * component.
 */
package com.solbero.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.lib_common.R;

/**
 * Binding of R.layout.common_act_web (written in the generated form; the layout is in res/layout).
 */
public abstract class CommonActWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView actWeb;

  @NonNull
  public final ProgressBar webBar;

  /**
   * Takes the views in the order actWeb, then webBar. The subclass's casts must follow this order.
   */
  protected CommonActWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView actWeb,
      ProgressBar webBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actWeb = actWeb;
    this.webBar = webBar;
  }

  /**
   * Attaches to root only when attachToRoot is true. Root still supplies the layout parameters
   * either way.
   */
  @NonNull
  public static CommonActWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActWebBinding>inflateInternal(inflater, R.layout.common_act_web, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds getRoot() to its view tree.
   */
  @NonNull
  public static CommonActWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonActWebBinding>inflateInternal(inflater, R.layout.common_act_web, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from common_act_web.
   */
  public static CommonActWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonActWebBinding)bind(component, view, R.layout.common_act_web);
  }
}
