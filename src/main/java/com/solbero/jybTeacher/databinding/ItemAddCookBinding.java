/*
 * Declares the binding for the item_add_cook layout. It holds four view fields, two bindable
 * values (a FoodBean item and a dishes name) with getters, and abstract setters that the subclass
 * implements. Static inflate and bind factories build it. Calls without a component use
 * DataBindingUtil's default one, and all of them build through ViewDataBinding with
 * R.layout.item_add_cook.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;
import com.solbero.lib_common.vewModel.bean.FoodBean;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemAddCookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cookAdd;

  @NonNull
  public final TextView cookName;

  @NonNull
  public final TextView cookWeight;

  @NonNull
  public final ShapeableImageView itemCookImage;

  /**
   * Set by the subclass's setItem; the row's views are filled from it.
   */
  @Bindable
  protected FoodBean mItem;

  /**
   * Set by setDishesName; getDishesName returns the last value given.
   */
  @Bindable
  protected String mDishesName;

  protected ItemAddCookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cookAdd, TextView cookName, TextView cookWeight, ShapeableImageView itemCookImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cookAdd = cookAdd;
    this.cookName = cookName;
    this.cookWeight = cookWeight;
    this.itemCookImage = itemCookImage;
  }

  /**
   * Implementations store the item and decide whether the views are refreshed.
   */
  public abstract void setItem(@Nullable FoodBean Item);

  @Nullable
  public FoodBean getItem() {
    return mItem;
  }

  public abstract void setDishesName(@Nullable String DishesName);

  @Nullable
  public String getDishesName() {
    return mDishesName;
  }

  @NonNull
  public static ItemAddCookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddCookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemAddCookBinding>inflateInternal(inflater, R.layout.item_add_cook, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddCookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller attaches the
    // returned root.
    return ViewDataBinding.<ItemAddCookBinding>inflateInternal(inflater, R.layout.item_add_cook, null, false, component);
  }

  public static ItemAddCookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_add_cook.
    return (ItemAddCookBinding)bind(component, view, R.layout.item_add_cook);
  }
}
