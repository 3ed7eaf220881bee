/*
 * Declares the binding type for act_student_info: it exposes the layout's views (three TextViews,
 * a ShapeableImageView, an ImageView, a RecyclerView, a LinearLayout and a ConstraintLayout) and
 * holds one bindable variable, a Student, in mStudent. Callers set the student through the
 * abstract setStudent, whose concrete version stores the value and schedules the rebind that fills
 * the views. getStudent returns whatever was last set, or null before the first call. Instances
 * come from the inflate overloads or from bind, all using R.layout.act_student_info.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbero.jybTeacher.R;
import com.solbero.lib_common.vewModel.bean.Student;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActStudentInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView studentBirthday;

  @NonNull
  public final TextView studentClass;

  @NonNull
  public final ShapeableImageView studentHead;

  @NonNull
  public final LinearLayout studentInfoMain;

  @NonNull
  public final ConstraintLayout studentInfoView;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final RecyclerView studentPatriarch;

  @NonNull
  public final ImageView studentSex;

  @Bindable
  protected Student mStudent;

  protected ActStudentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView studentBirthday, TextView studentClass, ShapeableImageView studentHead,
      LinearLayout studentInfoMain, ConstraintLayout studentInfoView, TextView studentName,
      RecyclerView studentPatriarch, ImageView studentSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.studentBirthday = studentBirthday;
    this.studentClass = studentClass;
    this.studentHead = studentHead;
    this.studentInfoMain = studentInfoMain;
    this.studentInfoView = studentInfoView;
    this.studentName = studentName;
    this.studentPatriarch = studentPatriarch;
    this.studentSex = studentSex;
  }

  /**
   * Implementations must store the value in mStudent and request a rebind; the views change only
   * on the next executeBindings, not during this call.
   */
  public abstract void setStudent(@Nullable Student student);

  @Nullable
  public Student getStudent() {
    // Null until setStudent is called; it returns the stored reference itself.
    return mStudent;
  }

  @NonNull
  public static ActStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.act_student_info under root, attaching only when attachToRoot is true; no
    // student is set yet, so the first bind runs with null.
    return ViewDataBinding.<ActStudentInfoBinding>inflateInternal(inflater, R.layout.act_student_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller places the returned view.
    return ViewDataBinding.<ActStudentInfoBinding>inflateInternal(inflater, R.layout.act_student_info, null, false, component);
  }

  public static ActStudentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActStudentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from act_student_info.
    return (ActStudentInfoBinding)bind(component, view, R.layout.act_student_info);
  }
}
