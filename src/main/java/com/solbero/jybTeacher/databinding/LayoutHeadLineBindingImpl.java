/*
 * Pushes the four head-line values into their views. Each setter stores its value, sets its own
 * dirty bit, notifies property listeners and schedules a rebind. executeBindings later reads the
 * bits to decide which views to touch. The image view depends on both the error image and the head
 * image, the name text on the user name, and the time text on the time string passed through
 * TimeUtils.getFriendlyTimeSpanByNow. Bit 0x10 stands for a full refresh and is part of every
 * mask, so invalidateAll updates all three views.
 */
package com.solbero.jybTeacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutHeadLineBindingImpl extends LayoutHeadLineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no view is found by id; mapBindings locates all four slots by the binding
        // tags on the bound views.
        sViewsWithIds = null;
    }

    public LayoutHeadLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0, then the image, name and time views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHeadLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Each view was found by its binding tag, so all four tags are cleared to leave them free
        // for other use.
        this.layoutHeadImg.setTag(null);
        this.layoutHeadName.setTag(null);
        this.layoutHeadRoot.setTag(null);
        this.layoutHeadTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is needed, because 0x10 is in every mask that
                // executeBindings checks.
                mDirtyFlags = 0x10L;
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
     * Dispatches by the same ids the setters pass to notifyPropertyChanged. An unknown id returns
     * false and changes nothing. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setErrorImage((Integer) variable);
        }
        else if (13 == variableId) {
            setHeadImage((String) variable);
        }
        else if (26 == variableId) {
            setUserName((String) variable);
        }
        else if (25 == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so a pass triggered by this bit sees the new
     * value.
     */
    public void setErrorImage(@Nullable Integer ErrorImage) {
        this.mErrorImage = ErrorImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding. requestRebind then
        // schedules executeBindings instead of updating the view here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setHeadImage(@Nullable String HeadImage) {
        this.mHeadImage = HeadImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before the fields are read. A setter
        // that runs after this sets its bit again and gets another pass, so its change is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass uses the same values.
        java.lang.Integer errorImage = mErrorImage;
        java.lang.String headImage = mHeadImage;
        java.lang.String userName = mUserName;
        java.lang.String time = mTime;
        java.lang.String timeUtilsGetFriendlyTimeSpanByNowTimeJavaLangString = null;
        int androidxDatabindingViewDataBindingSafeUnboxErrorImage1 = 0;

        // 0x13 is errorImage (0x1), headImage (0x2) and refresh (0x10). For example, if only
        // setErrorImage was called, dirtyFlags is 0x1: 0x1 & 0x13 is nonzero while 0x1 & 0x14 and
        // 0x1 & 0x18 are zero, so only the image is reloaded.
        if ((dirtyFlags & 0x13L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(errorImage)
                    androidxDatabindingViewDataBindingSafeUnboxErrorImage1 = androidx.databinding.ViewDataBinding.safeUnbox(errorImage);
        }
        // 0x18 is time (0x8) plus refresh, so the time text is recomputed only when the time
        // changed or a full refresh is due.
        if ((dirtyFlags & 0x18L) != 0) {



                    // read com.solbero.lib_common.util.TimeUtils.getFriendlyTimeSpanByNow(time, "yyyy-MM-dd HH:mm:ss")
                    timeUtilsGetFriendlyTimeSpanByNowTimeJavaLangString = com.solbero.lib_common.util.TimeUtils.getFriendlyTimeSpanByNow(time, "yyyy-MM-dd HH:mm:ss");
        }
        if ((dirtyFlags & 0x13L) != 0) {

                // Head image and error image share one mask because this single call needs both of
                // them.
                com.solbero.lib_common.util.GlideUtil.loadImageHead(this.layoutHeadImg, headImage, androidxDatabindingViewDataBindingSafeUnboxErrorImage1);
        }
        // 0x14 is userName (0x4) plus refresh.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutHeadName, userName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutHeadTime, timeUtilsGetFriendlyTimeSpanByNowTimeJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorImage
        flag 1 (0x2L): headImage
        flag 2 (0x4L): userName
        flag 3 (0x8L): time
        flag 4 (0x10L): null
    flag mapping end*/
}
