/*
 * Fills the act_bb_info views from the Student held in a BBInfoVM's bbinfo LiveData: head image,
 * name, birthday, a grade and class label, and two sex radio buttons. setStudentVM, invalidateAll
 * and LiveData changes raise bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the bits under the lock. If any of 0x1, 0x2 or 0x4 was set, it rereads the student
 * and writes every bound view, including the image load through GlideUtil.
 */
package com.solbero.jybTeacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public class ActBbInfoBindingImpl extends ActBbInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 16 hold views found by id that no expression writes. Slots 0 to 6 are the
        // bound views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_L, 7);
        sViewsWithIds.put(R.id.name_L, 8);
        sViewsWithIds.put(R.id.name_title, 9);
        sViewsWithIds.put(R.id.clazz_L, 10);
        sViewsWithIds.put(R.id.clazz_title, 11);
        sViewsWithIds.put(R.id.sex_L, 12);
        sViewsWithIds.put(R.id.sex_title, 13);
        sViewsWithIds.put(R.id.rg, 14);
        sViewsWithIds.put(R.id.birthday_L, 15);
        sViewsWithIds.put(R.id.birthday_title, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActBbInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 17 slots, 0 to 16, the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActBbInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the bbinfo LiveData at slot 0. The casts follow
        // ActBbInfoBinding's constructor order, e.g. bindings[15] becomes birthdayL and
        // bindings[6] becomes birthdayTime, so a slot moved in one place must be moved in the
        // other.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The tags only served to find the bound views during mapping, so they are cleared once
        // the views are held in fields.
        this.bbHead.setTag(null);
        this.bbName.setTag(null);
        this.birthdayTime.setTag(null);
        this.clazzName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbBoy.setTag(null);
        this.rbGirl.setTag(null);
        // Links root back to this binding so looking up the binding from the root view later finds
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass writes the views even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x4 alone already hits the 0x7 mask every
                // expression checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the binding id of studentVM
        if (24 == variableId) {
            // A value of another type under id 24 fails the cast with ClassCastException.
            setStudentVM((com.solbero.jybTeacher.view.activity.bbManager.viewModel.BBInfoVM) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudentVM(@Nullable com.solbero.jybTeacher.view.activity.bbManager.viewModel.BBInfoVM StudentVM) {
        // Stored before flagging so the next pass reads it. A null view model clears every student
        // text.
        this.mStudentVM = StudentVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the studentVM property are told of the new view model under the same id
        // setVariable checks.
        notifyPropertyChanged(24);
        // Only schedules executeBindings, so several setter calls in a row are merged into one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the bbinfo LiveData, is the only observed field, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeStudentVMBbinfo((androidx.lifecycle.MutableLiveData<com.solbero.lib_common.vewModel.bean.Student>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentVMBbinfo(androidx.lifecycle.MutableLiveData<com.solbero.lib_common.vewModel.bean.Student> StudentVMBbinfo, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags in one locked step means a change made during this pass
        // raises new bits and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfStudentVMBbinfoGetValueGetGradeLabel = null;
        java.lang.String clazzAndStudentVMBbinfoGetValueGetGradeLabelAndClazzName = null;
        com.solbero.lib_common.vewModel.bean.Student studentVMBbinfoGetValue = null;
        androidx.lifecycle.MutableLiveData<com.solbero.lib_common.vewModel.bean.Student> studentVMBbinfo = null;
        java.lang.String clazzClazzName = null;
        boolean clazzIsEmpty = false;
        java.lang.String linestr = null;
        java.lang.String studentVMBbinfoHeaderImg = null;
        java.lang.String studentVMBbinfoBirthTime = null;
        int studentVMBbinfoNormalHeadIC = 0;
        // A single read keeps this pass on one view model even if setStudentVM runs concurrently.
        com.solbero.jybTeacher.view.activity.bbManager.viewModel.BBInfoVM studentVM = mStudentVM;
        java.lang.String studentVMBbinfoName = null;
        boolean studentVMBbinfoSex1 = false;
        boolean studentVMBbinfoSex0 = false;
        int studentVMBbinfoSex = 0;

        // Example: invalidateAll leaves 0x4, and 0x4 & 0x7 is 4, so the student is reread.
        if ((dirtyFlags & 0x7L) != 0) {

                if (studentVM != null) {
                    // read studentVM.bbinfo
                    studentVMBbinfo = studentVM.getBbinfo();
                }

                // Moves observer slot 0 to the current LiveData, or removes it when null. Updates
                // only arrive while a lifecycle owner is set on this binding.
                updateLiveDataRegistration(0, studentVMBbinfo);

            if (studentVMBbinfo != null) {
                // read studentVM.bbinfo.getValue()
                studentVMBbinfoGetValue = studentVMBbinfo.getValue();
            }


            // With no view model, LiveData or value, strings stay null, sex stays 0 and
            // normalHeadIC stays 0. These defaults are still written to the views below.
            if (studentVMBbinfoGetValue != null) {
                // read studentVM.bbinfo.getValue().clazzName
                clazzClazzName = studentVMBbinfoGetValue.getClazzName();
                // read studentVM.bbinfo.getValue().headerImg
                studentVMBbinfoHeaderImg = studentVMBbinfoGetValue.getHeaderImg();
                // read studentVM.bbinfo.getValue().name
                studentVMBbinfoName = studentVMBbinfoGetValue.getName();
                // read studentVM.bbinfo.getValue().normalHeadIC
                studentVMBbinfoNormalHeadIC = studentVMBbinfoGetValue.getNormalHeadIC();
                // read studentVM.bbinfo.getValue().birthTime
                studentVMBbinfoBirthTime = studentVMBbinfoGetValue.getBirthTime();
                // read studentVM.bbinfo.getValue().sex
                studentVMBbinfoSex = studentVMBbinfoGetValue.getSex();
            }
            // read EmptyUtils.isEmpty(studentVM.bbinfo.getValue().clazzName)
            clazzIsEmpty = com.solbero.lib_common.util.EmptyUtils.isEmpty(clazzClazzName);
            // read studentVM.bbinfo.getValue().sex == 1
            studentVMBbinfoSex1 = (studentVMBbinfoSex) == (1);
            // read studentVM.bbinfo.getValue().sex == 0
            studentVMBbinfoSex0 = (studentVMBbinfoSex) == (0);


            // Bit 0x10 marks an empty class name and 0x8 a non-empty one. Only 0x8 builds the
            // label, so an empty name skips reading gradeLabel and the line string.
            if((dirtyFlags & 0x7L) != 0) {
                if(clazzIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The line string comes from the clazzName view's resources, the same source as the
        // nullStr fallback.
        if ((dirtyFlags & 0x8L) != 0) {

                if (studentVMBbinfoGetValue != null) {
                    // read studentVM.bbinfo.getValue().gradeLabel
                    stringValueOfStudentVMBbinfoGetValueGetGradeLabel = studentVMBbinfoGetValue.getGradeLabel();
                }


                // read @string/line
                linestr = clazzName.getResources().getString(R.string.line);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read (studentVM.bbinfo.getValue().gradeLabel) + (@string/line)
                clazzAndStudentVMBbinfoGetValueGetGradeLabelAndClazzName = (stringValueOfStudentVMBbinfoGetValueGetGradeLabel) + (linestr);
                // read ((studentVM.bbinfo.getValue().gradeLabel) + (@string/line)) + (studentVM.bbinfo.getValue().clazzName)
                clazzAndStudentVMBbinfoGetValueGetGradeLabelAndClazzName = (clazzAndStudentVMBbinfoGetValueGetGradeLabelAndClazzName) + (clazzClazzName);
        }

        String clazzJava_lang_StringClazzName = null;
        if ((dirtyFlags & 0x7L) != 0) {

                // class label, or @string/nullStr when the class name is empty
                clazzJava_lang_StringClazzName = (clazzIsEmpty) ? clazzName.getResources().getString(R.string.nullStr) : clazzAndStudentVMBbinfoGetValueGetGradeLabelAndClazzName;
        }
        // A full pass rewrites every bound view, even when only one field of the student changed.
        if ((dirtyFlags & 0x7L) != 0) {

            // headerImg and normalHeadIC go to GlideUtil.loadImageHead together with the image
            // view, even when both hold their null or 0 defaults.
            com.solbero.lib_common.util.GlideUtil.loadImageHead(this.bbHead, studentVMBbinfoHeaderImg, studentVMBbinfoNormalHeadIC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bbName, studentVMBbinfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayTime, studentVMBbinfoBirthTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clazzName, clazzJava_lang_StringClazzName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBoy, studentVMBbinfoSex1);
            // sex 1 checks rbBoy and sex 0 checks rbGirl; any other value leaves both unchecked. A
            // missing student counts as sex 0, so rbGirl is checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbGirl, studentVMBbinfoSex0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
