/*
 * Declares the view references and the bindable studentVM variable for the act_bb_info layout,
 * along with static factories that inflate that layout or bind a view already inflated from it.
 * Each factory without a component argument delegates to its twin, passing DataBindingUtil's
 * default component. That twin goes through ViewDataBinding to obtain the concrete subclass. After
 * that, callers hand in the view model through setStudentVM.
 */
package com.solbero.jybTeacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;
import com.solbero.jybTeacher.view.activity.bbManager.viewModel.BBInfoVM;

/**
 * Only holds references and the variable. A subclass supplies setStudentVM and the code that
 * writes the views.
 */
public abstract class ActBbInfoBinding extends ViewDataBinding {
    /**
     * Every view field is final and non-null, assigned once in the constructor from the array a
     * subclass builds.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView bbHead;
    @NonNull
    public final android.widget.EditText bbName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout birthdayL;
    @NonNull
    public final android.widget.TextView birthdayTime;
    @NonNull
    public final android.widget.TextView birthdayTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clazzL;
    @NonNull
    public final android.widget.TextView clazzName;
    @NonNull
    public final android.widget.TextView clazzTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout nameL;
    @NonNull
    public final android.widget.TextView nameTitle;
    @NonNull
    public final android.widget.RadioButton rbBoy;
    @NonNull
    public final android.widget.RadioButton rbGirl;
    @NonNull
    public final android.widget.RadioGroup rg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sexL;
    @NonNull
    public final android.widget.TextView sexTitle;
    /**
     * Backing field of the bindable studentVM. It is written only through a subclass's
     * setStudentVM and stays null until then.
     */
    @Bindable
    protected BBInfoVM mStudentVM;

    /**
     * Views arrive in a fixed order that a subclass must follow. _localFieldCount tells the base
     * class how many observable fields the subclass watches.
     */
    protected ActBbInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.imageview.ShapeableImageView bbHead, android.widget.EditText bbName,
        androidx.constraintlayout.widget.ConstraintLayout birthdayL,
        android.widget.TextView birthdayTime, android.widget.TextView birthdayTitle,
        androidx.constraintlayout.widget.ConstraintLayout clazzL,
        android.widget.TextView clazzName, android.widget.TextView clazzTitle,
        androidx.constraintlayout.widget.ConstraintLayout headL,
        androidx.constraintlayout.widget.ConstraintLayout nameL,
        android.widget.TextView nameTitle, android.widget.RadioButton rbBoy,
        android.widget.RadioButton rbGirl, android.widget.RadioGroup rg,
        androidx.constraintlayout.widget.ConstraintLayout sexL,
        android.widget.TextView sexTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bbHead = bbHead;
        this.bbName = bbName;
        this.birthdayL = birthdayL;
        this.birthdayTime = birthdayTime;
        this.birthdayTitle = birthdayTitle;
        this.clazzL = clazzL;
        this.clazzName = clazzName;
        this.clazzTitle = clazzTitle;
        this.headL = headL;
        this.nameL = nameL;
        this.nameTitle = nameTitle;
        this.rbBoy = rbBoy;
        this.rbGirl = rbGirl;
        this.rg = rg;
        this.sexL = sexL;
        this.sexTitle = sexTitle;
    }
    /**
     * The implementation stores the view model, marks it dirty and requests a rebind; null is
     * accepted.
     */
    public abstract void setStudentVM(@Nullable BBInfoVM StudentVM);
    @Nullable
    public BBInfoVM getStudentVM() {
        // Returns the stored view model as is, null if none has been set.
        return mStudentVM;
    }

    @NonNull
    public static ActBbInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActBbInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActBbInfoBinding>inflateInternal(inflater, R.layout.act_bb_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActBbInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActBbInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActBbInfoBinding>inflateInternal(inflater, R.layout.act_bb_info, null, false, component);
    }
    @NonNull
    public static ActBbInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActBbInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActBbInfoBinding)bind(component, view, R.layout.act_bb_info);
    }
}
