/*
 * Binds one ClassItem to a row with an image, a name label and a third image view that is found
 * only by id. setClazz stores the item, sets dirty bit 0x1 and asks for a rebind, and
 * invalidateAll sets bit 0x2. executeBindings then takes and clears the bits under the object
 * lock. If either bit was set, it reads the item and pushes its image URL and a "name(count)"
 * label into the views. The constructor calls invalidateAll, so the first pass runs even before
 * any item is set.
 */
package com.solbero.jybTeacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;
import com.solbero.lib_common.vewModel.bean.ClassItem;

public class ItemBbOneBindingImpl extends ItemBbOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // item_clazz_jt has an id but no binding expression, so it is mapped by id into slot 3 of
        // the bindings array that the constructor reads.
        sViewsWithIds.put(R.id.item_clazz_jt, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBbOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 4-slot array: slot 0 is the root layout,
        // slots 1 and 2 are the bound image and text, and slot 3 is the id-only image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBbOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Bound views have their binding tags cleared once they are mapped; the id-only image in
        // slot 3 is not cleared here.
        this.itemClazzIc.setTag(null);
        this.itemClazzName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is replaced; nothing is
                // lost, because 0x2 alone makes executeBindings refresh every view.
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
        // 3 is the same id that setClazz reports to notifyPropertyChanged; any other id leaves the
        // binding untouched and returns false.
        if (3 == variableId) {
            setClazz((ClassItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClazz(@Nullable ClassItem Clazz) {
        this.mClazz = Clazz;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits that schedule another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clazzAllInfo = null;
        int studentNum = 0;
        java.lang.String clazzName = null;
        com.solbero.lib_common.vewModel.bean.ClassItem clazz = mClazz;
        java.lang.String clazzImgUrl = null;

        // The 0x3 mask matches either a new clazz or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null clazz the locals keep their defaults, so the label becomes "null(0)"
                // and a null URL reaches the image loader. For example, name "Class A" with 30
                // students gives "Class A(30)".
                if (clazz != null) {
                    // read clazz.studentNum
                    studentNum = clazz.getStudentNum();
                    // read clazz.clazzImgUrl
                    clazzImgUrl = clazz.getClazzImgUrl();
                    // read clazz.clazzName
                    clazzName = clazz.getClazzName();
                }
                // read (((clazz.clazzName) + ("(")) + (clazz.studentNum)) + (")")
                clazzAllInfo = (((clazzName) + ("(")) + (studentNum)) + (")");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The loader receives the target image, the URL and the ic_clazz_head resource in that
            // order, even when the URL is null.
            com.solbero.lib_common.util.GlideUtil.loadImageHead(this.itemClazzIc, clazzImgUrl, R.mipmap.ic_clazz_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemClazzName, clazzAllInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clazz
        flag 1 (0x2L): null
    flag mapping end*/
}
