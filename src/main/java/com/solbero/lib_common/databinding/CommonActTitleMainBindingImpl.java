/*
 * Concrete binding for common_act_title_main. A static table gives each id-bearing view an index.
 * The public constructor walks the inflated tree once to fill a nine-slot array by those indices,
 * and the private constructor passes the entries to the parent's fields. The layout has no
 * variables or observed fields, so the dirty-flag methods only record that a rebind was requested,
 * and executeBindings has nothing to apply.
 */
package com.solbero.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.lib_common.R;

public class CommonActTitleMainBindingImpl extends CommonActTitleMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root view and the ids take 1 to 8, which is why mapBindings is
        // asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_act_title_main_R, 1);
        sViewsWithIds.put(R.id.common_act_title_main_left, 2);
        sViewsWithIds.put(R.id.common_act_title_main_left_tv, 3);
        sViewsWithIds.put(R.id.common_act_title_ic, 4);
        sViewsWithIds.put(R.id.common_act_title_main_content, 5);
        sViewsWithIds.put(R.id.common_act_title_main_right_ic, 6);
        sViewsWithIds.put(R.id.common_act_title_main_right, 7);
        sViewsWithIds.put(R.id.layout_main, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonActTitleMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Adding an id to the table needs both a new index and a larger slot count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommonActTitleMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the table. For example, common_act_title_ic was put at 4, so
        // bindings[4] goes to the first view parameter.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that the views are mapped. setRootTag then stores this binding
        // on the root, so a lookup by view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written under this object's lock, the same lock that hasPendingBindings
        // and executeBindings hold when they read it.
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. With no variables, no views are updated
        // afterward.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
