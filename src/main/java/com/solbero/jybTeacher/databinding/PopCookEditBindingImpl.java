/*
 * Keeps the pop_cook_edit views in step with an EditCookVM. Its four LiveData values (type,
 * weight, foodName and image) drive btnAddCook's text, titleR's visibility, the cookName and
 * cookWeightNum text, and the addImage picture. Setting the model, or any observed LiveData
 * changing, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes a
 * snapshot of the bits, re-reads and re-registers only the LiveData whose expressions are dirty,
 * and writes only the affected views. ViewDataBinding observes LiveData only after a lifecycle
 * owner has been set on the binding.
 */
package com.solbero.jybTeacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.BR;
import com.solbero.jybTeacher.R;

public class PopCookEditBindingImpl extends PopCookEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 13 hold views that only need a reference. Slots 1 to 5 (titleR, cookName,
        // addImage, cookWeightNum and btnAddCook) are found through their binding tags because
        // expressions write to them, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_L, 6);
        sViewsWithIds.put(R.id.pop_close, 7);
        sViewsWithIds.put(R.id.cook_title, 8);
        sViewsWithIds.put(R.id.cook_title_image, 9);
        sViewsWithIds.put(R.id.choose_title, 10);
        sViewsWithIds.put(R.id.cook_weight_title, 11);
        sViewsWithIds.put(R.id.tapeWeight, 12);
        sViewsWithIds.put(R.id.space, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopCookEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root, the five expression-bound views and the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopCookEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields are LiveData slots 0 to 3, which updateLiveDataRegistration fills
        // for type, weight, foodName and image. onFieldChange switches on the same numbering.
        super(bindingComponent, root, 4
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Space) bindings[13]
            , (com.solbero.jybTeacher.wedget.TapeView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tags mapBindings used to locate the expression-bound views, now that their
        // references are held.
        this.addImage.setTag(null);
        this.btnAddCook.setTag(null);
        this.cookName.setTag(null);
        this.cookWeightNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleR.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views show their defaults ("确认", GONE, weight "0") even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in all four masks used by executeBindings (0x31, 0x32, 0x34 and
                // 0x38). Invalidating therefore re-reads every expression and writes every bound
                // view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings takes and clears the snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the same property id that setEditVM passes to notifyPropertyChanged, and any
        // other id is reported as unhandled. An object that is not an EditCookVM fails the cast
        // with ClassCastException.
        if (8 == variableId) {
            setEditVM((com.solbero.jybTeacher.view.pop.viewModel.EditCookVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditVM(@Nullable com.solbero.jybTeacher.view.pop.viewModel.EditCookVM EditVM) {
        this.mEditVM = EditVM;
        synchronized(this) {
            // Bit 0x10 is in every mask of executeBindings. A new model therefore makes all four
            // LiveData be fetched from it and re-registered, which replaces the observers on the
            // previous model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Announces the change to listeners of this binding's property 8, and requestRebind then
        // schedules the pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case's cast
        // matches the LiveData registered there. Any unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEditVMType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeEditVMWeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeEditVMFoodName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEditVMImage((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditVMType(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMType, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes the
            // base class request a rebind. Any other field id is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEditVMWeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> EditVMWeight, int fieldId) {
        switch (fieldId) {
            // Follows the same rule as type, setting bit 0x2 for weight.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEditVMFoodName(androidx.lifecycle.MutableLiveData<java.lang.String> EditVMFoodName, int fieldId) {
        switch (fieldId) {
            // Follows the same rule, setting bit 0x4 for foodName.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEditVMImage(androidx.lifecycle.MutableLiveData<java.lang.Object> EditVMImage, int fieldId) {
        switch (fieldId) {
            // Follows the same rule, setting bit 0x8 for image.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a change arriving during this
            // pass sets fresh bits and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so a setEditVM call made during the pass cannot swap the model
        // halfway through.
        com.solbero.jybTeacher.view.pop.viewModel.EditCookVM editVM = mEditVM;
        java.lang.String editVMFoodNameGetValue = null;
        java.lang.Object editVMImageGetValue = null;
        java.lang.String stringValueOfEditVMWeightGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Object> editVMImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editVMFoodName = null;
        java.lang.Integer intGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMType = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> editVMWeight = null;
        java.lang.Integer editVMWeightGetValue = null;
        java.lang.String editVMTypeEqual1EditVMTypeEqual1ConfirmTextConfirmText = null;
        boolean editVMTypeEqual1 = false;
        int editVMTypeEqual1Vgone = 0;

        // The mask 0x3f covers bits 0 to 5. When none of them is set, no LiveData is read, and the
        // later view writes are also skipped because their masks are subsets of it.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The mask 0x31 means type changed, a new model arrived, or a full invalidate
            // occurred. For example, type holding 1 yields "确认新增" and VISIBLE, while 0, 2 or null
            // yields "确认" and GONE.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (editVM != null) {
                        // read editVM.type
                        editVMType = editVM.getType();
                    }
                    // Slot 0 is registered even when editVMType is null, which removes any earlier
                    // observer. It must run before getValue so that later changes to type set bit
                    // 0x1.
                    updateLiveDataRegistration(0, editVMType);


                    // A null model or a null LiveData leaves intGetValue at 0, and getValue may
                    // return null. safeUnbox turns null into 0, so the comparison with 1 is then
                    // false.
                    if (editVMType != null) {
                        // read editVM.type.getValue()
                        intGetValue = editVMType.getValue();
                    }


                    // read editVM.type.getValue() == 1
                    editVMTypeEqual1 = androidx.databinding.ViewDataBinding.safeUnbox(intGetValue) == 1;
                if((dirtyFlags & 0x31L) != 0) {
                    if(editVMTypeEqual1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read editVM.type.getValue() == 1 ? "确认新增" : "确认"
                    editVMTypeEqual1EditVMTypeEqual1ConfirmTextConfirmText = ((editVMTypeEqual1) ? ("确认新增") : ("确认"));


                    // read editVM.type.getValue() == 1 ? View.VISIBLE : View.GONE
                    editVMTypeEqual1Vgone = ((editVMTypeEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (editVM != null) {
                        // read editVM.weight
                        editVMWeight = editVM.getWeight();
                    }
                    // Registers slot 1 under the same rule as slot 0.
                    updateLiveDataRegistration(1, editVMWeight);

                    // A missing value passes through safeUnbox as 0, so cookWeightNum shows "0". A
                    // value of 250 shows "250".
                    if (editVMWeight != null) {
                        // read editVM.weight.getValue()
                        editVMWeightGetValue = editVMWeight.getValue();
                    }

                    // read String.valueOf(editVM.weight.getValue())
                    stringValueOfEditVMWeightGetValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(editVMWeightGetValue));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (editVM != null) {
                        // read editVM.foodName
                        editVMFoodName = editVM.getFoodName();
                    }
                    // Registers slot 2 under the same rule as slot 0.
                    updateLiveDataRegistration(2, editVMFoodName);

                    // If the model or LiveData is missing, editVMFoodNameGetValue stays null and
                    // cookName receives null text.
                    if (editVMFoodName != null) {
                        // read editVM.foodName.getValue()
                        editVMFoodNameGetValue = editVMFoodName.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (editVM != null) {
                        // read editVM.image
                        editVMImage = editVM.getImage();
                    }
                    // Registers slot 3 under the same rule as slot 0.
                    updateLiveDataRegistration(3, editVMImage);


                    if (editVMImage != null) {
                        // read editVM.image.getValue()
                        editVMImageGetValue = editVMImage.getValue();
                    }
            }
        }
        // This check sits outside the 0x3f block but reuses the 0x38 mask, so the view is written
        // only when the image value was just read above.
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes the image value, which may be null or any object the LiveData holds, along
            // with R.mipmap.ic_cook_normal to GlideUtil.loadImageSetErrImage.
            com.solbero.lib_common.util.GlideUtil.loadImageSetErrImage(this.addImage, editVMImageGetValue, com.solbero.jybTeacher.R.mipmap.ic_cook_normal);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // contents as the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddCook, editVMTypeEqual1EditVMTypeEqual1ConfirmTextConfirmText);
            // titleR is shown only when type is 1; otherwise it is set to GONE, so it takes up no
            // layout space.
            this.titleR.setVisibility(editVMTypeEqual1Vgone);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // On this EditText, the adapter's unchanged-content check avoids calling setText when
            // the same food name is bound again, so the user's cursor is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cookName, editVMFoodNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cookWeightNum, stringValueOfEditVMWeightGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editVM.type
        flag 1 (0x2L): editVM.weight
        flag 2 (0x4L): editVM.foodName
        flag 3 (0x8L): editVM.image
        flag 4 (0x10L): editVM
        flag 5 (0x20L): null
        flag 6 (0x40L): editVM.type.getValue() == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): editVM.type.getValue() == 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): editVM.type.getValue() == 1 ? "确认新增" : "确认"
        flag 9 (0x200L): editVM.type.getValue() == 1 ? "确认新增" : "确认"
    flag mapping end*/
}
