/*
 * Binds a Family to a row. Its familyName goes to the name text and the describe text of its
 * familyRels to the identity text. The head image is loaded with GlideUtil.loadImageHead, which is
 * given the familyHeadImg string and the normalHeadIC value. setFamily sets dirty bit 0x1 and
 * invalidateAll sets 0x2; either bit makes executeBindings re-read the family and update all three
 * views.
 */
package com.solbero.jybTeacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPatriarchBindingImpl extends ItemPatriarchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPatriarchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots and no id map: the root and all three child views carry binding expressions and
        // are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPatriarchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the head image, 3 the identity text and 2 the name text.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.itemPatriarchHead.setTag(null);
        this.itemPatriarchIdentity.setTag(null);
        this.itemPatriarchName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; both are within
                // the 0x3 mask.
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
        // Only id 11 is accepted; any other id returns false with nothing stored.
        if (11 == variableId) {
            setFamily((com.solbero.lib_common.vewModel.bean.Family) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFamily(@Nullable com.solbero.lib_common.vewModel.bean.Family Family) {
        this.mFamily = Family;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // requestRebind defers executeBindings, so the views update later, not within this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setter call made during binding
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String familyDescribe = null;
        java.lang.String familyFamilyName = null;
        int familyNormalHeadIC = 0;
        com.solbero.lib_common.vewModel.bean.FamilyRels familyFamilyRels = null;
        java.lang.String familyFamilyHeadImg = null;
        com.solbero.lib_common.vewModel.bean.Family family = mFamily;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null family leaves the name, head image string and familyRels null and
                // normalHeadIC at 0, and these values still reach the views below.
                if (family != null) {
                    // read family.familyName
                    familyFamilyName = family.getFamilyName();
                    // read family.familyHeadImg
                    familyFamilyHeadImg = family.getFamilyHeadImg();
                    // read family.normalHeadIC
                    familyNormalHeadIC = family.getNormalHeadIC();
                    // read family.familyRels
                    familyFamilyRels = family.getFamilyRels();
                }


                // familyRels may be null even when family is not; in that case the identity text
                // is set to null while the name and head image still bind.
                if (familyFamilyRels != null) {
                    // read family.familyRels.describe
                    familyDescribe = familyFamilyRels.getDescribe();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The head image, identity text and name text are all updated together whenever 0x1 or
            // 0x2 was pending.
            com.solbero.lib_common.util.GlideUtil.loadImageHead(this.itemPatriarchHead, familyFamilyHeadImg, familyNormalHeadIC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPatriarchIdentity, familyDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPatriarchName, familyFamilyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): family
        flag 1 (0x2L): null
    flag mapping end*/
}
