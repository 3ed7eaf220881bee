/*
 * Abstract binding for the delete-cook-menu layout: it exposes the delete button and the recycler
 * as public final fields and offers static factories. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.act_del_cook_menu, using either DataBindingUtil's
 * default component or the one passed in; bind wraps a view that is already inflated. A subclass
 * supplies the views through the protected constructor.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbero.jybTeacher.R;

/**
 * Binding of R.layout.act_del_cook_menu (written in the generated form; the layout is in res/layout).
 */
public abstract class ActDelCookMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView delBtn;

  @NonNull
  public final RecyclerView delCookMenuRecycler;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the views are stored exactly
   * as passed.
   */
  protected ActDelCookMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delBtn,
      RecyclerView delCookMenuRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delBtn = delBtn;
    this.delCookMenuRecycler = delCookMenuRecycler;
  }

  /**
   * When root is given its layout params are applied to the new root view; attachToRoot decides
   * whether the view is also added to root.
   */
  @NonNull
  public static ActDelCookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDelCookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDelCookMenuBinding>inflateInternal(inflater, R.layout.act_del_cook_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActDelCookMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDelCookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActDelCookMenuBinding>inflateInternal(inflater, R.layout.act_del_cook_menu, null, false, component);
  }

  public static ActDelCookMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDelCookMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActDelCookMenuBinding)bind(component, view, R.layout.act_del_cook_menu);
  }
}
