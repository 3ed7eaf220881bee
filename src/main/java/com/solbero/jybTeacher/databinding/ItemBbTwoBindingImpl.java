/*
 * Binds a Student to a row with an avatar, a name, a family-count label and a divider that is
 * found only by id. setStudent sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each is
 * followed by a rebind request. executeBindings clears the bits under the lock and, when either
 * was set, recomputes every bound view. The family label depends on contactNum: zero or less gives
 * a fixed string in red, and anything above zero gives the count followed by another string in
 * blue. Because the constructor calls invalidateAll, the first pass runs with a null student.
 */
package com.solbero.jybTeacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public class ItemBbTwoBindingImpl extends ItemBbTwoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The divider has an id but no binding expression, so it is mapped by id into slot 4 and its
    // tag is left as it is.
    sViewsWithIds.put(R.id.item_bb_two_line, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemBbTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemBbTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: the family-count text comes from slot 3, the avatar
    // from slot 1, the divider from slot 4 and the name from slot 2.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.itemBbTwoFamilyNum.setTag(null);
    this.itemBbTwoImage.setTag(null);
    this.itemBbTwoName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 replaces any pending student bit; this is harmless, because 0x2 already
      // forces every view to refresh.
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
    // 23 is the id that setStudent reports to notifyPropertyChanged; any other id returns false
    // and changes nothing.
    if (23 == variableId) {
      setStudent((com.solbero.lib_common.vewModel.bean.Student) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStudent(@Nullable com.solbero.lib_common.vewModel.bean.Student Student) {
    this.mStudent = Student;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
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
      // The snapshot is taken and cleared inside the lock, so bits set by a concurrent setStudent
      // survive into the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String studentName = null;
    boolean studentContactNumNone = false;
    int colorRes = 0;
    int studentNormalHeadIC = 0;
    java.lang.String studentContactNumFamilyNum = null;
    java.lang.String familyNumText = null;
    int studentContactNum = 0;
    java.lang.String studentHeaderImg = null;

    com.solbero.lib_common.vewModel.bean.Student student = mStudent;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null student leaves contactNum at 0, so the label takes the "none" branch and turns
        // red, while the name, image URL and head resource stay null or 0.
        if (student != null) {
          // read student.headerImg
          studentHeaderImg = student.getHeaderImg();
          // read student.contactNum
          studentContactNum = student.getContactNum();
          // read student.normalHeadIC
          studentNormalHeadIC = student.getNormalHeadIC();
          // read student.name
          studentName = student.getName();
        }


        // read (student.contactNum) <= (0x0)
        studentContactNumNone = (studentContactNum) <= (0x0);
        // Bits 0x4 to 0x20 exist only in this local copy and record which branch was taken; 0x4
        // later gates building the count string.
        if((dirtyFlags & 0x3L) != 0) {
          if(studentContactNumNone) {
                  dirtyFlags |= 0x8L;
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x4L;
                  dirtyFlags |= 0x10L;
          }
        }
      // getColorFromResource resolves the color through the label's own context, so the red and
      // blue values come from that view's resources.
      if(studentContactNumNone) {


              // read androidx.databinding.ViewDataBinding.getColorFromResource(itemBbTwoFamilyNum, R.color.common_red)
              colorRes = androidx.databinding.ViewDataBinding.getColorFromResource(itemBbTwoFamilyNum, R.color.common_red);
      }
      else {


              // read androidx.databinding.ViewDataBinding.getColorFromResource(itemBbTwoFamilyNum, R.color.common_blue)
              colorRes = androidx.databinding.ViewDataBinding.getColorFromResource(itemBbTwoFamilyNum, R.color.common_blue);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The same contactNum test picks the text, so the color and the wording always come from
        // the same branch.
        if(studentContactNumNone) {
              familyNumText = itemBbTwoFamilyNum.getResources().getString(R.string.family_no_have);
        }
        else {
              // Within this pass, 0x4 is set whenever contactNum is above zero, so this string is
              // always built on this branch. For example, contactNum 3 gives "3" followed by the
              // text of R.string.family_num.
              if ((dirtyFlags & 0x4L) != 0) {

                  // read (student.contactNum) + (@string/family_num)
                  studentContactNumFamilyNum = (studentContactNum) + (itemBbTwoFamilyNum.getResources().getString(R.string.family_num));
              }

                      familyNumText = studentContactNumFamilyNum;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Whenever either dirty bit is set, all four bound views are refreshed together; a null
        // name empties the name label.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBbTwoFamilyNum, familyNumText);
        this.itemBbTwoFamilyNum.setTextColor(colorRes);
        // The student's own head resource id goes to the loader with the URL; with no student,
        // both are empty (null and 0).
        com.solbero.lib_common.util.GlideUtil.loadImageHead(this.itemBbTwoImage, studentHeaderImg, studentNormalHeadIC);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBbTwoName, studentName);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): student
      flag 1 (0x2L): null
  flag mapping end*/
}
