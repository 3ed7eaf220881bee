/*
 * Holds the views of layout common_act_login_phone as public final fields and holds a LoginVM
 * variable for the binding. A subclass supplies setLoginVM and the binding logic. The static
 * inflate and bind methods resolve the layout through ViewDataBinding, with the default component
 * or one the caller provides.
 */
package com.solbero.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.lib_common.R;
import com.solbero.lib_common.vewModel.LoginVM;
import com.solbero.lib_common.widget.CountDownTimerView;

public abstract class CommonActLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountLogin;

  @NonNull
  public final CountDownTimerView codeBtn;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final TextView commonProtocol1;

  @NonNull
  public final TextView commonProtocol2;

  @NonNull
  public final TextView commonProtocol3;

  @NonNull
  public final EditText imageCode;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final CheckBox loginCheck;

  @NonNull
  public final EditText loginPhone;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final EditText smsCode;

  /**
   * Written only by the subclass's setLoginVM and returned by getLoginVM.
   */
  @Bindable
  protected LoginVM mLoginVM;

  /**
   * The subclass passes the views in this parameter order; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected CommonActLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountLogin, CountDownTimerView codeBtn, ImageView codeImg,
      TextView commonProtocol1, TextView commonProtocol2, TextView commonProtocol3,
      EditText imageCode, View line1, View line2, View line3, TextView loginBtn, CheckBox loginCheck,
      EditText loginPhone, TextView loginTitle, EditText smsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLogin = accountLogin;
    this.codeBtn = codeBtn;
    this.codeImg = codeImg;
    this.commonProtocol1 = commonProtocol1;
    this.commonProtocol2 = commonProtocol2;
    this.commonProtocol3 = commonProtocol3;
    this.imageCode = imageCode;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.loginBtn = loginBtn;
    this.loginCheck = loginCheck;
    this.loginPhone = loginPhone;
    this.loginTitle = loginTitle;
    this.smsCode = smsCode;
  }

  /**
   * The subclass decides what setting a new LoginVM marks dirty.
   */
  public abstract void setLoginVM(@Nullable LoginVM loginVM);

  @Nullable
  public LoginVM getLoginVM() {
    return mLoginVM;
  }

  @NonNull
  public static CommonActLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root.
    return ViewDataBinding.<CommonActLoginPhoneBinding>inflateInternal(inflater, R.layout.common_act_login_phone, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view.
    return ViewDataBinding.<CommonActLoginPhoneBinding>inflateInternal(inflater, R.layout.common_act_login_phone, null, false, component);
  }

  public static CommonActLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from common_act_login_phone.
    return (CommonActLoginPhoneBinding)bind(component, view, R.layout.common_act_login_phone);
  }
}
