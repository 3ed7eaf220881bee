/*
 * Holds typed references to the views of the act_changephone layout and declares no bound model or
 * variable. The inflate overloads build the view tree from that layout, and the bind overloads
 * attach to an existing one. Each overload lacking a component argument forwards to its sibling
 * with DataBindingUtil's default component. The view fields are final and assigned once in the
 * constructor.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;
import com.solbero.lib_common.widget.CountDownTimerView;

public abstract class ActChangephoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeHint;

  @NonNull
  public final ImageView changeIgCode;

  @NonNull
  public final LinearLayout changeImageCodeL;

  @NonNull
  public final LinearLayout changeMsmCodeL;

  @NonNull
  public final EditText changePhone;

  @NonNull
  public final TextView changeTitle;

  @NonNull
  public final CountDownTimerView getCode;

  @NonNull
  public final EditText imageCodeEt;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView nowPhone;

  @NonNull
  public final TextView nowPhoneText;

  @NonNull
  public final EditText smsCodeEt;

  /**
   * Arguments arrive already cast by the subclass. Several share a type (TextView, EditText,
   * LinearLayout), so a swap in the subclass's call would still compile and silently wire the
   * wrong views.
   */
  protected ActChangephoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeHint, ImageView changeIgCode, LinearLayout changeImageCodeL,
      LinearLayout changeMsmCodeL, EditText changePhone, TextView changeTitle,
      CountDownTimerView getCode, EditText imageCodeEt, Button next, TextView nowPhone,
      TextView nowPhoneText, EditText smsCodeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeHint = changeHint;
    this.changeIgCode = changeIgCode;
    this.changeImageCodeL = changeImageCodeL;
    this.changeMsmCodeL = changeMsmCodeL;
    this.changePhone = changePhone;
    this.changeTitle = changeTitle;
    this.getCode = getCode;
    this.imageCodeEt = imageCodeEt;
    this.next = next;
    this.nowPhone = nowPhone;
    this.nowPhoneText = nowPhoneText;
    this.smsCodeEt = smsCodeEt;
  }

  @NonNull
  public static ActChangephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_changephone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActChangephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActChangephoneBinding>inflateInternal(inflater, R.layout.act_changephone, root, attachToRoot, component);
  }

  @NonNull
    public static ActChangephoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_changephone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActChangephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActChangephoneBinding>inflateInternal(inflater, R.layout.act_changephone, null, false, component);
  }

  @NonNull
  public static ActChangephoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.<ActChangephoneBinding>bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActChangephoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActChangephoneBinding)bind(component, view, R.layout.act_changephone);
  }
}
