/*
 * Declares the typed views and two bindable variables, a Dishes item and a Boolean edit flag, for
 * the item_cook_book_child layout, together with factories that inflate or attach that layout. The
 * subclass implements both setters and turns each one into its own dirty bit and a rebind request.
 * The getters here just return the last value set, which may be null. Factory overloads without a
 * component argument use DataBindingUtil's default component and end in the same library calls as
 * the deprecated ones.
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
import com.solbero.lib_common.vewModel.bean.Dishes;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCookBookChildBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemCookImage;

  @NonNull
  public final TextView itemCookName;

  @NonNull
  public final TextView itemCookWeight;

  @NonNull
  public final ImageView itemDel;

  @Bindable
  protected Boolean mIsEdit;

  @Bindable
  protected Dishes mItem;

  /**
   * The subclass passes the views already found and cast; this constructor only stores them in the
   * final fields.
   */
  protected ItemCookBookChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView itemCookImage, TextView itemCookName, TextView itemCookWeight,
      ImageView itemDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCookImage = itemCookImage;
    this.itemCookName = itemCookName;
    this.itemCookWeight = itemCookWeight;
    this.itemDel = itemDel;
  }

  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setItem(@Nullable Dishes item);

  @Nullable
  public Dishes getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCookBookChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCookBookChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_cook_book_child; with attachToRoot false, the root only supplies
    // layout params.
    return ViewDataBinding.<ItemCookBookChildBinding>inflateInternal(inflater, R.layout.item_cook_book_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCookBookChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCookBookChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root element's layout_ attributes are not applied until the
    // caller adds the view.
    return ViewDataBinding.<ItemCookBookChildBinding>inflateInternal(inflater, R.layout.item_cook_book_child, null, false, component);
  }

  public static ItemCookBookChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCookBookChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id tells the library which binding class
    // to build.
    return (ItemCookBookChildBinding)bind(component, view, R.layout.item_cook_book_child);
  }
}
