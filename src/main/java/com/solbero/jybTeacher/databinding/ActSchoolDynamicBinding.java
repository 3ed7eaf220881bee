/*
 * Declares the binding type for act_school_dynamic, exposing two ImageViews, a TextView, a
 * LinearLayout and the included act_recycler layout as a nested ActRecyclerBinding. All five
 * references are final and are assigned once in the constructor. Instances come from the static
 * inflate and bind factories, all tied to R.layout.act_school_dynamic. Overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads that do the
 * work.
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

import com.solbero.jybTeacher.R;

public abstract class ActSchoolDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView issueDynamic;

  /**
   * Nested binding for the included layout; its views are reached through it, for example
   * recyclerView.actRecycler or recyclerView.sRefreshLayout.
   */
  @NonNull
  public final ActRecyclerBinding recyclerView;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final LinearLayout titleL;

  protected ActSchoolDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView issueDynamic, ActRecyclerBinding recyclerView, TextView schoolName,
      LinearLayout titleL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.issueDynamic = issueDynamic;
    this.recyclerView = recyclerView;
    this.schoolName = schoolName;
    this.titleL = titleL;
  }

  @NonNull
  public static ActSchoolDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSchoolDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_school_dynamic under root, attaching only when attachToRoot is true;
    // the included act_recycler is bound as part of the same call.
    return ViewDataBinding.<ActSchoolDynamicBinding>inflateInternal(inflater, R.layout.act_school_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActSchoolDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSchoolDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActSchoolDynamicBinding>inflateInternal(inflater, R.layout.act_school_dynamic, null, false, component);
  }

  public static ActSchoolDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSchoolDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_school_dynamic.
    return (ActSchoolDynamicBinding)bind(component, view, R.layout.act_school_dynamic);
  }
}
