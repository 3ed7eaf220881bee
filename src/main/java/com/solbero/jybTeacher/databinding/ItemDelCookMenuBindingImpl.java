/*
 * Renders a FoodBean into the item_del_cook_menu layout's check icon, dish image, name and weight.
 * setItem and invalidateAll only record bits in mDirtyFlags under the object lock and then request
 * a rebind. executeBindings later takes a snapshot of those bits, clears them, reads the item once
 * and pushes all four values. Bit 0x1 means the item changed and bit 0x2 means a full refresh, so
 * either one causes a complete redraw through mask 0x3.
 */
package com.solbero.jybTeacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public class ItemDelCookMenuBindingImpl extends ItemDelCookMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDelCookMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects 5 views into an array indexed by
        // binding position. Both static tables are null because the layout has no includes and no
        // views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDelCookMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout. Indices 1 to 4 are reordered to fit the superclass
        // parameters: check image 4, shaped image 1, name 2, weight 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to locate these views during mapBindings.
        this.itemDelMenuCheck.setTag(null);
        this.itemDelMenuImage.setTag(null);
        this.itemDelMenuName.setTag(null);
        this.itemDelMenuWeight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        // invalidateAll then schedules the first render.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value so only the
                // full-refresh bit remains.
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
        // Accepts only variable id 17, the same id notified in setItem. Any other id returns false
        // and leaves state unchanged.
        if (17 == variableId) {
            setItem((com.solbero.lib_common.vewModel.bean.FoodBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.solbero.lib_common.vewModel.bean.FoodBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Copying and zeroing under the lock means a setItem that arrives during this pass
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbero.lib_common.vewModel.bean.FoodBean item = mItem;
        java.lang.String itemDishesName = null;
        java.lang.String stringValueOfItemDishesWeight_ = null;
        java.lang.String itemDishesImgUrl = null;
        int itemDishesWeight = 0;
        boolean itemCheck = false;
        java.lang.String stringValueOfItemDishesWeight = null;
        android.graphics.drawable.Drawable itemDelMenuCheckAndroidDrawableCheckboxPressedMipmapCheckboxNormal = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: name and image URL null, weight
                // 0, and unchecked.
                if (item != null) {
                    // read item.dishesName
                    itemDishesName = item.getDishesName();
                    // read item.dishesWeight
                    itemDishesWeight = item.getDishesWeight();
                    // read item.check
                    itemCheck = item.isCheck();
                    // read item.dishesImgUrl
                    itemDishesImgUrl = item.getDishesImgUrl();
                }


                // read item.dishesWeight + ""
                stringValueOfItemDishesWeight = itemDishesWeight + "";
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCheck) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.dishesWeight + "" + " 克"
                stringValueOfItemDishesWeight_ = stringValueOfItemDishesWeight + " \u514b";

                // read item.check ? com.solbero.jybTeacher.R.mipmap.checkbox_pressed : com.solbero.jybTeacher.R.mipmap.checkbox_normal
                itemDelMenuCheckAndroidDrawableCheckboxPressedMipmapCheckboxNormal = itemCheck ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.checkbox_pressed) : androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.checkbox_normal);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Shows checkbox_pressed when the item's check flag is true and checkbox_normal
            // otherwise, both resolved through the root view's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemDelMenuCheck, itemDelMenuCheckAndroidDrawableCheckboxPressedMipmapCheckboxNormal);
            // Loads the dish image from its URL through the project's Glide helper, with
            // ic_cook_normal as the error image.
            com.solbero.lib_common.util.GlideUtil.loadImageSetErrImage(this.itemDelMenuImage, itemDishesImgUrl, R.mipmap.ic_cook_normal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDelMenuName, itemDishesName);
            // Weight 250 gives the text "250" plus a space and the unit suffix. A null item still
            // shows "0" with that suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDelMenuWeight, stringValueOfItemDishesWeight_);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
