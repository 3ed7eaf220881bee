/*
 * Maps the act_video_detail view tree into the fields of ActVideoDetailBinding and hands binding
 * work to the included video control layout. The static tables tell mapBindings which of eight
 * array slots each view fills, and the private constructor casts those slots into the superclass
 * fields and registers the included binding as a child. From then on, invalidation, pending
 * checks, the lifecycle owner and each binding pass are passed on to controlView.
 */
package com.solbero.jybTeacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public class ActVideoDetailBindingImpl extends ActVideoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_video_control, whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_video_control"},
            new int[] {1},
            new int[] {R.layout.layout_video_control});
        // Views with ids fill slots 2 to 7, which with slots 0 and 1 gives the 8 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.title_R, 3);
        sViewsWithIds.put(R.id.title_left, 4);
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.time, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: field 0 is the included control binding, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.solbero.jybTeacher.databinding.LayoutVideoControlBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.solbero.jybTeacher.wedget.aliPlayer.AliyunVodPlayerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes controlView a child of this binding, so a rebind it requests is routed through
        // this one.
        setContainedBinding(this.controlView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; the child is invalidated too, since its pass runs
                // inside this one.
                mDirtyFlags = 0x2L;
        }
        controlView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass still waiting in the included layout counts as pending here even when this
        // binding's own flags are clear.
        if (controlView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id and value are ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the included layout is observed with the same owner.
        controlView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeControlView((com.solbero.jybTeacher.databinding.LayoutVideoControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeControlView(com.solbero.jybTeacher.databinding.LayoutVideoControlBinding ControlView, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to ask for a rebind; any other id returns
        // false.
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
        // This layout has no expressions of its own, so the pass consists of running the included
        // binding's pending pass.
        executeBindingsOn(controlView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controlView
        flag 1 (0x2L): null
    flag mapping end*/
}
