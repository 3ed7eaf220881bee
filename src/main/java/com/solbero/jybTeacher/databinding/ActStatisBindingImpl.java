/*
 * Concrete binding for act_statis that only locates views: the layout has no variables, so this
 * class writes nothing to them. The constructor asks mapBindings for eleven slots, with slot 0 as
 * the LinearLayout root and slots 1 to 10 as the views with ids, and casts each into the matching
 * ActStatisBinding field. It then clears the root tag, records the root and marks the binding
 * dirty. executeBindings only clears the single flag.
 */
package com.solbero.jybTeacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActStatisBindingImpl extends ActStatisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The order of these put calls fixes the slot indexes read by the private constructor; for
        // example statis_recycler is slot 10, cast to RecyclerView as the ninth field argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solbero.jybTeacher.R.id.statis_date, 1);
        sViewsWithIds.put(com.solbero.jybTeacher.R.id.line, 2);
        sViewsWithIds.put(com.solbero.jybTeacher.R.id.progress_view, 3);
        sViewsWithIds.put(com.solbero.jybTeacher.R.id.statis_all, 4);
        sViewsWithIds.put(com.solbero.jybTeacher.R.id.other_L, 5);
        sViewsWithIds.put(com.solbero.jybTeacher.R.id.no_com_num, 6);
        sViewsWithIds.put(com.solbero.jybTeacher.R.id.sick_num, 7);
        sViewsWithIds.put(com.solbero.jybTeacher.R.id.thing_num, 8);
        sViewsWithIds.put(com.solbero.jybTeacher.R.id.all_com_ic, 9);
        sViewsWithIds.put(com.solbero.jybTeacher.R.id.statis_recycler, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActStatisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 equals the root slot plus the ten id slots; a new id in the layout needs a new put
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActStatisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (alphabetical by field name), not slot
        // order, so allComIc comes first from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.solbero.jybTeacher.wedget.CircleProgressView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // The root is kept privately, not in a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that was used while mapping the root, before setRootTag attaches
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; invalidateAll sets it and executeBindings clears it.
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
        // No observable fields are registered (count 0), so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the flag and
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
