/*
 * Binds phoneNum and imageCodeStr from a FindVM to two text fields of the second find-password
 * layout. setFindVM and the two LiveData observers each OR a bit into mDirtyFlags (0x1 phoneNum,
 * 0x2 imageCodeStr, 0x4 view model, 0x8 full invalidation) and request a rebind. executeBindings
 * clears the flags under the lock, reads the LiveData values and writes the matching views. The
 * code shown gives codeBtn no binding.
 */
package com.solbero.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbero.lib_common.BR;
import com.solbero.lib_common.R;

public class CommonActFindPwd2BindingImpl extends CommonActFindPwd2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3–6 are views found by id; slots 1 and 2 are the two text fields this class writes
        // to.
        sViewsWithIds.put(R.id.find_title, 3);
        sViewsWithIds.put(R.id.code_btn, 4);
        sViewsWithIds.put(R.id.line5, 5);
        sViewsWithIds.put(R.id.sure_btn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommonActFindPwd2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonActFindPwd2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.solbero.lib_common.widget.CountDownTimerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.findPhone.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.smsCode.setTag(null);
        setRootTag(root);
        // Sets 0x8, which lies in both masks 0xd and 0xe, so the first pass fills both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.findVM == variableId) {
            setFindVM((com.solbero.lib_common.vewModel.FindVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFindVM(@Nullable com.solbero.lib_common.vewModel.FindVM FindVM) {
        this.mFindVM = FindVM;
        synchronized(this) {
            // 0x4 is in both view masks, so replacing the view model re-reads and re-registers
            // both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.findVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is phoneNum and id 1 is imageCodeStr, matching the updateLiveDataRegistration
        // calls.
        switch (localFieldId) {
            case 0 :
                return onChangeFindVMPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFindVMImageCodeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFindVMPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> FindVMPhoneNum, int fieldId) {
        // Only BR._all marks the field dirty; any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindVMImageCodeStr(androidx.lifecycle.MutableLiveData<java.lang.String> FindVMImageCodeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags atomically, so a change that arrives during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String findVMPhoneNumGet = null;
        com.solbero.lib_common.vewModel.FindVM findVM = mFindVM;
        java.lang.String findVMImageCodeStrGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> findVMPhoneNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> findVMImageCodeStr = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. An imageCodeStr-only change (0x2) gives 0x2 & 0xd = 0, so
            // the phone field is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (findVM != null) {
                        // read FindVM.phoneNum
                        findVMPhoneNum = findVM.getPhoneNum();
                    }
                    // Registers slot 0 against the current LiveData, which is null when findVM is
                    // null.
                    updateLiveDataRegistration(0, findVMPhoneNum);


                    if (findVMPhoneNum != null) {
                        // read FindVM.phoneNum.get()
                        findVMPhoneNumGet = findVMPhoneNum.getValue();
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (findVM != null) {
                        // read FindVM.imageCodeStr
                        findVMImageCodeStr = findVM.getImageCodeStr();
                    }
                    updateLiveDataRegistration(1, findVMImageCodeStr);


                    if (findVMImageCodeStr != null) {
                        // read FindVM.imageCodeStr.get()
                        findVMImageCodeStrGet = findVMImageCodeStr.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.findPhone, findVMPhoneNumGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The smsCode field shows the imageCodeStr value; it gets null when the view model or
            // LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsCode, findVMImageCodeStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): findVM.phoneNum
        flag 1 (0x2L): findVM.imageCodeStr
        flag 2 (0x4L): findVM
        flag 3 (0x8L): null
    flag mapping end*/
}
