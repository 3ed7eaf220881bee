/*
 * Declares typed, non-null handles for the views of layout R.layout.act_leave_detail, plus four
 * bindable values: an ItemLeave and begin, end and create time strings. The setters are abstract;
 * ActLeaveDetailBindingImpl implements them by recording what changed and later copying values
 * into the views. Callers get an instance through inflate or bind and then call the setters. Each
 * getter returns whatever the matching setter last stored.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Concrete subclasses must implement the four setters. ActLeaveDetailBindingImpl marks dirty bits
 * in them and copies the stored values into the views during executeBindings.
 */
public abstract class ActLeaveDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor. The Impl passes every one of them from a
   * fixed slot of the array built by mapBindings.
   */
  @NonNull
  public final TextView className;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ShapeableImageView head;

  @NonNull
  public final TextView leaveContent;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeNum;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView type;

  /**
   * The four m-prefixed fields hold the current variable values. Only the setters write them. The
   * getters read all four, and executeBindings in the Impl reads item, begin time and end time.
   */
  @Bindable
  protected ItemLeave mItem;

  @Bindable
  protected String mBeginTimeStr;

  @Bindable
  protected String mEndTimeStr;

  @Bindable
  protected String mCreateTimeStr;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the Impl passes 0.
   */
  protected ActLeaveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView className, TextView endTime, ShapeableImageView head, TextView leaveContent,
      View line, TextView name, TextView startTime, TextView teacherName, TextView time,
      TextView timeNum, TextView title1, TextView title2, TextView title3, TextView title4,
      TextView title5, TextView title6, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.className = className;
    this.endTime = endTime;
    this.head = head;
    this.leaveContent = leaveContent;
    this.line = line;
    this.name = name;
    this.startTime = startTime;
    this.teacherName = teacherName;
    this.time = time;
    this.timeNum = timeNum;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.type = type;
  }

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

  public abstract void setCreateTimeStr(@Nullable String createTimeStr);

  @Nullable
  public String getCreateTimeStr() {
    return mCreateTimeStr;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the new root view is not added to it.
   */
  @NonNull
  public static ActLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal with R.layout.act_leave_detail, and the explicit
   * type argument fixes the returned binding type.
   */
  @NonNull
  @Deprecated
  public static ActLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActLeaveDetailBinding>inflateInternal(inflater, R.layout.act_leave_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActLeaveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ActLeaveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActLeaveDetailBinding>inflateInternal(inflater, R.layout.act_leave_detail, null, false, component);
  }

  public static ActLeaveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from act_leave_detail, passing the layout id so the base class
   * can pick the matching binding class.
   */
  @Deprecated
  public static ActLeaveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActLeaveDetailBinding)bind(component, view, R.layout.act_leave_detail);
  }
}
