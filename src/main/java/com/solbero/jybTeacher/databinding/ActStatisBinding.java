/*
 * Declares the binding type for act_statis, holding ten final view references: five TextViews, a
 * CircleProgressView from the app's wedget package, a RecyclerView, an ImageView, a LinearLayout
 * and a plain View. The constructor fills each field once and nothing reassigns them. Instances
 * come from the inflate overloads, which inflate R.layout.act_statis, or from bind, which attaches
 * to an existing view of that layout. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbero.jybTeacher.R;
import com.solbero.jybTeacher.wedget.CircleProgressView;

public abstract class ActStatisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allComIc;

  @NonNull
  public final View line;

  @NonNull
  public final TextView noComNum;

  @NonNull
  public final LinearLayout otherL;

  /**
   * Custom view from the app's wedget package; the binding only holds the reference and sets
   * nothing on it.
   */
  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final TextView sickNum;

  @NonNull
  public final TextView statisAll;

  @NonNull
  public final TextView statisDate;

  @NonNull
  public final RecyclerView statisRecycler;

  @NonNull
  public final TextView thingNum;

  protected ActStatisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView allComIc, View line, TextView noComNum, LinearLayout otherL,
      CircleProgressView progressView, TextView sickNum, TextView statisAll, TextView statisDate,
      RecyclerView statisRecycler, TextView thingNum) {
    // _localFieldCount is the number of observable fields the concrete class tracks;
    // ActStatisBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.allComIc = allComIc;
    this.line = line;
    this.noComNum = noComNum;
    this.otherL = otherL;
    this.progressView = progressView;
    this.sickNum = sickNum;
    this.statisAll = statisAll;
    this.statisDate = statisDate;
    this.statisRecycler = statisRecycler;
    this.thingNum = thingNum;
  }

  @NonNull
  public static ActStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_statis under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActStatisBinding>inflateInternal(inflater, R.layout.act_statis, root, attachToRoot, component);
  }

  @NonNull
  public static ActStatisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStatisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller owns placing the returned root view.
    return ViewDataBinding.<ActStatisBinding>inflateInternal(inflater, R.layout.act_statis, null, false, component);
  }

  public static ActStatisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActStatisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from act_statis.
    return (ActStatisBinding)bind(component, view, R.layout.act_statis);
  }
}
