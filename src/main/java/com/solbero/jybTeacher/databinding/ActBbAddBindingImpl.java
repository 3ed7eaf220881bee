/*
 * Binds a layout's views to a BBInfoVM: the Student held in the view model's bbinfo LiveData fills
 * the name, birthday, class label and phone views and checks one of two radio buttons by sex.
 * Setting the view model, calling invalidateAll, or a change to the LiveData value each sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock. When any of bits 0x1, 0x2 or 0x4 is set, it rereads the whole student and writes every
 * bound view.
 */
package com.solbero.jybTeacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public class ActBbAddBindingImpl extends ActBbAddBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 17 of the bindings array hold views found by id that no expression writes.
        // Slots 0 to 6 are the bound views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_L, 7);
        sViewsWithIds.put(R.id.name_title, 8);
        sViewsWithIds.put(R.id.clazz_L, 9);
        sViewsWithIds.put(R.id.clazz_title, 10);
        sViewsWithIds.put(R.id.sex_L, 11);
        sViewsWithIds.put(R.id.sex_title, 12);
        sViewsWithIds.put(R.id.rg, 13);
        sViewsWithIds.put(R.id.birthday_L, 14);
        sViewsWithIds.put(R.id.birthday_title, 15);
        sViewsWithIds.put(R.id.phone_L, 16);
        sViewsWithIds.put(R.id.phone_title, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActBbAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 18 entries, the highest index in
        // sViewsWithIds (17) plus one. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActBbAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the bbinfo LiveData registered at
        // slot 0 in executeBindings. The casts must follow the super constructor's parameter
        // order, so moving a view to another slot means changing both places.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // These tags only served to locate the bound views during mapping, so they are cleared
        // once the views are held in fields.
        this.bbName.setTag(null);
        this.birthdayTime.setTag(null);
        this.clazzName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneText.setTag(null);
        this.rbBoy.setTag(null);
        this.rbGirl.setTag(null);
        // Links root back to this binding so a later lookup of the binding from the root view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone already falls inside the 0x7 mask that
                // every expression in executeBindings tests, so keeping older bits would change
                // nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not run since the last change.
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
            // The cast throws ClassCastException if an object of another type is passed under id
            // 24.
            setStudentVM((com.solbero.jybTeacher.view.activity.bbManager.viewModel.BBInfoVM) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudentVM(@Nullable com.solbero.jybTeacher.view.activity.bbManager.viewModel.BBInfoVM StudentVM) {
        // Stored before the flag is raised so the coming pass reads the new view model. Null is
        // accepted and leads to every student text being set to null.
        this.mStudentVM = StudentVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        // requestRebind schedules executeBindings instead of running it now, so several setters in
        // a row cost a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeStudentVMBbinfo((androidx.lifecycle.MutableLiveData<com.solbero.lib_common.vewModel.bean.Student>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStudentVMBbinfo(androidx.lifecycle.MutableLiveData<com.solbero.lib_common.vewModel.bean.Student> StudentVMBbinfo, int fieldId) {
        // A LiveData update is reported with fieldId 0. Returning true lets the base class
        // schedule a rebind.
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
        // Copying and resetting the flags together under the lock means a change arriving while
        // views are being written sets fresh bits and gets its own later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.solbero.lib_common.vewModel.bean.Student> studentVMBbinfo = null;
        java.lang.String clazzClazzName = null;
        boolean studentVMBbinfoSex0 = false;
        java.lang.String stringValueOfStudentVMBbinfoGetValueGetGradeLabel = null;
        boolean clazzIsEmpty = false;
        java.lang.String clazzAndStudentVMBbinfoGetValueGetGradeLabelAndClazzName = null;
        java.lang.String studentVMBbinfoPhone = null;
        com.solbero.lib_common.vewModel.bean.Student studentVMBbinfoGetValue = null;
        boolean studentVMBbinfoSex1 = false;
        int studentVMBbinfoSex = 0;
        java.lang.String linestr = null;
        java.lang.String studentVMBbinfoName = null;
        java.lang.String studentVMBbinfoBirthTime = null;
        // Read once into a local so a concurrent setStudentVM cannot swap the view model halfway
        // through this pass.
        com.solbero.jybTeacher.view.activity.bbManager.viewModel.BBInfoVM studentVM = mStudentVM;

        // Example: after setStudentVM, dirtyFlags is 0x2, and 0x2 & 0x7 is 2, so this block runs.
        // The same holds for 0x1 from the LiveData and 0x4 from invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {

                if (studentVM != null) {
                    // read studentVM.bbinfo
                    studentVMBbinfo = studentVM.getBbinfo();
                }

                // Moves observer slot 0 onto the current LiveData, dropping the one on a previous
                // view model's LiveData. Passing null just removes it. LiveData updates reach
                // onFieldChange only while a lifecycle owner is set on this binding.
                updateLiveDataRegistration(0, studentVMBbinfo);

            if (studentVMBbinfo != null) {
                // read studentVM.bbinfo.getValue()
                studentVMBbinfoGetValue = studentVMBbinfo.getValue();
            }


            // If the view model, its LiveData or the LiveData's value is null, every local keeps
            // its default: strings null and sex 0.
            if (studentVMBbinfoGetValue != null) {
                // read studentVM.bbinfo.getValue().clazzName
                clazzClazzName = studentVMBbinfoGetValue.getClazzName();
                // read studentVM.bbinfo.getValue().familyPhone
                studentVMBbinfoPhone = studentVMBbinfoGetValue.getFamilyPhone();
                // read studentVM.bbinfo.getValue().name
                studentVMBbinfoName = studentVMBbinfoGetValue.getName();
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


            // Raises a local-only bit: 0x10 when the class name is empty, 0x8 otherwise. Only 0x8
            // leads to building the grade and class label, so an empty class name skips reading
            // gradeLabel and the line string.
            if((dirtyFlags & 0x7L) != 0) {
                if(clazzIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // linestr is read through the clazzName view's resources, the same source used for the
        // nullStr fallback below.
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
        // Every bound view is rewritten on each full pass, even if only one student field changed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bbName, studentVMBbinfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayTime, studentVMBbinfoBirthTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clazzName, clazzJava_lang_StringClazzName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, studentVMBbinfoPhone);
            // sex 1 checks rbBoy and sex 0 checks rbGirl; any other value unchecks both. A missing
            // student leaves sex at 0, so rbGirl ends up checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBoy, studentVMBbinfoSex1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbGirl, studentVMBbinfoSex0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
