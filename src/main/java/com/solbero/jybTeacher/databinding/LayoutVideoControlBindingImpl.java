/*
 * Locates the twenty control views and hands them to LayoutVideoControlBinding. mapBindings fills
 * a 20-slot array with the root in slot 0 and the other nineteen views found by id. The
 * constructor casts each slot into the superclass parameter it matches. Because the layout has no
 * variables or observed fields, the binding cycle only sets and clears one dirty flag and never
 * writes to a view.
 */
package com.solbero.jybTeacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbero.jybTeacher.R;

public class LayoutVideoControlBindingImpl extends LayoutVideoControlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order in which ids are put here, from 1 to 19; slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.controlbar, 1);
        sViewsWithIds.put(R.id.player_state, 2);
        sViewsWithIds.put(R.id.info_small_bar, 3);
        sViewsWithIds.put(R.id.position_L, 4);
        sViewsWithIds.put(R.id.info_small_position, 5);
        sViewsWithIds.put(R.id.info_small_duration, 6);
        sViewsWithIds.put(R.id.seekbar_parent_small, 7);
        sViewsWithIds.put(R.id.info_small_seekbar, 8);
        sViewsWithIds.put(R.id.screen_mode, 9);
        sViewsWithIds.put(R.id.item_video_content, 10);
        sViewsWithIds.put(R.id.num_L, 11);
        sViewsWithIds.put(R.id.item_video_like_num, 12);
        sViewsWithIds.put(R.id.item_video_talk_num, 13);
        sViewsWithIds.put(R.id.item_video_share, 14);
        sViewsWithIds.put(R.id.video_time_L, 15);
        sViewsWithIds.put(R.id.video_position, 16);
        sViewsWithIds.put(R.id.video_duration, 17);
        sViewsWithIds.put(R.id.seekbar_parent, 18);
        sViewsWithIds.put(R.id.video_seekBar, 19);
    }

    public LayoutVideoControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus nineteen id slots, so every slot index read below is under 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutVideoControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, infoSmallDuration, the third view parameter, is slot 6, while
        // layoutControl, the tenth, is slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Only the root's tag is cleared, since the other views were found by id rather than by a
        // binding tag.
        this.layoutControl.setTag(null);
        setRootTag(root);
        // Swaps the all-ones start value of mDirtyFlags for the single flag and schedules a pass
        // that just clears it.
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
     * No variable ids exist, so nothing is stored and true is returned for any input.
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
