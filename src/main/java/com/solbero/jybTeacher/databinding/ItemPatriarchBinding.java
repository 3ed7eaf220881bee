/*
 * Abstract binding for the item_patriarch layout. It exposes a ShapeableImageView head and two
 * text views, identity and name, and holds a Family in mFamily. The concrete subclass implements
 * setFamily to schedule a rebind. The static inflate and bind overloads all pass this layout id to
 * the data binding runtime.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;
import com.solbero.lib_common.vewModel.bean.Family;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemPatriarchBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView itemPatriarchHead;

  @NonNull
  public final TextView itemPatriarchIdentity;

  @NonNull
  public final TextView itemPatriarchName;

  @Bindable
  protected Family mFamily;

  protected ItemPatriarchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView itemPatriarchHead, TextView itemPatriarchIdentity,
      TextView itemPatriarchName) {
    // The subclass passes 0 local fields, so no observable field of Family is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPatriarchHead = itemPatriarchHead;
    this.itemPatriarchIdentity = itemPatriarchIdentity;
    this.itemPatriarchName = itemPatriarchName;
  }

  public abstract void setFamily(@Nullable Family family);

  @Nullable
  public Family getFamily() {
    // Returns whatever setFamily last stored, possibly null.
    return mFamily;
  }

  @NonNull
  public static ItemPatriarchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatriarchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout params, and the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemPatriarchBinding>inflateInternal(inflater, R.layout.item_patriarch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatriarchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatriarchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so no layout params are applied.
    return ViewDataBinding.<ItemPatriarchBinding>inflateInternal(inflater, R.layout.item_patriarch, null, false, component);
  }

  public static ItemPatriarchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatriarchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_patriarch for the cast to succeed.
    return (ItemPatriarchBinding)bind(component, view, R.layout.item_patriarch);
  }
}
