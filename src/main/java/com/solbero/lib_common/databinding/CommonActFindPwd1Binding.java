/*
 * Declares typed references to seven views of the first find-password layout and a FindVM
 * variable, leaving change tracking and view updates to a subclass. The static inflate and bind
 * methods build an instance from the common_act_find_pwd_1 resource or from an existing view,
 * going through ViewDataBinding and the module's mapper.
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

public abstract class CommonActFindPwd1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final EditText findPhone;

  @NonNull
  public final TextView findTitle;

  @NonNull
  public final EditText imageCode;

  @NonNull
  public final View line1;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView sureBtn;

  @Bindable
  protected FindVM mFindVM;

  /**
   * The views are passed in already located and are stored once, so they stay fixed for the life
   * of the binding.
   */
  protected CommonActFindPwd1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView codeImg, EditText findPhone, TextView findTitle, EditText imageCode, View line1,
      View line5, TextView sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeImg = codeImg;
    this.findPhone = findPhone;
    this.findTitle = findTitle;
    this.imageCode = imageCode;
    this.line1 = line1;
    this.line5 = line5;
    this.sureBtn = sureBtn;
  }

  /**
   * Implementations decide how a new model is stored and when the views refresh.
   */
  public abstract void setFindVM(@Nullable FindVM findVM);

  @Nullable
  public FindVM getFindVM() {
    return mFindVM;
  }

  @NonNull
  public static CommonActFindPwd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActFindPwd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding; when attachToRoot is true the view is added to
    // root.
    return ViewDataBinding.<CommonActFindPwd1Binding>inflateInternal(inflater, R.layout.common_act_find_pwd_1, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActFindPwd1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonActFindPwd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view anywhere.
    return ViewDataBinding.<CommonActFindPwd1Binding>inflateInternal(inflater, R.layout.common_act_find_pwd_1, null, false, component);
  }

  public static CommonActFindPwd1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActFindPwd1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be "layout/common_act_find_pwd_1_0". A different tag makes the mapper
    // throw IllegalArgumentException, and a missing tag throws RuntimeException.
    return (CommonActFindPwd1Binding)bind(component, view, R.layout.common_act_find_pwd_1);
  }
}
