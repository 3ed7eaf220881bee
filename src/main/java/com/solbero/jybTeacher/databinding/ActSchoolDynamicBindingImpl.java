/*
 * Concrete binding for act_school_dynamic that pulls the included act_recycler binding into its
 * own rebind cycle. It maps six slots from the view tree, registers recyclerView as a contained
 * binding, and passes invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings on
 * to it, so the two act as one. The outer layout has no expressions of its own. Its dirty flags
 * only record a full invalidation (0x2) or a change reported by the included binding (0x1), and
 * executeBindings clears them before running the child's pending bindings.
 */
package com.solbero.jybTeacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActSchoolDynamicBindingImpl extends ActSchoolDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the ConstraintLayout root, 1 holds the include, and 2 to 5 hold the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include named act_recycler under slot 0 is stored in slot 1 and bound with
        // R.layout.act_recycler, so bindings[1] is an ActRecyclerBinding, not a View.
        sIncludes.setIncludes(0,
                new String[]{"act_recycler"},
                new int[]{1},
                new int[]{com.solbero.jybTeacher.R.layout.act_recycler});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solbero.jybTeacher.R.id.title_L, 2);
        sViewsWithIds.put(com.solbero.jybTeacher.R.id.back, 3);
        sViewsWithIds.put(com.solbero.jybTeacher.R.id.school_name, 4);
        sViewsWithIds.put(com.solbero.jybTeacher.R.id.issue_dynamic, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActSchoolDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActSchoolDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included binding; its changes arrive through
        // onFieldChange as local field 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (com.solbero.jybTeacher.databinding.ActRecyclerBinding) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding, so the child's rebind requests go through this
        // binding's schedule.
        setContainedBinding(this.recyclerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh covers both layouts.
        recyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work for this one.
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding shares the same lifecycle owner.
        this.recyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included ActRecyclerBinding; any other id reports no
                // change.
                return onChangeRecyclerView((com.solbero.jybTeacher.databinding.ActRecyclerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecyclerView(com.solbero.jybTeacher.databinding.ActRecyclerBinding RecyclerView, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means every property of the child changed; setting 0x1 and returning true
            // makes the library request a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after the outer flags are reset, so both layouts are
        // updated in the same pass.
        executeBindingsOn(recyclerView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RecyclerView
    flag mapping end*/
}
