/*
 * Implements the leave-detail binding by keeping a bit mask of changed inputs and, when the base
 * class runs executeBindings, copying only the affected values into the views. The item, begin
 * time and end time setters set bits 0x1, 0x2 and 0x4 and request a rebind. invalidateAll sets
 * 0x10, which every apply block also tests, so a full refresh touches every bound view. The mask
 * is shared between the setters and executeBindings, and it is read and written under the instance
 * lock.
 */
package com.solbero.jybTeacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public class ActLeaveDetailBindingImpl extends ActLeaveDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are mapped to their slot in the
        // bindings array. Slots 11 to 17 hold line and title1 to title6, which is why those
        // indexes appear below and why these views get no setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.title1, 12);
        sViewsWithIds.put(R.id.title2, 13);
        sViewsWithIds.put(R.id.title3, 14);
        sViewsWithIds.put(R.id.title4, 15);
        sViewsWithIds.put(R.id.title5, 16);
        sViewsWithIds.put(R.id.title6, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActLeaveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 18-element array, slots 0 to 17,
        // which the private constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActLeaveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to handle.
        // Each array index must match the slot mapBindings filled for that view; otherwise a cast
        // fails or the wrong view is bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on every bound view now that mapping is done.
        this.className.setTag(null);
        this.endTime.setTag(null);
        this.head.setTag(null);
        this.leaveContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.startTime.setTag(null);
        this.teacherName.setTag(null);
        this.time.setTag(null);
        this.timeNum.setTag(null);
        this.type.setTag(null);
        // setRootTag stores this binding on the root so a later lookup on that view can return
        // this instance. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every apply mask in executeBindings (0x11, 0x14
                // and 0x12) contains it, so after this call all three blocks run. Assigning rather
                // than OR-ing drops earlier bits, which the full pass covers anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds until
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 17, 2, 9 and 6 route to the matching setter. Any other id returns false, telling the
        // caller this layout does not declare it. A value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (17 == variableId) {
            setItem((com.solbero.lib_common.vewModel.bean.ItemLeave) variable);
        }
        else if (2 == variableId) {
            setBeginTimeStr((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setEndTimeStr((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setCreateTimeStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.solbero.lib_common.vewModel.bean.ItemLeave Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 selects the item block in executeBindings through mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then asks the base class to schedule executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setBeginTimeStr(@Nullable java.lang.String BeginTimeStr) {
        this.mBeginTimeStr = BeginTimeStr;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x12, which updates startTime only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setEndTimeStr(@Nullable java.lang.String EndTimeStr) {
        this.mEndTimeStr = EndTimeStr;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x14, which updates endTime only.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setCreateTimeStr(@Nullable java.lang.String CreateTimeStr) {
        // Only stores the value: no bit is set and no rebind is requested. executeBindings never
        // reads mCreateTimeStr, so no view changes, though getCreateTimeStr returns the new value.
        this.mCreateTimeStr = CreateTimeStr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A setter that runs during this pass then sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStudentName = null;
        java.lang.String itemHeadImg = null;
        java.lang.String createUserName = null;
        java.lang.String itemReason = null;
        com.solbero.lib_common.vewModel.bean.ItemLeave item = mItem;
        java.lang.String itemCreateUserName = null;
        java.lang.String itemFamilyRel = null;
        java.lang.String itemClazzName = null;
        double itemLeaveDay = 0;
        java.lang.String itemLeaveDayText = null;
        java.lang.String beginTimeStr = mBeginTimeStr;
        java.lang.String itemCreateTime = null;
        java.lang.String itemCreateTimeSubstring516 = null;
        int itemSex = 0;
        int itemSexHeadRes = 0;
        java.lang.String endTimeStr = mEndTimeStr;
        com.solbero.lib_common.vewModel.bean.MessageType itemLeaveType = null;
        java.lang.String itemLeaveTypeDescribe = null;

        // When item is null, every read below is skipped, so the strings stay null and
        // itemLeaveDay and itemSex stay 0.
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.studentName
                    itemStudentName = item.getStudentName();
                    // read item.createUserName
                    createUserName = item.getCreateUserName();
                    // read item.reason
                    itemReason = item.getReason();
                    // read item.clazzName
                    itemClazzName = item.getClazzName();
                    // read item.headImg
                    itemHeadImg = item.getHeadImg();
                    // read item.familyRel
                    itemFamilyRel = item.getFamilyRel();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.leaveType
                    itemLeaveType = item.getLeaveType();
                    // read item.leaveDay
                    itemLeaveDay = item.getLeaveDay();
                    itemSex = item.getSex();
                }
                // Builds the teacherName text, and string concatenation turns each null part into
                // the word null. Example: createUserName A, studentName B and familyRel C give
                // A（B的C）.
                itemCreateUserName = createUserName + "（";
                // read item.sex == 0 ? @mipmap/ic_bb_girl : @mipmap/ic_bb_boy
                itemSexHeadRes = (itemSex == 0) ? R.mipmap.ic_bb_girl : R.mipmap.ic_bb_boy;
                // The head fallback resource above is the girl icon for sex 0, which includes a
                // null item, and the boy icon for any other value. The day count is a double, so
                // 1.5 gives 1.5天 and 2 gives 2.0天.
                itemLeaveDayText = itemLeaveDay + "天";
                itemCreateUserName = itemCreateUserName + itemStudentName;
                itemCreateUserName = itemCreateUserName + "的";
                    itemCreateUserName = itemCreateUserName + itemFamilyRel;
                    itemCreateUserName = itemCreateUserName + "）";
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemSex == 0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // substring(5,16) keeps indexes 5 to 15, eleven characters; for text shaped
                // yyyy-MM-dd HH:mm:ss that is MM-dd HH:mm. A non-null value shorter than 16
                // characters throws StringIndexOutOfBoundsException.
                if (itemCreateTime != null) {
                    // read item.createTime.substring(5,16)
                    itemCreateTimeSubstring516 = itemCreateTime.substring(5,16);
                }
                // A null leave type leaves the type text null, which the adapter then shows as
                // empty.
                if (itemLeaveType != null) {
                    // read item.leaveType.describe
                    itemLeaveTypeDescribe = itemLeaveType.getDescribe();
                }
        }
        // Applies the item-derived values whenever a new item is set or invalidateAll ran.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, itemClazzName);
            // Hands GlideUtil the head image address together with the sex-based resource chosen
            // above.
            com.solbero.lib_common.util.GlideUtil.loadImageSetErrImage(this.head, itemHeadImg, itemSexHeadRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaveContent, itemReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherName, itemCreateUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemCreateTimeSubstring516);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeNum, itemLeaveDayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, itemLeaveTypeDescribe);
        }
        // endTime and startTime update independently, so changing one time string touches neither
        // the other nor the item views.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, endTimeStr);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, beginTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
