/*
 * Declares the typed view holder for the item_leave layout. It has six text views and three
 * bindable variables: an ItemLeave record plus separate begin and end time strings. The time
 * strings are set independently of the item, so a complete row needs all three. Each setter is
 * implemented by the subclass and only schedules a rebind.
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
import com.solbero.lib_common.vewModel.bean.ItemLeave;

public abstract class ItemLeaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  /**
   * Null until setItem is called. The begin and end strings below are held apart from it.
   */
  @Bindable
  protected ItemLeave mItem;

  @Bindable
  protected String mBeginTimeStr;

  @Bindable
  protected String mEndTimeStr;

  /**
   * Takes the six resolved text views in alphabetical parameter order and stores each one once.
   */
  protected ItemLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endTime, TextView name, TextView startTime, TextView status, TextView time,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTime = endTime;
    this.name = name;
    this.startTime = startTime;
    this.status = status;
    this.time = time;
    this.type = type;
  }

  /**
   * Each of the three abstract setters marks its own dirty bit, so changing one variable reformats
   * only the views that depend on it.
   */
  public abstract void setItem(@Nullable ItemLeave item);

  @Nullable
  public ItemLeave getItem() {
    return mItem;
  }

  public abstract void setBeginTimeStr(@Nullable String beginTimeStr);

  @Nullable
  public String getBeginTimeStr() {
    return mBeginTimeStr;
  }

  public abstract void setEndTimeStr(@Nullable String endTimeStr);

  @Nullable
  public String getEndTimeStr() {
    return mEndTimeStr;
  }

  @NonNull
  public static ItemLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the item_leave layout id, the given parent and the
    // supplied component.
    return ViewDataBinding.<ItemLeaveBinding>inflateInternal(inflater, R.layout.item_leave, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which produces a detached row root.
    return ViewDataBinding.<ItemLeaveBinding>inflateInternal(inflater, R.layout.item_leave, null, false, component);
  }

  public static ItemLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_leave layout for the cast to succeed.
    return (ItemLeaveBinding)bind(component, view, R.layout.item_leave);
  }
}
