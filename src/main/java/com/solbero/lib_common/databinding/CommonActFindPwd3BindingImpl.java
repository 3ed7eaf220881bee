/*
 * Maps the third find-password layout into typed fields but binds no values: there are no observed
 * fields, and executeBindings only clears mDirtyFlags. setFindVM only stores the view model, so
 * the views never change because of it. hasPendingBindings reports true from construction until
 * the first pass.
 */
package com.solbero.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbero.lib_common.BR;
import com.solbero.lib_common.R;

public class CommonActFindPwd3BindingImpl extends CommonActFindPwd3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1–7 are all found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.find_title, 1);
        sViewsWithIds.put(R.id.pwd, 2);
        sViewsWithIds.put(R.id.eye_img, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.pwd_again, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.sure_btn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommonActFindPwd3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonActFindPwd3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange never has a registration to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only full-invalidation bit, and executeBindings clears it without
                // checking it.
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
        if (BR.findVM == variableId) {
            setFindVM((com.solbero.lib_common.vewModel.FindVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFindVM(@Nullable com.solbero.lib_common.vewModel.FindVM FindVM) {
        // Unlike the other find-password bindings, this sets no dirty bit, sends no notification
        // and requests no rebind.
        this.mFindVM = FindVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound views, the pass consists only of resetting the flags, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): findVM
        flag 1 (0x2L): null
    flag mapping end*/
}
