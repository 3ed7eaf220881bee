/*
 * Maps the pop_cook_menu view tree into an eight-slot array and hands seven of those views, five
 * TextViews and two LinearLayouts, to the PopCookMenuBinding constructor, keeping only the root
 * FrameLayout privately. No variables or observed fields exist; the dirty flag is set on
 * construction and by invalidateAll, and executeBindings clears it without writing to any view.
 */
package com.solbero.jybTeacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public class PopCookMenuBindingImpl extends PopCookMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0 and the seven ids take slots 1 to 7, which is why mapBindings is
        // given 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_L, 1);
        sViewsWithIds.put(R.id.pop_cook_create_L, 2);
        sViewsWithIds.put(R.id.pop_add_image_cook, 3);
        sViewsWithIds.put(R.id.pop_cook_copy, 4);
        sViewsWithIds.put(R.id.pop_del_week_cook, 5);
        sViewsWithIds.put(R.id.pop_cook_share, 6);
        sViewsWithIds.put(R.id.pop_cook_cancel, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PopCookMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopCookMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass parameter order, not slot order: slots 3, 7, 4,
        // 2, 6, 5 and then 1, each cast to the type its slot holds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a full refresh and replaces the all-ones value set by the field
                // initializer before the constructor body ran.
                mDirtyFlags = 0x1L;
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
        // No variables exist here, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is no case to match, so every call returns false
        // and asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings report false after a pass; there is
            // nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
