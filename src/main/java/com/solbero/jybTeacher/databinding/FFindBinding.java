/*
 * Entry points for the f_find layout, whose binding exposes no views or variables of its own. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those call ViewDataBinding with R.layout.f_find and return the concrete
 * subclass.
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

public abstract class FFindBinding extends ViewDataBinding {
  protected FFindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated view to root; false only uses root for layout
    // params.
    return ViewDataBinding.<FFindBinding>inflateInternal(inflater, R.layout.f_find, root, attachToRoot, component);
  }

  @NonNull
  public static FFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give the caller a detached view, which it must add itself.
    return ViewDataBinding.<FFindBinding>inflateInternal(inflater, R.layout.f_find, null, false, component);
  }

  public static FFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FFindBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for an already inflated view;
    // the result is cast to this type.
    return (FFindBinding)bind(component, view, R.layout.f_find);
  }
}
