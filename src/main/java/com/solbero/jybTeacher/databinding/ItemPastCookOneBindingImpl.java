/*
 * Binds a BeforWeekCook node to a row of three data views. The node's title goes to
 * pastCookOneTime, and its expanded state picks the arrow image for pastCookOneJt. Its copy flag
 * shows or hides pastCookOneCopy. setNodeOne sets dirty bit 0x1 and invalidateAll sets 0x2;
 * executeBindings takes and clears the flags under the lock and, if either bit is set, reads the
 * node and updates all three views together. A null node gives a null title, the ic_bb_right image
 * and a GONE copy view.
 */
package com.solbero.jybTeacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public class ItemPastCookOneBindingImpl extends ItemPastCookOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPastCookOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array with the root and the views that carry binding
        // expressions; the private constructor then unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPastCookOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has anything to react to; slot 3 is the
        // copy text, 1 the arrow image and 2 the title text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags the layout used to locate these views are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.pastCookOneCopy.setTag(null);
        this.pastCookOneJt.setTag(null);
        this.pastCookOneTime.setTag(null);
        setRootTag(root);
        // Forces a first bind so the views show the null-node defaults before any node is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; executeBindings
                // treats both alike because each falls within the 0x3 mask.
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
        // Any id other than 21 leaves the binding unchanged and reports false.
        if (21 == variableId) {
            setNodeOne((com.solbero.jybTeacher.model.bean.BeforWeekCook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNodeOne(@Nullable com.solbero.jybTeacher.model.bean.BeforWeekCook NodeOne) {
        // The field is written before the dirty bit is set, so the scheduled rebind reads the new
        // node.
        this.mNodeOne = NodeOne;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules executeBindings; the views do not change inside this call.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during binding sets a fresh
        // bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nodeOneTitle = null;
        int jtImgRes = 0;
        int cookCopyVisibility = 0;
        boolean nodeOneIsExpanded = false;
        boolean nodeOneCopy = false;
        com.solbero.jybTeacher.model.bean.BeforWeekCook nodeOne = mNodeOne;

        if ((dirtyFlags & 0x3L) != 0) {

                if (nodeOne != null) {
                    // read nodeOne.title
                    nodeOneTitle = nodeOne.getTitle();
                    // read nodeOne.isExpanded
                    nodeOneIsExpanded = nodeOne.isExpanded();
                    // read nodeOne.copy
                    nodeOneCopy = nodeOne.getCopy();
                }
            // The 0x4/0x8 and 0x10/0x20 bits only record which branch was taken, per the flag
            // mapping below; the view updates depend on the 0x3 mask alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(nodeOneIsExpanded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(nodeOneCopy) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read nodeOneIsExpanded ? @mipmap/ic_bb_down : @mipmap/ic_bb_right
                jtImgRes = nodeOneIsExpanded ? R.mipmap.ic_bb_down : R.mipmap.ic_bb_right;
                // read nodeOneCopy ? View.VISIBLE : View.GONE
                cookCopyVisibility = nodeOneCopy ? View.VISIBLE : View.GONE;
        }
        // Example: isExpanded true and copy false give ic_bb_down and set pastCookOneCopy to GONE,
        // so it takes no layout space.
        if ((dirtyFlags & 0x3L) != 0) {

            this.pastCookOneCopy.setVisibility(cookCopyVisibility);
            // The arrow is set through the project's BindingAdapters.setSrc with a resource id,
            // not a drawable.
            com.solbero.lib_common.util.BindingAdapters.setSrc(this.pastCookOneJt, jtImgRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pastCookOneTime, nodeOneTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nodeOne
        flag 1 (0x2L): null
        flag 2 (0x4L): nodeOne.isExpanded ? @mipmap/ic_bb_down : @mipmap/ic_bb_right
        flag 3 (0x8L): nodeOne.isExpanded ? @mipmap/ic_bb_down : @mipmap/ic_bb_right
        flag 4 (0x10L): nodeOne.copy ? View.VISIBLE : View.GONE
        flag 5 (0x20L): nodeOne.copy ? View.VISIBLE : View.GONE
    flag mapping end*/
}
