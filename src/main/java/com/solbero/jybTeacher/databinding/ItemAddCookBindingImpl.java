/*
 * Fills one cook row from a FoodBean: the name, the weight with a unit suffix, the image and the
 * add icon's visibility. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the bits under the object's lock, and writes all four
 * views when bit 0x1 or 0x4 is present. setDishesName only stores its value.
 */
package com.solbero.jybTeacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public class ItemAddCookBindingImpl extends ItemAddCookBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id: all five slots, the root plus four children, are found through
     * their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 means an item was set and 0x4 a full invalidation. The initial -1 is replaced by
     * 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemAddCookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddCookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields because the FoodBean itself is not observed. A change inside it
        // shows only after setItem or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.cookAdd.setTag(null);
        this.cookName.setTag(null);
        this.cookWeight.setTag(null);
        this.itemCookImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 17 goes to setItem and id 7 to setDishesName; any other id returns false.
        if (17 == variableId) {
            setItem((com.solbero.lib_common.vewModel.bean.FoodBean) variable);
        }
        else if (7 == variableId) {
            setDishesName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solbero.lib_common.vewModel.bean.FoodBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 lies within the 0x5 mask, so the next pass rewrites all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setDishesName(@Nullable java.lang.String DishesName) {
        this.mDishesName = DishesName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDishesWeightCooksb = null;
        int itemDishesWeight = 0;
        com.solbero.lib_common.vewModel.bean.FoodBean item = mItem;
        boolean itemCheck = false;
        java.lang.String itemDishesName = null;
        java.lang.String itemDishesImgUrl = null;

        // 0x5 = 0x1 | 0x4. With a null item the defaults stand: no name, weight 0, check false and
        // no image URL.
        if ((dirtyFlags & 0x5L) != 0) {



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
            // Records in the local copy of the flags which check branch applies: 0x10 for checked,
            // 0x8 otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCheck) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.dishesWeight + " 克"
                itemDishesWeightCooksb = (itemDishesWeight + " \u514b");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A checked item hides the add icon with GONE, so it takes no space; an unchecked or
            // null item shows it.
            this.cookAdd.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(itemCheck) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cookName, itemDishesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cookWeight, itemDishesWeightCooksb);
            // Passes R.mipmap.ic_cook_normal along with the image URL, which is null when the item
            // is null.
            com.solbero.lib_common.util.GlideUtil.loadImageSetErrImage(this.itemCookImage, itemDishesImgUrl, R.mipmap.ic_cook_normal);
        }
    }
}
