/*
 * Formats a leave record and two time strings into six text views for item_leave. Each setter ORs
 * its own bit into mDirtyFlags: 0x1 for the item, 0x2 for the begin time and 0x4 for the end time.
 * invalidateAll sets 0x8. executeBindings tests the masks 0x9, 0xa and 0xc, so each group of views
 * refreshes when its own variable changes or on a full refresh. For example, setEndTimeStr alone
 * leaves 0x4, which matches only 0xc, so only the end time text is rewritten.
 */
package com.solbero.jybTeacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public class ItemLeaveBindingImpl extends ItemLeaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLeaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 7 views: the root at index 0 and the six text views at indices 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices map to superclass parameters as endTime 5, name 1, startTime 4, status 6, time
        // 2, type 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.endTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.startTime.setTag(null);
        this.status.setTag(null);
        this.time.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just the full-refresh bit, which falls
                // inside all three masks.
                mDirtyFlags = 0x8L;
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
        // Accepts ids 17, 2 and 9, each matching the id its setter notifies. Any other id returns
        // false.
        if (17 == variableId) {
            setItem((com.solbero.lib_common.vewModel.bean.ItemLeave) variable);
        }
        else if (2 == variableId) {
            setBeginTimeStr((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setEndTimeStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.solbero.lib_common.vewModel.bean.ItemLeave Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setBeginTimeStr(@Nullable java.lang.String BeginTimeStr) {
        this.mBeginTimeStr = BeginTimeStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setEndTimeStr(@Nullable java.lang.String EndTimeStr) {
        this.mEndTimeStr = EndTimeStr;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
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
            // Takes a snapshot and clears under the lock, so setters that run during this pass
            // still record their bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbero.lib_common.vewModel.bean.ItemLeave item = mItem;
        java.lang.String beginTimeStr = mBeginTimeStr;
        java.lang.String itemCreateTime = null;
        boolean itemReadStatus = false;
        java.lang.String endTimeStr = mEndTimeStr;
        java.lang.String typeAndroidStringLeaveTypePlusItemLeaveTypeGetDescribe = null;
        java.lang.String stringEndTimeEndTimeStr = null;
        java.lang.String stringStartTimeBeginTimeStr = null;
        java.lang.String nameAndroidStringStatusAndroidStringReadYi = null;
        int nameAndroidStringStatusAndroidStringRedCommonRedNameAndroidStringStatusAndroidStringBlueCommonBlue = 0;
        java.lang.String itemCreateTimeSubstring510 = null;
        java.lang.String itemStudentName = null;
        com.solbero.lib_common.vewModel.bean.MessageType itemLeaveType = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves createTime, student name and leave type null and read status
                // false.
                if (item != null) {
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.studentName
                    itemStudentName = item.getStudentName();
                    // read item.readStatus
                    itemReadStatus = item.getReadStatus() == 1;
                    // read item.leaveType
                    itemLeaveType = item.getLeaveType();
                }


                // read item.createTime != null ? item.createTime.substring(5, 16) : null
                itemCreateTimeSubstring510 = (itemCreateTime != null) ? itemCreateTime.substring(5,16) : null;
            if((dirtyFlags & 0x9L) != 0) {
                if(itemReadStatus) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.leaveType != null ? item.leaveType.getDescribe() : null
                typeAndroidStringLeaveTypePlusItemLeaveTypeGetDescribe = (itemLeaveType != null) ? itemLeaveType.getDescribe() : null;
                // read item.readStatus == 1 ? R.color.common_blue : R.color.common_red
                nameAndroidStringStatusAndroidStringRedCommonRedNameAndroidStringStatusAndroidStringBlueCommonBlue = itemReadStatus ? getColorFromResource(status, R.color.common_blue) : getColorFromResource(status, R.color.common_red);
                // read item.readStatus == 1 ? "已读" : "未读"
                nameAndroidStringStatusAndroidStringReadYi = itemReadStatus ? "已读" : "未读";
                // read "请假类型：" + (item.leaveType != null ? item.leaveType.getDescribe() : null)
                typeAndroidStringLeaveTypePlusItemLeaveTypeGetDescribe = "请假类型：" + typeAndroidStringLeaveTypePlusItemLeaveTypeGetDescribe;
        }
        // A null beginTimeStr is appended after the fixed label as the text "null", because Java
        // string concatenation renders null that way.
        if ((dirtyFlags & 0xaL) != 0) {

            // read "开始时间：" + beginTimeStr
            stringStartTimeBeginTimeStr = "开始时间：" + beginTimeStr;
        }
        // Builds the end label the same way. Mask 0xc is tested twice, once here to compute and
        // once below to apply.
        if ((dirtyFlags & 0xcL) != 0) {

            // read "结束时间：" + endTimeStr
            stringEndTimeEndTimeStr = "结束时间：" + endTimeStr;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, stringEndTimeEndTimeStr);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemStudentName);
            // A readStatus equal to 1 gives common_blue and the first fixed label. Any other
            // value, including a null item, gives common_red and the second label. The colors are
            // resolved through the status view's context.
            this.status.setTextColor(nameAndroidStringStatusAndroidStringRedCommonRedNameAndroidStringStatusAndroidStringBlueCommonBlue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, nameAndroidStringStatusAndroidStringReadYi);
            // For a 19-character createTime, substring(5, 16) keeps the 11 characters at indices 5
            // through 15. A non-null createTime shorter than 16 characters throws
            // StringIndexOutOfBoundsException, while null shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemCreateTimeSubstring510);
            // The type text is a fixed label followed by leaveType.getDescribe(). A null leaveType
            // or a null item gives that label followed by "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, typeAndroidStringLeaveTypePlusItemLeaveTypeGetDescribe);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Applied only when bit 0x2 or 0x8 is set, so updating the item alone leaves the start
            // time text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, stringStartTimeBeginTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
