/*
 * Implements the act_bb_video_live binding. It locates the views once, records changes in a bit
 * mask, and on each rebind shows the included empty-video layout only when the model's isEmptyList
 * LiveData holds true. Setters and change callbacks OR bits into mDirtyFlags under the object's
 * lock and request a rebind. executeBindings takes and clears the mask, re-reads the model, sets
 * the empty view's visibility, then runs the included binding's own pass. The two observed fields
 * are the isEmptyList LiveData and the included emptyView binding, and invalidateAll and
 * hasPendingBindings cover both this binding and the included one.
 */
package com.solbero.jybTeacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public class ActBbVideoLiveBindingImpl extends ActBbVideoLiveBinding {

    /**
     * Declares that the view in slot 0 contains one include of empty_video, whose binding goes
     * into slot 1; 14 is the total number of slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"empty_video"},
            new int[] {1},
            new int[] {com.solbero.jybTeacher.R.layout.empty_video});
        // Maps each view id to its slot in the bindings array: slots 2 to 13 are found by id, slot
        // 0 is the root and slot 1 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_root, 2);
        sViewsWithIds.put(R.id.live_bg, 3);
        sViewsWithIds.put(R.id.bg_shape_view, 4);
        sViewsWithIds.put(R.id.live_view_p, 5);
        sViewsWithIds.put(R.id.live_view, 6);
        sViewsWithIds.put(R.id.error_group, 7);
        sViewsWithIds.put(R.id.ic_bb_live_error, 8);
        sViewsWithIds.put(R.id.bb_live_error_text, 9);
        sViewsWithIds.put(R.id.live_tab, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.round1, 12);
        sViewsWithIds.put(R.id.live_viewpager, 13);
    }

    public ActBbVideoLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 14-entry array using the two tables above,
        // before the private constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActBbVideoLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching the two cases in onFieldChange. Each
        // cast must agree with the view type in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.solbero.jybTeacher.databinding.EmptyVideoBinding) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solbero.jybTeacher.wedget.smartTab.SmartTabLayout) bindings[10]
            , (com.solbero.jybTeacher.wedget.aliPlayer.AliyunBBLivePlayerView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Links the included binding to this one as a contained child.
        setContainedBinding(this.emptyView);
        this.liveRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones mask is replaced by 0x8 and the first
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xd mask tested in executeBindings, so a full invalidation
                // always recomputes the empty view's visibility.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is due, for example 0x4 left by setBbVideo.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the same property id that setBbVideo announces; any other id returns false as not
        // handled.
        if (1 == variableId) {
            setBbVideo((com.solbero.jybTeacher.view.activity.bbVideo.bbVideoVM.BBVideoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBbVideo(@Nullable com.solbero.jybTeacher.view.activity.bbVideo.bbVideoVM.BBVideoVM BbVideo) {
        // Stored before flagging, so the scheduled pass reads the new model.
        this.mBbVideo = BbVideo;
        synchronized(this) {
            // 0x4 marks a new model, which makes the pass re-fetch isEmptyList from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData against the same lifecycle as this
        // binding.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the field was registered under: 0 for the isEmptyList LiveData
        // and 1 for the included binding. Returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBbVideoIsEmptyList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEmptyView((com.solbero.jybTeacher.databinding.EmptyVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBbVideoIsEmptyList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BbVideoIsEmptyList, int fieldId) {
        // Only fieldId 0 sets a flag; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(com.solbero.jybTeacher.databinding.EmptyVideoBinding EmptyView, int fieldId) {
        // The 0x2 bit set here lies outside the 0xd mask, so it does not recompute visibility;
        // only the included binding's pass takes effect.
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
        // Copies and clears the mask under the lock, so a change flagged during the pass schedules
        // a new one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> bbVideoIsEmptyList = null;
        int emptyViewViewVISIBLEVISIBLEGONE = 0;
        com.solbero.jybTeacher.view.activity.bbVideo.bbVideoVM.BBVideoVM bbVideo = mBbVideo;
        java.lang.Boolean bbVideoIsEmptyListGetValue = null;
        boolean bbVideoIsEmptyListValue = false;

        // 0xd combines 0x1 (isEmptyList changed), 0x4 (new model) and 0x8 (invalidateAll). After
        // setBbVideo the mask is 0x4, and 0x4 & 0xd = 0x4, so this branch runs; a mask of only 0x2
        // skips it.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null model, bbVideoIsEmptyList stays null.
                if (bbVideo != null) {
                    // read bbVideo.isEmptyList
                    bbVideoIsEmptyList = bbVideo.isEmptyList();
                }
                // Points observed field 0 at whatever LiveData the current model returns, so a
                // later value change reaches onFieldChange with id 0.
                updateLiveDataRegistration(0, bbVideoIsEmptyList);


                if (bbVideoIsEmptyList != null) {
                    // read bbVideo.isEmptyList.getValue()
                    bbVideoIsEmptyListGetValue = bbVideoIsEmptyList.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(bbVideo.isEmptyList.getValue())
                bbVideoIsEmptyListValue = androidx.databinding.ViewDataBinding.safeUnbox(bbVideoIsEmptyListGetValue);
            // Records in the local mask which branch was taken: 0x20 when the unboxed value is
            // true, 0x10 when it is false.
            if((dirtyFlags & 0xdL) != 0) {
                if(bbVideoIsEmptyListValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(bbVideo.isEmptyList.getValue()) ? View.VISIBLE : View.GONE
                emptyViewViewVISIBLEVISIBLEGONE = ((bbVideoIsEmptyListValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null model, null LiveData or null value unboxes to false and gives View.GONE; only a
        // stored true gives View.VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            // The visibility goes on the included layout's root view, not on a view of this
            // layout.
            this.emptyView.getRoot().setVisibility(emptyViewViewVISIBLEVISIBLEGONE);
        }
        // Runs on every pass, even when none of the 0xd bits were set.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bbVideo.isEmptyList
        flag 1 (0x2L): emptyView
        flag 2 (0x4L): bbVideo
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(bbVideo.isEmptyList.getValue()) is false
        flag 5 (0x20L): safeUnbox(bbVideo.isEmptyList.getValue()) is true
    flag mapping end*/
}
