/*
 * Declares the binding for the item_bb_one layout. It holds three view fields (a shaped image, an
 * image and a name text), one bindable ClassItem value with a getter and an abstract setter, and
 * static inflate and bind factories. Calls without a component pass DataBindingUtil's default one,
 * and all of them build through ViewDataBinding with R.layout.item_bb_one.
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
import com.solbero.lib_common.vewModel.bean.ClassItem;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemBbOneBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemClazzIc;

  @NonNull
  public final ImageView itemClazzJt;

  @NonNull
  public final TextView itemClazzName;

  /**
   * Holds the last value passed to setClazz; getClazz returns it.
   */
  @Bindable
  protected ClassItem mClazz;

  protected ItemBbOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView itemClazzIc, ImageView itemClazzJt, TextView itemClazzName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClazzIc = itemClazzIc;
    this.itemClazzJt = itemClazzJt;
    this.itemClazzName = itemClazzName;
  }

  /**
   * The subclass stores the value and decides which views refresh.
   */
  public abstract void setClazz(@Nullable ClassItem Clazz);

  @Nullable
  public ClassItem getClazz() {
    return mClazz;
  }

  @NonNull
  public static ItemBbOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBbOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemBbOneBinding>inflateInternal(inflater, R.layout.item_bb_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBbOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBbOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ItemBbOneBinding>inflateInternal(inflater, R.layout.item_bb_one, null, false, component);
  }

  public static ItemBbOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBbOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_bb_one; the cast assumes that layout.
    return (ItemBbOneBinding)bind(component, view, R.layout.item_bb_one);
  }
}
