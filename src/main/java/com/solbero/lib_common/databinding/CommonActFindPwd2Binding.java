/*
 * Holds the views of layout common_act_find_pwd_2 as public final fields and holds the FindVM
 * variable for the binding. The subclass implements setFindVM and keeps the views in sync. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, either with the default
 * component or with one the caller supplies.
 */
package com.solbero.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.lib_common.R;
import com.solbero.lib_common.vewModel.FindVM;
import com.solbero.lib_common.widget.CountDownTimerView;

public abstract class CommonActFindPwd2Binding extends ViewDataBinding {
  @NonNull
  public final CountDownTimerView codeBtn;

  @NonNull
  public final TextView findPhone;

  @NonNull
  public final TextView findTitle;

  @NonNull
  public final View line5;

  @NonNull
  public final EditText smsCode;

  @NonNull
  public final TextView sureBtn;

  /**
   * Only the subclass's setFindVM writes this, and getFindVM reads it back.
   */
  @Bindable
  protected FindVM mFindVM;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sizes its table of observed fields.
   */
  protected CommonActFindPwd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownTimerView codeBtn, TextView findPhone, TextView findTitle, View line5,
      EditText smsCode, TextView sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeBtn = codeBtn;
    this.findPhone = findPhone;
    this.findTitle = findTitle;
    this.line5 = line5;
    this.smsCode = smsCode;
    this.sureBtn = sureBtn;
  }

  public abstract void setFindVM(@Nullable FindVM findVM);

  @Nullable
  public FindVM getFindVM() {
    return mFindVM;
  }

  @NonNull
  public static CommonActFindPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActFindPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonActFindPwd2Binding>inflateInternal(inflater, R.layout.common_act_find_pwd_2, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActFindPwd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActFindPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached.
    return ViewDataBinding.<CommonActFindPwd2Binding>inflateInternal(inflater, R.layout.common_act_find_pwd_2, null, false, component);
  }

  public static CommonActFindPwd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActFindPwd2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from common_act_find_pwd_2.
    return (CommonActFindPwd2Binding)bind(component, view, R.layout.common_act_find_pwd_2);
  }
}
