/*
 * Declares the typed views and the bindable Dishes item for the item_cook_menu layout, along with
 * factories that inflate or attach that layout. The subclass implements setItem and maps the views
 * into the final fields through this constructor. The overloads without a component argument
 * delegate with DataBindingUtil's default component, so every factory ends in the same library
 * call.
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

public abstract class ItemCookMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cookDel;

  @NonNull
  public final TextView cookName;

  @NonNull
  public final TextView cookWeight;

  @NonNull
  public final ShapeableImageView itemCookImage;

  /**
   * Read by getItem and written by the subclass's setItem, so it holds whatever was last set,
   * including null.
   */
  @Bindable
  protected Dishes mItem;

  /**
   * The views arrive already found and cast by the subclass; cookDel is one of them even though no
   * binding expression drives it.
   */
  protected ItemCookMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cookDel, TextView cookName, TextView cookWeight,
      ShapeableImageView itemCookImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cookDel = cookDel;
    this.cookName = cookName;
    this.cookWeight = cookWeight;
    this.itemCookImage = itemCookImage;
  }

  public abstract void setItem(@Nullable Dishes item);

  @Nullable
  public Dishes getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_cook_menu; with attachToRoot false, the root only supplies layout
    // params.
    return ViewDataBinding.<ItemCookMenuBinding>inflateInternal(inflater, R.layout.item_cook_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCookMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root element's layout_ attributes are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<ItemCookMenuBinding>inflateInternal(inflater, R.layout.item_cook_menu, null, false, component);
  }

  public static ItemCookMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCookMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id selects which binding class the library
    // builds for it.
    return (ItemCookMenuBinding)bind(component, view, R.layout.item_cook_menu);
  }
}
