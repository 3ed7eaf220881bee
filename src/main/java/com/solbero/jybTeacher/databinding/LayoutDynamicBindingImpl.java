/*
 * Connects a ConstraintLayout root and ten child views found by id to the fields of
 * LayoutDynamicBinding, then runs a binding pass that has nothing to draw. The constructor asks
 * mapBindings for an 11-slot array and casts each slot into the superclass constructor. It then
 * clears the root's tag, registers the binding on the root and marks it dirty. No variables or
 * observed fields exist here, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear one dirty flag.
 */
package com.solbero.jybTeacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbero.jybTeacher.R;

public class LayoutDynamicBindingImpl extends LayoutDynamicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put maps a child id to its slot in the bindings array. Slot 0 is kept for the root,
        // so the ten ids take slots 1 to 10 in the order they are put.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.detail_more, 4);
        sViewsWithIds.put(R.id.detail_content, 5);
        sViewsWithIds.put(R.id.detail_photo, 6);
        sViewsWithIds.put(R.id.detail_video_view, 7);
        sViewsWithIds.put(R.id.detail_video_v, 8);
        sViewsWithIds.put(R.id.detail_video_h, 9);
        sViewsWithIds.put(R.id.video_play, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root slot plus the ten id slots, so every index cast in the next
        // constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order. For example, the
        // content view is slot 5 but the first view argument. The 0 means the binding watches no
        // observable fields.
        super(bindingComponent, root, 0
            , (com.solbero.jybTeacher.wedget.ExpandableTextView4List) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.solbero.jybTeacher.wedget.NineGridTestLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root, which leaves the view's
        // tag free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later bind and getBinding lookups can find
        // it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single flag and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    /**
     * Nothing is stored here; true is returned for any id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
