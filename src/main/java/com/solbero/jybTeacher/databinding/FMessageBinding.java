/*
 * Holds typed references to the six views of the f_message layout, and offers static ways to build
 * the binding. It can inflate that layout or attach to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default one on. All inflation goes through
 * ViewDataBinding.inflateInternal and all attachment through ViewDataBinding.bind, each with
 * R.layout.f_message.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbero.jybTeacher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView allRead;

  @NonNull
  public final RecyclerView messageRecycler;

  @NonNull
  public final LinearLayout messageRoot;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  @NonNull
  public final ConstraintLayout titleL;

  /**
   * _localFieldCount is the number of observable slots the subclass will use; the view arguments
   * are stored as given.
   */
  protected FMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allRead, RecyclerView messageRecycler, LinearLayout messageRoot, TextView messageTitle,
      SmartRefreshLayout sRefreshLayout, ConstraintLayout titleL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRead = allRead;
    this.messageRecycler = messageRecycler;
    this.messageRoot = messageRoot;
    this.messageTitle = messageTitle;
    this.sRefreshLayout = sRefreshLayout;
    this.titleL = titleL;
  }

  @NonNull
  public static FMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FMessageBinding>inflateInternal(inflater, R.layout.f_message, root, attachToRoot, component);
  }

  @NonNull
  public static FMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FMessageBinding>inflateInternal(inflater, R.layout.f_message, null, false, component);
  }

  public static FMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from R.layout.f_message; the cast assumes that
    // layout.
    return (FMessageBinding)bind(component, view, R.layout.f_message);
  }
}
