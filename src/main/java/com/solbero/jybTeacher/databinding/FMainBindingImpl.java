/*
 * Concrete f_main binding. A static table places 37 id-bearing views into slots 1 to 37 of the
 * bindings array, with the root ConstraintLayout in slot 0, and the constructor passes those slots
 * to the parent. It accepts one variable, mainVM, and stores it, but executeBindings reads no
 * expressions, so a rebind only clears the dirty flags. Construction ends with invalidateAll,
 * which sets a pending flag and asks for a rebind.
 */
package com.solbero.jybTeacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbero.jybTeacher.R;
import com.solbero.jybTeacher.view.fragment.viewModel.MainFragentVM;

public class FMainBindingImpl extends FMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_L, 1);
        sViewsWithIds.put(R.id.school_image, 2);
        sViewsWithIds.put(R.id.school_name, 3);
        sViewsWithIds.put(R.id.choose_school, 4);
        sViewsWithIds.put(R.id.s_refreshLayout, 5);
        sViewsWithIds.put(R.id.nicName, 6);
        sViewsWithIds.put(R.id.sign, 7);
        sViewsWithIds.put(R.id.card_view1, 8);
        sViewsWithIds.put(R.id.bb_video, 9);
        sViewsWithIds.put(R.id.bb_checking_in, 10);
        sViewsWithIds.put(R.id.school_cook, 11);
        sViewsWithIds.put(R.id.school_dynamic, 12);
        sViewsWithIds.put(R.id.notice, 13);
        sViewsWithIds.put(R.id.card_view2, 14);
        sViewsWithIds.put(R.id.dispose_title, 15);
        sViewsWithIds.put(R.id.dispose_more, 16);
        sViewsWithIds.put(R.id.dispose_recycler, 17);
        sViewsWithIds.put(R.id.card_view3, 18);
        sViewsWithIds.put(R.id.chart, 19);
        sViewsWithIds.put(R.id.view_btn, 20);
        sViewsWithIds.put(R.id.view1, 21);
        sViewsWithIds.put(R.id.view2, 22);
        sViewsWithIds.put(R.id.all_student_num, 23);
        sViewsWithIds.put(R.id.sign_num, 24);
        sViewsWithIds.put(R.id.leave_num, 25);
        sViewsWithIds.put(R.id.no_sign_num, 26);
        sViewsWithIds.put(R.id.tag_no_sign, 27);
        sViewsWithIds.put(R.id.tag_leave, 28);
        sViewsWithIds.put(R.id.tag_normal, 29);
        sViewsWithIds.put(R.id.card_view4, 30);
        sViewsWithIds.put(R.id.create_center, 31);
        sViewsWithIds.put(R.id.rg, 32);
        sViewsWithIds.put(R.id.rb1, 33);
        sViewsWithIds.put(R.id.rb2, 34);
        sViewsWithIds.put(R.id.create_center_recycler, 35);
        sViewsWithIds.put(R.id.float_btn_add, 36);
        sViewsWithIds.put(R.id.bottom_v, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: the root at 0 plus the 37 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, so slots are taken out of order.
        // all_student_num's slot 23 comes first, then bb_checking_in's 10 and bb_video's 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (com.github.mikephil.charting.charts.PieChart) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioGroup) bindings[32]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[20]
            );
        // The root is not a parent field, so it is kept here as the view in slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there, so getBinding on the
        // root returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2. Any nonzero value makes hasPendingBindings true until
                // executeBindings resets it.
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
        // Starts as true and becomes false for any id other than mainVM's.
        boolean variableSet = true;
        // 19 is the binding variable id of mainVM
        if (19 == variableId) {
            setMainVM((com.solbero.jybTeacher.view.fragment.viewModel.MainFragentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainVM(@Nullable MainFragentVM MainVM) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, so this call
        // changes no view.
        this.mMainVM = MainVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
