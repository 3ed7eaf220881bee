/*
 * Implements the act_add_cook binding around one dirty bitmask. Bits are set when cookVM is
 * replaced, when invalidateAll runs, or when one of three observed LiveData values (dishesName,
 * menuState, tempNum) changes, and executeBindings then re-reads only what those bits cover. The
 * dish name drives searchEdit's text and searchClean's visibility, menuState shows or hides
 * cookMenuL, and tempNum picks the cookMenu image. Edits in searchEdit flow back into dishesName
 * through an inverse listener, giving two-way binding. Every read or write of mDirtyFlags after
 * construction holds the lock on this, because callbacks and binding both touch it.
 */
package com.solbero.jybTeacher.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solbero.jybTeacher.BR;
import com.solbero.jybTeacher.R;
import com.solbero.jybTeacher.view.activity.cook.viewModel.AddCookVM;
import com.solbero.jybTeacher.wedget.MaxHeightRecyclerView;
import com.solbero.lib_common.util.EmptyUtils;

public class ActAddCookBindingImpl extends ActAddCookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 5-15 of the bindings array. Slots 0-4, the root and the four
        // bound views, are not listed here and have their tags cleared in the constructor after
        // lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_root, 5);
        sViewsWithIds.put(R.id.image_back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.title_edit, 8);
        sViewsWithIds.put(R.id.title_del, 9);
        sViewsWithIds.put(R.id.search_L, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.add_cook_recycler, 12);
        sViewsWithIds.put(R.id.menu_recycler, 13);
        sViewsWithIds.put(R.id.bottom_L, 14);
        sViewsWithIds.put(R.id.cook_menu_finish, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // Writes the edited search text back into cookVM.dishesName
    private InverseBindingListener searchEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEdit);
            AddCookVM cookVM = mCookVM;
            if (cookVM != null) {
                MutableLiveData<String> cookVMDishesName = cookVM.getDishesName();
                if (cookVMDishesName != null) {
                    cookVMDishesName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 dishesName, 0x2 menuState and 0x4 tempNum changed, 0x8 cookVM replaced, 0x10 full
     * invalidate. The starting value of -1 marks everything pending until the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActAddCookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up all 16 view slots once, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActAddCookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots, ids 0 to 2, used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[12]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[4]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[6]
            , (View) bindings[11]
            , (MaxHeightRecyclerView) bindings[13]
            , (ImageView) bindings[2]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[5]
            );
        this.cookMenu.setTag(null);
        this.cookMenuL.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchClean.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so views show model state without any explicit
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 falls inside every mask, so one pass rewrites all
                // views and installs the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings swaps the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only cookVM belongs to this layout. Any other id returns false, so the caller can tell
        // that the variable was not applied.
        if (BR.cookVM == variableId) {
            setCookVM((AddCookVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCookVM(@Nullable AddCookVM CookVM) {
        this.mCookVM = CookVM;
        synchronized(this) {
            // 0x8 lies in all three masks, so every LiveData is re-read and re-registered against
            // the new model. It is outside 0x10, so the watcher is not reinstalled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cookVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCookVMDishesName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeCookVMMenuState((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeCookVMTempNum((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCookVMDishesName(MutableLiveData<String> CookVMDishesName, int fieldId) {
        // Only a whole-value change counts; any other fieldId returns false and leaves the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCookVMMenuState(MutableLiveData<Boolean> CookVMMenuState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCookVMTempNum(MutableLiveData<Integer> CookVMTempNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddCookVM cookVM = mCookVM;
        String cookVMDishesNameGetValue = null;
        int searchCleanVisibility = 0;
        int cookMenuLVisibility = 0;
        Drawable cookMenuDrawable = null;

        // 0x1f covers the five change bits, so the reads below are skipped when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is dishesName, cookVM or invalidate. For example, setCookVM leaves 0x8, and 0x8
            // & 0x19 = 0x8, so the name is re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<String> cookVMDishesName = null;
                if (cookVM != null) {
                    // read cookVM.dishesName
                    cookVMDishesName = cookVM.getDishesName();
                }
                // Moves observation of slot 0 to the current LiveData, or drops it when cookVM is
                // null, so later changes reach onFieldChange as id 0.
                updateLiveDataRegistration(0, cookVMDishesName);

                // read cookVM.dishesName.getValue()
                if (cookVMDishesName != null) {
                    cookVMDishesNameGetValue = cookVMDishesName.getValue();
                }

                // read com.solbero.lib_common.util.EmptyUtils.isEmpty(cookVM.dishesName.getValue())
                boolean dishesNameEmpty = EmptyUtils.isEmpty(cookVMDishesNameGetValue);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (dishesNameEmpty) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // INVISIBLE keeps searchClean's space in the layout while EmptyUtils reports the
                // name empty.
                searchCleanVisibility = dishesNameEmpty ? View.INVISIBLE : View.VISIBLE;
            }

            // 0x1a is menuState, cookVM or invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<Boolean> cookVMMenuState = null;
                if (cookVM != null) {
                    // read cookVM.menuState
                    cookVMMenuState = cookVM.getMenuState();
                }
                updateLiveDataRegistration(1, cookVMMenuState);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(cookVM.menuState.getValue())
                boolean menuHidden = !ViewDataBinding.safeUnbox(cookVMMenuState != null ? cookVMMenuState.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (menuHidden) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                cookMenuLVisibility = menuHidden ? View.GONE : View.VISIBLE;
            }

            // 0x1c is tempNum, cookVM or invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<Integer> cookVMTempNum = null;
                if (cookVM != null) {
                    // read cookVM.tempNum
                    cookVMTempNum = cookVM.getTempNum();
                }
                updateLiveDataRegistration(2, cookVMTempNum);

                // read cookVM.tempNum.getValue() > 0
                boolean hasTempNum = ViewDataBinding.safeUnbox(cookVMTempNum != null ? cookVMTempNum.getValue() : null) > 0;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (hasTempNum) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                cookMenuDrawable = ContextCompat.getDrawable(getRoot().getContext(),
                        hasTempNum ? R.mipmap.ic_plate_choose : R.mipmap.ic_plate_normal);
            }
        }
        // Each view is written only when its own mask matches. A menuState change (0x2), for
        // example, touches cookMenuL alone.
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cookMenu, cookMenuDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.cookMenuL.setVisibility(cookMenuLVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.searchClean.setVisibility(searchCleanVisibility);
            // TextViewBindingAdapter.setText skips text that is already equal, which ends the loop
            // with the inverse listener writing the same value back.
            TextViewBindingAdapter.setText(this.searchEdit, cookVMDishesNameGetValue);
        }
        // 0x10 comes only from invalidateAll, so the watcher that feeds edits back into dishesName
        // is installed on full rebinds, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
    }
}
