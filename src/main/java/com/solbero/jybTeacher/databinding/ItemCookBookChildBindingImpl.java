/*
 * Binds a Dishes item and an edit flag to a row with an image, a name, a weight label and a delete
 * icon. Each variable has its own dirty bit, 0x1 for the item and 0x2 for the flag, and
 * invalidateAll sets 0x4. executeBindings refreshes the item views when 0x1 or 0x4 is set and the
 * icon's visibility when 0x2 or 0x4 is set, so changing one variable leaves the other's views
 * untouched. The setters may be called in either order before a pass, because both are read only
 * when the pass runs.
 */
package com.solbero.jybTeacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public class ItemCookBookChildBindingImpl extends ItemCookBookChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every view in this layout carries a binding expression, so no id lookup table is needed.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemCookBookChildBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has five slots: 0 is the root, and 1 to 4 are the image, name, weight and delete
    // icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemCookBookChildBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
    this.itemCookImage.setTag(null);
    this.itemCookName.setTag(null);
    this.itemCookWeight.setTag(null);
    this.itemDel.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the all-refresh bit is set; 0x4 alone passes both the 0x5 and the 0x6 masks below.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 17 maps to setItem and 16 to setIsEdit, the same ids each setter reports to
    // notifyPropertyChanged; any other id returns false.
    if (17 == variableId) {
      setItem((com.solbero.lib_common.vewModel.bean.Dishes) variable);
    }
    else if (16 == variableId) {
      setIsEdit((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.solbero.lib_common.vewModel.bean.Dishes Item) {
    this.mItem = Item;
    synchronized(this) {
      // Only bit 0x1 is set, so the next pass skips the visibility update unless 0x2 or 0x4 is
      // also pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
    this.mIsEdit = IsEdit;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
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
      // The snapshot is taken and cleared under the lock, so a setter running mid-pass leaves its
      // bit for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int IsEditViewVISIBLEViewGONE = 0;
    java.lang.String ItemDishesNameNull = null;
    java.lang.String itemDishesWeight = null;
    com.solbero.lib_common.vewModel.bean.Dishes Item = mItem;
    java.lang.String ItemDishesWeightKe = null;
    java.lang.Boolean IsEdit = mIsEdit;
    java.lang.String itemDishesImgUrl = null;

    // The 0x5 mask means the item changed or everything was invalidated.
    if ((dirtyFlags & 0x5L) != 0) {



        // A null item leaves name, weight and URL null, so the weight label reads "null 克". For
        // example, weight "250" gives "250 克".
        if (Item != null) {
          // read Item.dishesName
          ItemDishesNameNull = Item.getDishesName();
          // read Item.dishesWeight
          itemDishesWeight = Item.getDishesWeight();
          // read Item.dishesImgUrl
          itemDishesImgUrl = Item.getDishesImgUrl();
        }


        // read Item.dishesWeight + " 克"
        ItemDishesWeightKe = itemDishesWeight + " 克";
    }
    // The 0x6 mask means the edit flag changed or everything was invalidated.
    if ((dirtyFlags & 0x6L) != 0) {



        // read ViewDataBinding.safeUnbox(IsEdit)
        IsEdit = ViewDataBinding.safeUnbox(IsEdit);
        // safeUnbox turns a null flag into false. Bits 0x8 and 0x10 only mark the chosen branch in
        // the local copy.
        if((dirtyFlags & 0x6L) != 0) {
          if(IsEdit) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }
      if(IsEdit) {


            // read View.VISIBLE
            IsEditViewVISIBLEViewGONE = View.VISIBLE;
      }
      else {


            // read View.GONE
            IsEditViewVISIBLEViewGONE = View.GONE;
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // The loader gets the target image, the URL and the ic_cook_normal resource, even when the
        // URL is null.
        com.solbero.lib_common.util.GlideUtil.loadImageSetErrImage(this.itemCookImage, itemDishesImgUrl, R.mipmap.ic_cook_normal);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCookName, ItemDishesNameNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCookWeight, ItemDishesWeightKe);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The icon is VISIBLE when the flag is true and GONE otherwise, so a hidden icon takes no
        // layout space.
        this.itemDel.setVisibility(IsEditViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): isEdit
      flag 2 (0x4L): null
      flag 3 (0x8L): isEdit ? View.VISIBLE : View.GONE
      flag 4 (0x10L): isEdit ? View.VISIBLE : View.GONE
  flag mapping end*/
}
