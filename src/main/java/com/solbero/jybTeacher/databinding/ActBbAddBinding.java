/*
 * Declares the binding for the act_bb_add layout. Its public final fields expose the form's views:
 * name and phone EditTexts, the birthday and class texts, the boy and girl RadioButtons inside a
 * RadioGroup, and the ConstraintLayout rows with their titles. The bound BBInfoVM sits in
 * mStudentVM as the studentVM variable. The static inflate and bind methods create or wrap the
 * view tree through ViewDataBinding with act_bb_add, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass implements setStudentVM and the binding pass
 * that moves model data into these views.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;
import com.solbero.jybTeacher.view.activity.bbManager.viewModel.BBInfoVM;

public abstract class ActBbAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText bbName;

  @NonNull
  public final ConstraintLayout birthdayL;

  @NonNull
  public final TextView birthdayTime;

  @NonNull
  public final TextView birthdayTitle;

  @NonNull
  public final ConstraintLayout clazzL;

  @NonNull
  public final TextView clazzName;

  @NonNull
  public final TextView clazzTitle;

  @NonNull
  public final ConstraintLayout nameL;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final ConstraintLayout phoneL;

  @NonNull
  public final EditText phoneText;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final RadioButton rbBoy;

  @NonNull
  public final RadioButton rbGirl;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final ConstraintLayout sexL;

  @NonNull
  public final TextView sexTitle;

  @Bindable
  protected BBInfoVM mStudentVM;

  /**
   * Receives views already looked up by a subclass and stores each one once, so the fields never
   * change afterwards. _localFieldCount is the number of observable fields that the subclass
   * tracks.
   */
  protected ActBbAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bbName, ConstraintLayout birthdayL, TextView birthdayTime, TextView birthdayTitle,
      ConstraintLayout clazzL, TextView clazzName, TextView clazzTitle, ConstraintLayout nameL,
      TextView nameTitle, ConstraintLayout phoneL, EditText phoneText, TextView phoneTitle,
      RadioButton rbBoy, RadioButton rbGirl, RadioGroup rg, ConstraintLayout sexL,
      TextView sexTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbName = bbName;
    this.birthdayL = birthdayL;
    this.birthdayTime = birthdayTime;
    this.birthdayTitle = birthdayTitle;
    this.clazzL = clazzL;
    this.clazzName = clazzName;
    this.clazzTitle = clazzTitle;
    this.nameL = nameL;
    this.nameTitle = nameTitle;
    this.phoneL = phoneL;
    this.phoneText = phoneText;
    this.phoneTitle = phoneTitle;
    this.rbBoy = rbBoy;
    this.rbGirl = rbGirl;
    this.rg = rg;
    this.sexL = sexL;
    this.sexTitle = sexTitle;
  }

  /**
   * Must store the model and trigger a rebind. Until a model is set, getStudentVM returns null.
   */
  public abstract void setStudentVM(@Nullable BBInfoVM StudentVM);

  /**
   * Returns the model last stored by setStudentVM, or null before any model has been set.
   */
  @Nullable
  public BBInfoVM getStudentVM() {
    return mStudentVM;
  }

  /**
   * Inflates act_bb_add under root and attaches it only when attachToRoot is true, using the
   * default binding component.
   */
  @NonNull
  public static ActBbAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBbAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBbAddBinding>inflateInternal(inflater, R.layout.act_bb_add, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static ActBbAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBbAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActBbAddBinding>inflateInternal(inflater, R.layout.act_bb_add, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_bb_add, using the default binding component.
   */
  public static ActBbAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from act_bb_add.
   */
  @Deprecated
  public static ActBbAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActBbAddBinding)bind(component, view, R.layout.act_bb_add);
  }
}
