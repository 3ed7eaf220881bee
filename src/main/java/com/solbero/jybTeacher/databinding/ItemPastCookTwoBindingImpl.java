/*
 * Binds a CookBook node to a past-week row in which only pastTwoTime receives data. Its label is
 * built from the node's recipesDateStr: a month-day string, a space, then the text
 * TimeUtils.getWeek returns for that date. The copy text, recycler and line views are looked up by
 * id and left for the caller to fill. Dirty bit 0x1 (node set) or 0x2 (invalidateAll) triggers the
 * same full recompute in executeBindings.
 */
package com.solbero.jybTeacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public class ItemPastCookTwoBindingImpl extends ItemPastCookTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have no binding expressions, so they are found by resource id and placed at
        // the given array indices; the root at 0 and pastTwoTime at 1 are found through layout
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.past_two_copy, 2);
        sViewsWithIds.put(R.id.past_two_recycler, 3);
        sViewsWithIds.put(R.id.line1, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPastCookTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, pastTwoTime, copy text, recycler and line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPastCookTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located views have their tags cleared; the id-located views were never
        // tagged for binding.
        this.pastTwoTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 becomes 0x2; both are within the 0x3
                // mask.
                mDirtyFlags = 0x2L;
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
        // Any id other than 22 is rejected with false and nothing is stored.
        if (22 == variableId) {
            setNodeTwo((com.solbero.lib_common.vewModel.bean.CookBook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNodeTwo(@Nullable com.solbero.lib_common.vewModel.bean.CookBook NodeTwo) {
        this.mNodeTwo = NodeTwo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        // Schedules executeBindings instead of running it, so several sets before the next frame
        // produce one bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a concurrent setter add a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nodeTwoRecipesDateStr = null;
        java.lang.String pastTwoTimeAndroidStringPastTwoTimeNodeTwoRecipesDateStrNodeTwoRecipesDateStr = null;
        com.solbero.lib_common.vewModel.bean.CookBook nodeTwo = mNodeTwo;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null node the date string stays null and is still passed to both
                // TimeUtils calls below.
                if (nodeTwo != null) {
                    // read nodeTwo.recipesDateStr
                    nodeTwoRecipesDateStr = nodeTwo.getRecipesDateStr();
                }


                // read com.solbero.lib_common.util.TimeUtils.getWeek(nodeTwoRecipesDateStr, "yyyy-MM-dd")
                java.lang.String pastTwoTimeNodeTwoRecipesDateStrNodeTwoRecipesDateStr = com.solbero.lib_common.util.TimeUtils.getWeek(nodeTwoRecipesDateStr, "yyyy-MM-dd");
                // format the date as month/day followed by a space
                java.lang.String pastTwoTimeAndroidStringPastTwoTime = com.solbero.lib_common.util.TimeUtils.millis2String(com.solbero.lib_common.util.TimeUtils.string2Millis(nodeTwoRecipesDateStr, "yyyy-MM-dd"),"MM月dd日") + " ";

                // The order is fixed: the formatted month-day with its trailing space comes first,
                // then the getWeek text.
                pastTwoTimeAndroidStringPastTwoTimeNodeTwoRecipesDateStrNodeTwoRecipesDateStr = pastTwoTimeAndroidStringPastTwoTime + pastTwoTimeNodeTwoRecipesDateStrNodeTwoRecipesDateStr;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written only when bit 0x1 or 0x2 was pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pastTwoTime, pastTwoTimeAndroidStringPastTwoTimeNodeTwoRecipesDateStrNodeTwoRecipesDateStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nodeTwo
        flag 1 (0x2L): null
    flag mapping end*/
}
