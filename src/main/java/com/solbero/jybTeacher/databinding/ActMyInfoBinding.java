/*
 * Declares view handles and a single bindable MyInfoVM for layout R.layout.act_my_info.
 * ActMyInfoBindingImpl observes the view model's user LiveData and copies its fields into these
 * views. Callers create the binding through inflate or bind and then call setInfoVM.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;
import com.solbero.jybTeacher.view.activity.me.viewModel.MyInfoVM;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * <p>
 * 个人信息
 * </p>
 */
public abstract class ActMyInfoBinding extends ViewDataBinding {
  /**
   * The EditText handles address, nicName, realName and sign receive text from the bound user.
   * Nothing in this binding writes user edits back to the model.
   */
  @NonNull
  public final EditText address;

  @NonNull
  public final TextView birthday;

  /**
   * The LinearLayout handles are resolved by id only and receive no bound values.
   */
  @NonNull
  public final LinearLayout birthdayL;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final ShapeableImageView head;

  @NonNull
  public final LinearLayout headL;

  @NonNull
  public final ImageView icSex;

  @NonNull
  public final EditText nicName;

  @NonNull
  public final EditText realName;

  @NonNull
  public final TextView sex;

  @NonNull
  public final LinearLayout sexL;

  @NonNull
  public final EditText sign;

  /**
   * Last view model passed to setInfoVM; executeBindings reads its myInfo LiveData.
   */
  @Bindable
  protected MyInfoVM mInfoVM;

  /**
   * The Impl passes 1 for _localFieldCount, giving one observable slot for the LiveData.
   */
  protected ActMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText address, TextView birthday, LinearLayout birthdayL, LinearLayout group1,
      LinearLayout group2, ShapeableImageView head, LinearLayout headL, ImageView icSex,
      EditText nicName, EditText realName, TextView sex, LinearLayout sexL, EditText sign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.birthday = birthday;
    this.birthdayL = birthdayL;
    this.group1 = group1;
    this.group2 = group2;
    this.head = head;
    this.headL = headL;
    this.icSex = icSex;
    this.nicName = nicName;
    this.realName = realName;
    this.sex = sex;
    this.sexL = sexL;
    this.sign = sign;
  }

  /**
   * Implemented in ActMyInfoBindingImpl, which marks the binding dirty and schedules a rebind.
   */
  public abstract void setInfoVM(@Nullable MyInfoVM infoVM);

  @Nullable
  public MyInfoVM getInfoVM() {
    return mInfoVM;
  }

  /**
   * Uses the default component. The four-argument and two-argument overloads both reach
   * inflateInternal with R.layout.act_my_info.
   */
  @NonNull
  public static ActMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMyInfoBinding>inflateInternal(inflater, R.layout.act_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMyInfoBinding>inflateInternal(inflater, R.layout.act_my_info, null, false, component);
  }

  /**
   * Wraps an already inflated act_my_info view instead of inflating a new one.
   */
  public static ActMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActMyInfoBinding)bind(component, view, R.layout.act_my_info);
  }
}
