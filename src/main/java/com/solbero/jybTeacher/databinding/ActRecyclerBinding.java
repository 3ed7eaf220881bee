/*
 * Declares the binding type for the act_recycler layout, holding its RecyclerView and the
 * SmartRefreshLayout root as final fields set once in the constructor. Callers get an instance by
 * inflating the layout with one of the inflate overloads, or by attaching to an already inflated
 * view with bind. Overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads, which do the work.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbero.jybTeacher.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actRecycler;

  @NonNull
  public final SmartRefreshLayout sRefreshLayout;

  protected ActRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actRecycler, SmartRefreshLayout sRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actRecycler = actRecycler;
    this.sRefreshLayout = sRefreshLayout;
  }

  @NonNull
  public static ActRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the four-argument overload below inflates
    // R.layout.act_recycler.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding typed as ActRecyclerBinding.
    return ViewDataBinding.<ActRecyclerBinding>inflateInternal(inflater, R.layout.act_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ActRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<ActRecyclerBinding>inflateInternal(inflater, R.layout.act_recycler, null, false, component);
  }

  public static ActRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from act_recycler.
    return (ActRecyclerBinding)bind(component, view, R.layout.act_recycler);
  }
}
