/*
 * Binds a FindVM's three LiveData strings (imgCode, phoneNum, imageCodeStr) to one image view and
 * two text fields of the first find-password layout. A change enters in one of two ways: through
 * setFindVM, or through a LiveData observer that onFieldChange routes to a handler. Either way a
 * bit is ORed into mDirtyFlags and a rebind is requested. executeBindings then takes and clears
 * the flags under the lock and refreshes only the views whose masks match. Construction maps the
 * layout into an 8-slot array and calls invalidateAll, so the first pass writes every bound view.
 */
package com.solbero.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbero.lib_common.BR;
import com.solbero.lib_common.R;
import com.solbero.lib_common.util.GlideUtil;

public class CommonActFindPwd1BindingImpl extends CommonActFindPwd1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to fixed array slots 4–7; the constructor's casts show that slot 0 is
        // the root and slots 1–3 are the views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.find_title, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.line5, 6);
        sViewsWithIds.put(R.id.sure_btn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommonActFindPwd1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus seven views, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonActFindPwd1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, and it must match ids 0–2 used by
        // onFieldChange and updateLiveDataRegistration. The arguments follow the superclass
        // constructor order, not slot order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags on the mapped views and the root leaves them with no layout tag once
        // mapBindings has used it to find them.
        this.codeImg.setTag(null);
        this.findPhone.setTag(null);
        this.imageCode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings refreshes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is inside each of the masks 0x19, 0x1a and 0x1c,
                // so every view is rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one LiveData bit still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the findVM id is accepted; any other id returns false to signal that the variable
        // was not consumed.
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
            // Bit 0x8 is part of all three view masks, so a new view model makes each LiveData be
            // read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.findVM);
        // notifyPropertyChanged informs this binding's own listeners, while requestRebind
        // schedules executeBindings to apply the flags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration, so 0, 1 and 2 must stay
        // aligned with those calls; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFindVMImgCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFindVMPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFindVMImageCodeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFindVMImgCode(androidx.lifecycle.MutableLiveData<java.lang.String> FindVMImgCode, int fieldId) {
        // Only BR._all marks the field dirty; any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindVMPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> FindVMPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFindVMImageCodeStr(androidx.lifecycle.MutableLiveData<java.lang.String> FindVMImageCodeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String findVMImgCodeGet = null;
        com.solbero.lib_common.vewModel.FindVM findVM = mFindVM;
        java.lang.String findVMPhoneNumGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> findVMPhoneNum = null;
        java.lang.String findVMImageCodeStrGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> findVMImgCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> findVMImageCodeStr = null;

        // 0x1f is the union of all five bits, so some lookup below is needed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. A phoneNum-only change (0x2) gives 0x2 & 0x19 = 0, so the
            // image is not reloaded.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (findVM != null) {
                        // read FindVM.imgCode
                        findVMImgCode = findVM.getImgCode();
                    }
                    // Registers slot 0 against whatever LiveData is current, including null when
                    // findVM is null, so later value changes reach onChangeFindVMImgCode.
                    updateLiveDataRegistration(0, findVMImgCode);


                    if (findVMImgCode != null) {
                        // read FindVM.imgCode.get()
                        findVMImgCodeGet = findVMImgCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (findVM != null) {
                        // read FindVM.phoneNum
                        findVMPhoneNum = findVM.getPhoneNum();
                    }
                    updateLiveDataRegistration(1, findVMPhoneNum);


                    if (findVMPhoneNum != null) {
                        // read FindVM.phoneNum.get()
                        findVMPhoneNumGet = findVMPhoneNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (findVM != null) {
                        // read FindVM.imageCodeStr
                        findVMImageCodeStr = findVM.getImageCodeStr();
                    }
                    updateLiveDataRegistration(2, findVMImageCodeStr);


                    if (findVMImageCodeStr != null) {
                        // read FindVM.imageCodeStr.get()
                        findVMImageCodeStrGet = findVMImageCodeStr.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // findVMImgCodeGet stays null when the view model or its LiveData is null, and that
            // null is passed on as is.
            GlideUtil.loadImageSizekipMemoryCache(this.codeImg, findVMImgCodeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // 0x1a is 0x10 | 0x8 | 0x2; a null phone value is handed to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.findPhone, findVMPhoneNumGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // 0x1c is 0x10 | 0x8 | 0x4 and covers imageCodeStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageCode, findVMImageCodeStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): findVM.imgCode
        flag 1 (0x2L): findVM.phoneNum
        flag 2 (0x4L): findVM.imageCodeStr
        flag 3 (0x8L): findVM
        flag 4 (0x10L): null
    flag mapping end*/
}
