/*
 * Feeds the info string into the included head-line binding and keeps that child binding in step
 * with this one. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on include,
 * and executeBindings ends by running the child's pending bindings. The dirty bits are 0x1 for a
 * change reported by include, 0x2 for setInfo and 0x4 for a full refresh.
 */
package com.solbero.jybTeacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMyDynamicBindingImpl extends ItemMyDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sets up three binding slots. Index 0 is the root, which includes layout_head_line at
        // slot 1. Slot 2 is the item_photo view, found by its id instead of by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head_line"},
            new int[] {1},
            new int[] {com.solbero.jybTeacher.R.layout.layout_head_line});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solbero.jybTeacher.R.id.item_photo, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot. setContainedBinding uses it for
        // include, whose changes arrive in onFieldChange with id 0.
        super(bindingComponent, root, 1
            , (com.solbero.jybTeacher.databinding.LayoutHeadLineBinding) bindings[1]
            , (com.solbero.jybTeacher.wedget.NineGridTestLayout) bindings[2]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Marks the child binding dirty too, so both redraw together.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the child has any, even when this binding's own bits are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable java.lang.String Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.solbero.jybTeacher.databinding.LayoutHeadLineBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field id 0 and records bit 0x1. A pass driven by that bit alone
     * matches neither mask below and only forwards to executeBindingsOn.
     */
    private boolean onChangeInclude(com.solbero.jybTeacher.databinding.LayoutHeadLineBinding Include, int fieldId) {
        // field id 0 means every property of the included binding changed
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String info = mInfo;

        // On setInfo or a full refresh, the same info string is passed to the included binding as
        // both the head image and the user name.
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setHeadImage(info);
            this.include.setUserName(info);
        }
        // Constant values are set only on a full refresh: error image 0 and a fixed time literal.
        if ((dirtyFlags & 0x4L) != 0) {

            this.include.setErrorImage(0);
            this.include.setTime("2021-09-27 00:00:00");
        }
        // Runs the child's pending bindings right after its variables are set, so both layouts
        // update in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
