/*
 * Shows two text values from a CopyCookPopVM in the pop_to_copy views and keeps them current as
 * its LiveData change. setCopyVM, a LiveData event or invalidateAll each set bits in mDirtyFlags
 * and request a rebind. executeBindings then reads and clears the bits, re-registers observation
 * of whichever LiveData the current view model holds, and writes the values into two TextViews.
 * The three views with ids are only handed to the superclass fields, and the root FrameLayout is
 * kept but given no values.
 */
package com.solbero.jybTeacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.BR;
import com.solbero.jybTeacher.R;

/**
 * Binds copyVM.title to binding_1 and copyVM.copyToDate to binding_2 of pop_to_copy.
 */
public class PopToCopyBindingImpl extends PopToCopyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 3 to 5; slots 1 and 2 are the two bound TextViews and slot 0
        // the root, so mapBindings is given 6.
        sViewsWithIds.put(R.id.pop_L, 3);
        sViewsWithIds.put(R.id.pop_copy_cancel, 4);
        sViewsWithIds.put(R.id.pop_copy_to, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Dirty bits: 0x1 title, 0x2 copyToDate, 0x4 copyVM, 0x8 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public PopToCopyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopToCopyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData fields: 0 title, 1 copyToDate.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 receives the title and slot 2 the copy-to date in executeBindings; their mapping
        // tags are cleared here.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass reads whatever view model is present, or
        // writes null to both texts if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full refresh because both masks in executeBindings
                // include 0x8, so both texts are recomputed.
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
        // Only BR.copyVM is accepted; any other id changes nothing and returns false, so a caller
        // setting variables by id can tell it was not used.
        if (BR.copyVM == variableId) {
            setCopyVM((com.solbero.jybTeacher.view.pop.viewModel.CopyCookPopVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCopyVM(@Nullable com.solbero.jybTeacher.view.pop.viewModel.CopyCookPopVM CopyVM) {
        this.mCopyVM = CopyVM;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so a new view model refreshes both texts and
            // both LiveData registrations.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the copyVM property, then queues the rebind.
        notifyPropertyChanged(BR.copyVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field numbers match the updateLiveDataRegistration calls in executeBindings, 0 for
        // title and 1 for copyToDate.
        switch (localFieldId) {
            case 0 :
                return onChangeCopyVMTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCopyVMCopyToDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCopyVMTitle(androidx.lifecycle.MutableLiveData<java.lang.String> CopyVMTitle, int fieldId) {
        // Returning true requests a rebind; with dirtyFlags 0x1, 0x1 & 0xd is nonzero but 0x1 &
        // 0xe is 0, so only the title text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCopyVMCopyToDate(androidx.lifecycle.MutableLiveData<java.lang.String> CopyVMCopyToDate, int fieldId) {
        // With dirtyFlags 0x2, 0x2 & 0xd is 0 and 0x2 & 0xe is 0x2, so only the date text is
        // rewritten.
        if (fieldId == BR._all) {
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
        // Snapshotting and clearing under the lock lets a LiveData event during the pass set fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> copyVMTitle = null;
        java.lang.String copyVMTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> copyVMCopyToDate = null;
        java.lang.String copyVMCopyToDateGetValue = null;
        // Read once, so the whole pass uses one view model even if setCopyVM runs meanwhile.
        com.solbero.jybTeacher.view.pop.viewModel.CopyCookPopVM copyVM = mCopyVM;

        // 0xd = title | copyVM | invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
            if (copyVM != null) {
                // read copyVM.title
                copyVMTitle = copyVM.getTitle();
            }
            // Runs even when copyVMTitle is null, so observation of field 0 follows whatever the
            // current view model returns, including nothing.
            updateLiveDataRegistration(0, copyVMTitle);
            // A null view model or LiveData leaves the value null, and setText below then receives
            // null.
            if (copyVMTitle != null) {
                // read copyVM.title.getValue()
                copyVMTitleGetValue = copyVMTitle.getValue();
            }
        }
        // 0xe = copyToDate | copyVM | invalidate.
        if ((dirtyFlags & 0xeL) != 0) {
            if (copyVM != null) {
                // read copyVM.copyToDate
                copyVMCopyToDate = copyVM.getCopyToDate();
            }
            // Same as field 0: observation of field 1 is moved to the current view model's
            // copyToDate, or to nothing when it is null.
            updateLiveDataRegistration(1, copyVMCopyToDate);
            if (copyVMCopyToDate != null) {
                // read copyVM.copyToDate.getValue()
                copyVMCopyToDateGetValue = copyVMCopyToDate.getValue();
            }
        }
        // Views are written only after both values are read, each under the same mask that
        // produced it, so a value skipped by its mask is never written as null.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, copyVMTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, copyVMCopyToDateGetValue);
        }
    }
}
