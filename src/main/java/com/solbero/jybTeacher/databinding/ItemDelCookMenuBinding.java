/*
 * Declares the typed view holder for the item_del_cook_menu layout. It holds four view references
 * (a check image, a shaped image and two text views) and one bindable FoodBean variable. Callers
 * get an instance through inflate or bind and then call setItem, and the concrete subclass turns
 * the item into view content on the next rebind.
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

public abstract class ItemDelCookMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemDelMenuCheck;

  @NonNull
  public final ShapeableImageView itemDelMenuImage;

  @NonNull
  public final TextView itemDelMenuName;

  @NonNull
  public final TextView itemDelMenuWeight;

  /**
   * Holds the last FoodBean passed to setItem. It stays null until set, and getItem returns it as
   * stored.
   */
  @Bindable
  protected FoodBean mItem;

  /**
   * Receives the child views already resolved, so each public field is assigned exactly once. The
   * subclass supplies them from the layout's binding array.
   */
  protected ItemDelCookMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemDelMenuCheck, ShapeableImageView itemDelMenuImage, TextView itemDelMenuName,
      TextView itemDelMenuWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDelMenuCheck = itemDelMenuCheck;
    this.itemDelMenuImage = itemDelMenuImage;
    this.itemDelMenuName = itemDelMenuName;
    this.itemDelMenuWeight = itemDelMenuWeight;
  }

  /**
   * The subclass implements this by storing the item, marking it dirty and scheduling a rebind
   * instead of touching views at once.
   */
  public abstract void setItem(@Nullable FoodBean item);

  @Nullable
  public FoodBean getItem() {
    return mItem;
  }

  /**
   * Uses DataBindingUtil's default component and passes root and attachToRoot straight through to
   * inflateInternal.
   */
  @NonNull
  public static ItemDelCookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDelCookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDelCookMenuBinding>inflateInternal(inflater, R.layout.item_del_cook_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDelCookMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDelCookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached from
    // any container.
    return ViewDataBinding.<ItemDelCookMenuBinding>inflateInternal(inflater, R.layout.item_del_cook_menu, null, false, component);
  }

  public static ItemDelCookMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDelCookMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only if the view came from
    // item_del_cook_menu, the layout id passed here.
    return (ItemDelCookMenuBinding)bind(component, view, R.layout.item_del_cook_menu);
  }
}
