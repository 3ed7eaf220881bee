/*
 * Binds a Dishes item to a row showing its image, name and weight, with a delete icon that is
 * found only by id. setItem sets dirty bit 0x1 and invalidateAll sets 0x2, and each is followed by
 * a rebind request. executeBindings takes and clears the bits under the lock and, if either was
 * set, pushes all three item values into the views. No binding pass here touches the delete icon.
 */
package com.solbero.jybTeacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public class ItemCookMenuBindingImpl extends ItemCookMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // cook_del has no binding expression, so it is mapped by id into slot 4, which the constructor
    // passes first as cookDel.
    sViewsWithIds.put(R.id.cook_del, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemCookMenuBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemCookMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
    // Only the three bound views have their binding tags cleared; the delete icon is not in this
    // list.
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
      // Assigning 0x2 replaces any pending item bit; this is harmless, because either bit makes
      // executeBindings refresh every bound view.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 17 is the id that setItem reports to notifyPropertyChanged; any other id returns false and
    // changes nothing.
    if (17 == variableId) {
      setItem((com.solbero.lib_common.vewModel.bean.Dishes) variable);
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
      // The flags are snapshotted and cleared under the lock, so a concurrent setItem leaves a
      // fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ItemDishesImgUrl = null;
    com.solbero.lib_common.vewModel.bean.Dishes Item = mItem;
    java.lang.String ItemDishesName = null;
    java.lang.String itemDishesWeightKe = null;
    java.lang.String itemDishesWeight = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves the name and URL null and makes the weight read "null 克". For
        // example, weight "100" gives "100 克".
        if (Item != null) {
          // read Item.dishesName
          ItemDishesName = Item.getDishesName();
          // read Item.dishesWeight
          itemDishesWeight = Item.getDishesWeight();
          // read Item.dishesImgUrl
          ItemDishesImgUrl = Item.getDishesImgUrl();
        }


        // read Item.dishesWeight + " 克"
        itemDishesWeightKe = itemDishesWeight + " 克";
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // When either bit is set, all three views update together; a null name empties the name
        // label.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cookName, ItemDishesName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cookWeight, itemDishesWeightKe);
        com.solbero.lib_common.util.GlideUtil.loadImageSetErrImage(this.itemCookImage, ItemDishesImgUrl, R.mipmap.ic_cook_normal);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
