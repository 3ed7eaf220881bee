/*
 * Declares the typed holder for the item_my_dynamic layout. It exposes an included head-line
 * sub-binding, a nine-grid photo view and one bindable info string that the concrete subclass
 * feeds into the included binding.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;
import com.solbero.jybTeacher.wedget.NineGridTestLayout;

public abstract class ItemMyDynamicBinding extends ViewDataBinding {
  /**
   * The nested binding for the included head-line layout. Its variables are set from this
   * binding's executeBindings.
   */
  @NonNull
  public final LayoutHeadLineBinding include;

  @NonNull
  public final NineGridTestLayout itemPhoto;

  /**
   * Null until setInfo is called. The subclass reads it while rebinding.
   */
  @Bindable
  protected String mInfo;

  protected ItemMyDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeadLineBinding include, NineGridTestLayout itemPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.itemPhoto = itemPhoto;
  }

  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the item_my_dynamic layout id and the given parent.
    return ViewDataBinding.<ItemMyDynamicBinding>inflateInternal(inflater, R.layout.item_my_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, because no parent is given and attachToRoot is false.
    return ViewDataBinding.<ItemMyDynamicBinding>inflateInternal(inflater, R.layout.item_my_dynamic, null, false, component);
  }

  public static ItemMyDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_my_dynamic for the cast to hold.
    return (ItemMyDynamicBinding)bind(component, view, R.layout.item_my_dynamic);
  }
}
