/*
 * Declares the typed holder for the item_past_cook_one layout. It has a copy text view, an image
 * view, a time text view and one bindable BeforWeekCook variable named nodeOne. Callers inflate or
 * bind it and then set nodeOne, and the concrete subclass handles rendering.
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
import com.solbero.jybTeacher.model.bean.BeforWeekCook;

public abstract class ItemPastCookOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView pastCookOneCopy;

  @NonNull
  public final ImageView pastCookOneJt;

  @NonNull
  public final TextView pastCookOneTime;

  /**
   * Null until setNodeOne runs. getNodeOne returns it as stored.
   */
  @Bindable
  protected BeforWeekCook mNodeOne;

  /**
   * Stores the three resolved views that the subclass passes in.
   */
  protected ItemPastCookOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pastCookOneCopy, ImageView pastCookOneJt, TextView pastCookOneTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pastCookOneCopy = pastCookOneCopy;
    this.pastCookOneJt = pastCookOneJt;
    this.pastCookOneTime = pastCookOneTime;
  }

  /**
   * Abstract, so the concrete subclass decides how the value reaches the views.
   */
  public abstract void setNodeOne(@Nullable BeforWeekCook nodeOne);

  @Nullable
  public BeforWeekCook getNodeOne() {
    return mNodeOne;
  }

  @NonNull
  public static ItemPastCookOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPastCookOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_past_cook_one into the given parent with the supplied component.
    return ViewDataBinding.<ItemPastCookOneBinding>inflateInternal(inflater, R.layout.item_past_cook_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPastCookOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPastCookOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the row root comes back detached.
    return ViewDataBinding.<ItemPastCookOneBinding>inflateInternal(inflater, R.layout.item_past_cook_one, null, false, component);
  }

  public static ItemPastCookOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPastCookOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_past_cook_one for the cast to succeed.
    return (ItemPastCookOneBinding)bind(component, view, R.layout.item_past_cook_one);
  }
}
