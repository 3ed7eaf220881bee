/*
 * Concrete binding for act_student_info that turns a Student into the layout's text and images.
 * setStudent, or setVariable with id 23, stores the student, sets dirty flag 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. On the next pass, executeBindings takes and clears the
 * flags under the lock, reads the student's fields once, and builds the class and birthday strings
 * from string resources. It pushes all values to the views only when either flag was set.
 * mDirtyFlags is shared between callers and the binding pass, so each access is synchronized on
 * this.
 */
package com.solbero.jybTeacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;
import com.solbero.lib_common.vewModel.bean.Student;

public class ActStudentInfoBindingImpl extends ActStudentInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 5 are the root and the five views with expressions, located by their layout
        // tags (cleared in the constructor); these two have no expressions and are located by id
        // in slots 6 and 7.
        sViewsWithIds.put(com.solbero.jybTeacher.R.id.student_info_view, 6);
        sViewsWithIds.put(com.solbero.jybTeacher.R.id.student_patriarch, 7);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActStudentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActStudentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order; for example studentHead comes from slot 1
        // and studentInfoMain, the root, from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags used to locate the bound views; studentInfoView and studentPatriarch
        // were found by id and are left untouched.
        this.studentBirthday.setTag(null);
        this.studentClass.setTag(null);
        this.studentHead.setTag(null);
        this.studentInfoMain.setTag(null);
        this.studentName.setTag(null);
        this.studentSex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; together with the student flag 0x1 it forms the 0x3
                // mask checked in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 23 is routed to setStudent; any other id is ignored and reported as not set by
        // returning false.
        if (23 == variableId) {
            setStudent((Student) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudent(@Nullable Student Student) {
        // Stores the reference as is; nothing registers on the Student (no observed fields), so
        // later changes inside the same object reach the views only if setStudent is called again.
        this.mStudent = Student;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 23 changed, then schedules the rebind
        // that actually updates the views.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setStudent that arrives during the
        // pass sets a fresh flag and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentBirthdayResourceOfStudentBirthayAndroidStringBirthdayTextBirthTimeAndroidStringBirthday = null;
        int studentSexIc = 0;
        int headIc = 0;
        java.lang.String headerImg = null;
        java.lang.String name = null;
        java.lang.String studentClassResourceOfStudentClassAndroidStringClazzTitleTextClazzName = null;
        java.lang.String birthTime = null;
        java.lang.String clazzName = null;
        // Reads mStudent once into a local, so every value in this pass comes from the same
        // Student even if it is replaced meanwhile.
        com.solbero.lib_common.vewModel.bean.Student student = mStudent;
        java.lang.String studentBirthdayResourceOfStudentBirthayAndroidStringBirthday = null;

        // Either flag recomputes every value; for example dirtyFlags 0x2 after invalidateAll gives
        // 0x2 & 0x3 = 2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null student the getters are skipped: headIc and studentSexIc stay 0,
                // headerImg and name stay null, and the concatenations below append the text null
                // to each resource label.
                if (student != null) {
                    // read student.headerImg
                    headerImg = student.getHeaderImg();
                    // read student.clazzName
                    clazzName = student.getClazzName();
                    // read student.normalHeadIC
                    headIc = student.getNormalHeadIC();
                    // read student.icSex
                    studentSexIc = student.getIcSex();
                    // read student.name
                    name = student.getName();
                    // read student.birthTime
                    birthTime = student.getBirthTime();
                }


                // read R.string.birthday
                studentBirthdayResourceOfStudentBirthayAndroidStringBirthday = studentBirthday.getResources().getString(R.string.birthday);
                // read R.string.clazzTitle + clazzName
                studentClassResourceOfStudentClassAndroidStringClazzTitleTextClazzName = studentClass.getResources().getString(R.string.clazzTitle) + clazzName;
                // read (R.string.birthday) + (birthTime)
                studentBirthdayResourceOfStudentBirthayAndroidStringBirthdayTextBirthTimeAndroidStringBirthday = studentBirthdayResourceOfStudentBirthayAndroidStringBirthday + birthTime;
        }
        // Same mask as above, so values are computed and applied together, and the views are
        // touched only when a flag was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentBirthday, studentBirthdayResourceOfStudentBirthayAndroidStringBirthdayTextBirthTimeAndroidStringBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentClass, studentClassResourceOfStudentClassAndroidStringClazzTitleTextClazzName);
            // headerImg and headIc are passed together to GlideUtil.loadImageHead; they are null
            // and 0 when no student is set.
            com.solbero.lib_common.util.GlideUtil.loadImageHead(this.studentHead, headerImg, headIc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentName, name);
            // studentSexIc, the int from getIcSex, is applied through BindingAdapters.setSrc; it
            // is 0 when no student is set.
            com.solbero.lib_common.util.BindingAdapters.setSrc(this.studentSex, studentSexIc);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): student
        flag 1 (0x2L): null
    flag mapping end*/
}
