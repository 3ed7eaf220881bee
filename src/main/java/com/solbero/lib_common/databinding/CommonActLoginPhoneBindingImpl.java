/*
 * Binds the phone-login layout to a LoginVM and observes three LiveData strings: the captcha image
 * URL, the captcha text and the phone number. Each change sets a bit in mDirtyFlags, and
 * executeBindings later copies only the dirty values into codeImg, imageCode and loginPhone. Bits
 * 0x1, 0x2 and 0x4 stand for the three LiveData fields, 0x8 for a new view model and 0x10 for a
 * full rebind. setLoginVM, invalidateAll and LiveData changes only mark bits and ask for a rebind,
 * and the framework then runs executeBindings.
 */
package com.solbero.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbero.lib_common.BR;
import com.solbero.lib_common.R;
import com.solbero.lib_common.util.GlideUtil;

public class CommonActLoginPhoneBindingImpl extends CommonActLoginPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 0 to 3 (root, loginPhone, imageCode, codeImg) are found by tag, the rest by id.
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot that mapBindings fills for that id, and it must match the
        // private constructor's casts; for example, login_btn in slot 10 is the eleventh view
        // passed to super.
        sViewsWithIds.put(R.id.login_title, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.code_btn, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.sms_code, 8);
        sViewsWithIds.put(R.id.line3, 9);
        sViewsWithIds.put(R.id.login_btn, 10);
        sViewsWithIds.put(R.id.account_login, 11);
        sViewsWithIds.put(R.id.login_check, 12);
        sViewsWithIds.put(R.id.common_protocol1, 13);
        sViewsWithIds.put(R.id.common_protocol2, 14);
        sViewsWithIds.put(R.id.common_protocol3, 15);
    }

    public CommonActLoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // 16 is the size of the bindings array, one entry for each slot from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CommonActLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which matches ids 0 to 2 in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[11]
                , (com.solbero.lib_common.widget.CountDownTimerView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.EditText) bindings[2]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.CheckBox) bindings[12]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[8]
        );
        // These views were found by tag, so their tags are cleared once they are mapped.
        this.codeImg.setTag(null);
        this.imageCode.setTag(null);
        this.loginPhone.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone falls inside all three masks that
            // executeBindings tests, so every field is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts; this is true straight after construction, because invalidateAll
            // sets 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // loginVM is the only variable; any other id returns false and changes nothing.
        if (BR.loginVM == variableId) {
            setLoginVM((com.solbero.lib_common.vewModel.LoginVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginVM(@Nullable com.solbero.lib_common.vewModel.LoginVM LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized (this) {
            // 0x8 lies in all three masks, so a new view model makes all three LiveData fields be
            // read again and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loginVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passes to updateLiveDataRegistration,
        // which is 0, 1 or 2.
        switch (localFieldId) {
            case 0:
                return onChangeLoginVMImgCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeLoginVMImageCodeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeLoginVMPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginVMImgCode(androidx.lifecycle.MutableLiveData<java.lang.String> LoginVMImgCode, int fieldId) {
        // Only a change to the whole value (BR._all) marks the bit; any other fieldId returns
        // false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginVMImageCodeStr(androidx.lifecycle.MutableLiveData<java.lang.String> LoginVMImageCodeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginVMPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> LoginVMPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under the lock, so bits set while binding runs are kept
            // for the next pass and not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginVMImgCodeGetValue = null;
        java.lang.String loginVMImageCodeStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginVMPhoneNum = null;
        java.lang.String loginVMPhoneNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginVMImageCodeStr = null;
        com.solbero.lib_common.vewModel.LoginVM loginVM = mLoginVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginVMImgCode = null;

        // 0x1f joins every bit, so none of the reads happen when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: an imgCode change sets 0x1; 0x1 & 0x19 is nonzero, but 0x1 & 0x1a and 0x1 &
            // 0x1c are 0, so only the captcha image is read and updated.
            if ((dirtyFlags & 0x19L) != 0) {
                if (loginVM != null) {
                    // read LoginVM.imgCode
                    loginVMImgCode = loginVM.getImgCode();
                }
                // Runs even when loginVM is null, so local field 0 always points at the current
                // view model's LiveData, or at none.
                updateLiveDataRegistration(0, loginVMImgCode);


                if (loginVMImgCode != null) {
                    // read LoginVM.imgCode.getValue()
                    loginVMImgCodeGetValue = loginVMImgCode.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (loginVM != null) {
                    // read LoginVM.imageCodeStr
                    loginVMImageCodeStr = loginVM.getImageCodeStr();
                }
                updateLiveDataRegistration(1, loginVMImageCodeStr);


                if (loginVMImageCodeStr != null) {
                    // read LoginVM.imageCodeStr.getValue()
                    loginVMImageCodeStrGetValue = loginVMImageCodeStr.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (loginVM != null) {
                    // read LoginVM.phoneNum
                    loginVMPhoneNum = loginVM.getPhoneNum();
                }
                updateLiveDataRegistration(2, loginVMPhoneNum);


                if (loginVMPhoneNum != null) {
                    // read LoginVM.phoneNum.getValue()
                    loginVMPhoneNumGetValue = loginVMPhoneNum.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no view model or no value, the url is null; the captcha image always bypasses
            // Glide's caches.
            GlideUtil.loadImageSizekipMemoryCache(this.codeImg, loginVMImgCodeGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Receives null when loginVM, its LiveData or the value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageCode, loginVMImageCodeStrGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPhone, loginVMPhoneNumGetValue);
        }
    }
}
