/*
 * Declares the typed view references and the LoginVM variable for the account-login layout,
 * leaving change tracking and view updates to a subclass. The static inflate and bind methods
 * build an instance from the layout resource or from an existing view. They go through
 * ViewDataBinding and the mapper, so the concrete class is chosen by layout id and root tag. Each
 * field is final and set once in the constructor, so views are located only when the binding is
 * built.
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

public abstract class CommonActAccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final TextView commonProtocol1;

  @NonNull
  public final TextView commonProtocol2;

  @NonNull
  public final TextView commonProtocol3;

  @NonNull
  public final ImageView eyeImg;

  @NonNull
  public final TextView findPwd;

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
  public final EditText pwd;

  @NonNull
  public final TextView smsLogin;

  @Bindable
  protected LoginVM mLoginVM;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 3. The views arrive already located and cast, and are only stored here.
   */
  protected CommonActAccountLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView codeImg, TextView commonProtocol1,
      TextView commonProtocol2, TextView commonProtocol3, ImageView eyeImg, TextView findPwd,
      EditText imageCode, View line1, View line2, View line3, TextView loginBtn,
      CheckBox loginCheck, EditText loginPhone, TextView loginTitle, EditText pwd,
      TextView smsLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeImg = codeImg;
    this.commonProtocol1 = commonProtocol1;
    this.commonProtocol2 = commonProtocol2;
    this.commonProtocol3 = commonProtocol3;
    this.eyeImg = eyeImg;
    this.findPwd = findPwd;
    this.imageCode = imageCode;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.loginBtn = loginBtn;
    this.loginCheck = loginCheck;
    this.loginPhone = loginPhone;
    this.loginTitle = loginTitle;
    this.pwd = pwd;
    this.smsLogin = smsLogin;
  }

  /**
   * Implementations record the new model and schedule a rebind; they need not update views at
   * once.
   */
  public abstract void setLoginVM(@Nullable LoginVM loginVM);

  @Nullable
  public LoginVM getLoginVM() {
    return mLoginVM;
  }

  @NonNull
  public static CommonActAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates common_act_account_login and binds it. When attachToRoot is true the inflated view
    // is added to root, following LayoutInflater rules.
    return ViewDataBinding.<CommonActAccountLoginBinding>inflateInternal(inflater, R.layout.common_act_account_login, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the XML layout params are not resolved
    // against a container.
    return ViewDataBinding.<CommonActAccountLoginBinding>inflateInternal(inflater, R.layout.common_act_account_login, null, false, component);
  }

  public static CommonActAccountLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActAccountLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. Its tag must be "layout/common_act_account_login_0",
    // or the mapper throws before the cast.
    return (CommonActAccountLoginBinding)bind(component, view, R.layout.common_act_account_login);
  }
}
