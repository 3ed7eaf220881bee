/*
 * Holds the views of layout common_act_find_pwd_3 as public final fields and holds the FindVM
 * variable for the binding. The subclass implements setFindVM. The static inflate and bind methods
 * resolve that layout id through ViewDataBinding, with the default component or one the caller
 * passes.
 */
package com.solbero.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.lib_common.R;
import com.solbero.lib_common.vewModel.FindVM;

public abstract class CommonActFindPwd3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView eyeImg;

  @NonNull
  public final TextView findTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final EditText pwdAgain;

  @NonNull
  public final TextView sureBtn;

  /**
   * Written only by the subclass's setFindVM and returned by getFindVM.
   */
  @Bindable
  protected FindVM mFindVM;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
   */
  protected CommonActFindPwd3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eyeImg, TextView findTitle, View line1, View line2, EditText pwd, EditText pwdAgain,
      TextView sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eyeImg = eyeImg;
    this.findTitle = findTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.pwd = pwd;
    this.pwdAgain = pwdAgain;
    this.sureBtn = sureBtn;
  }

  public abstract void setFindVM(@Nullable FindVM findVM);

  @Nullable
  public FindVM getFindVM() {
    return mFindVM;
  }

  @NonNull
  public static CommonActFindPwd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActFindPwd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActFindPwd3Binding>inflateInternal(inflater, R.layout.common_act_find_pwd_3, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActFindPwd3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActFindPwd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view.
    return ViewDataBinding.<CommonActFindPwd3Binding>inflateInternal(inflater, R.layout.common_act_find_pwd_3, null, false, component);
  }

  public static CommonActFindPwd3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActFindPwd3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from common_act_find_pwd_3.
    return (CommonActFindPwd3Binding)bind(component, view, R.layout.common_act_find_pwd_3);
  }
}
