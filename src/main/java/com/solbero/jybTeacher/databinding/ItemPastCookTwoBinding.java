/*
 * Abstract binding for the item_past_cook_two layout. It exposes four views as final fields and
 * holds a CookBook in mNodeTwo; the concrete subclass implements setNodeTwo to schedule a rebind.
 * Every static inflate and bind overload resolves to the data binding runtime with this layout id.
 * The shorter overloads pass the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solbero.jybTeacher.R;
import com.solbero.lib_common.vewModel.bean.CookBook;

public abstract class ItemPastCookTwoBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final TextView pastTwoCopy;

  @NonNull
  public final RecyclerView pastTwoRecycler;

  @NonNull
  public final TextView pastTwoTime;

  @Bindable
  protected CookBook mNodeTwo;

  protected ItemPastCookTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, TextView pastTwoCopy, RecyclerView pastTwoRecycler, TextView pastTwoTime) {
    // _localFieldCount sizes the slots for observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.pastTwoCopy = pastTwoCopy;
    this.pastTwoRecycler = pastTwoRecycler;
    this.pastTwoTime = pastTwoTime;
  }

  public abstract void setNodeTwo(@Nullable CookBook nodeTwo);

  @Nullable
  public CookBook getNodeTwo() {
    // Returns the last value given to setNodeTwo, which may be null.
    return mNodeTwo;
  }

  @NonNull
  public static ItemPastCookTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPastCookTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPastCookTwoBinding>inflateInternal(inflater, R.layout.item_past_cook_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPastCookTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPastCookTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemPastCookTwoBinding>inflateInternal(inflater, R.layout.item_past_cook_two, null, false, component);
  }

  public static ItemPastCookTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPastCookTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the view must come from item_past_cook_two for the
    // cast to hold.
    return (ItemPastCookTwoBinding)bind(component, view, R.layout.item_past_cook_two);
  }
}
