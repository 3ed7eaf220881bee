/*
 * Concrete binding for the dynamic-detail layout, which has no variables but includes two layouts
 * whose bindings become children of this one. mapBindings fills five slots: the root, the two
 * include bindings and two views found by id. Three dirty flags are kept, one per child plus one
 * for the whole layout; invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass on to both children, so the three bindings are refreshed together.
 */
package com.solbero.jybTeacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public class ActDynamicDetailBindingImpl extends ActDynamicDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes sit inside the view at slot 0, the root: layout_dynamic goes to slot 1 and
        // layout_bottom_new to slot 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_dynamic", "layout_bottom_new"},
            new int[] {1, 2},
            new int[] {R.layout.layout_dynamic, R.layout.layout_bottom_new});
        sViewsWithIds = new SparseIntArray();
        // Views found by id follow the includes, at slots 3 and 4.
        sViewsWithIds.put(R.id.talk_num, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActDynamicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is dynamicView and field 1 is bottomView, matching
        // onFieldChange below.
        super(bindingComponent, root, 2
            , (com.solbero.jybTeacher.databinding.LayoutBottomNewBinding) bindings[2]
            , (com.solbero.jybTeacher.databinding.LayoutDynamicBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks this binding as the children's container, so their rebind requests go through it.
        setContainedBinding(this.dynamicView);
        setContainedBinding(this.bottomView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) stands for the whole layout; the children are invalidated
                // separately right after.
                mDirtyFlags = 0x4L;
        }
        dynamicView.invalidateAll();
        bottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child; any pending child makes this binding
        // pending too.
        if (dynamicView.hasPendingBindings()) {
            return true;
        }
        if (bottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dynamicView.setLifecycleOwner(lifecycleOwner);
        bottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The local field id picks the child: 0 for dynamicView, 1 for bottomView.
            case 0 :
                return onChangeDynamicView((com.solbero.jybTeacher.databinding.LayoutDynamicBinding) object, fieldId);
            case 1 :
                return onChangeBottomView((com.solbero.jybTeacher.databinding.LayoutBottomNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDynamicView(com.solbero.jybTeacher.databinding.LayoutDynamicBinding DynamicView, int fieldId) {
        // Only fieldId 0, the whole-object change, sets a flag and returns true; any other field
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits are ORed in, so a pending 0x2 from the bottom binding becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomView(com.solbero.jybTeacher.databinding.LayoutBottomNewBinding BottomView, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children run in field order, dynamicView before bottomView, after this binding's own
        // flags are cleared.
        executeBindingsOn(dynamicView);
        executeBindingsOn(bottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicView
        flag 1 (0x2L): bottomView
        flag 2 (0x4L): null
    flag mapping end*/
}
