/*
 * Fills the ActNoticePreviewBinding view fields by mapping the layout's views into a thirteen-slot
 * array and casting each slot. It then keeps a dirty-flag word that only records whether a rebind
 * is pending. The public constructor calls mapBindings and hands the array to the private one,
 * which ends with invalidateAll, so a fresh binding reports pending bindings until executeBindings
 * clears the flag. No variables or observable fields are tracked, so executeBindings has no views
 * to update.
 */
package com.solbero.jybTeacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public class ActNoticePreviewBindingImpl extends ActNoticePreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use
        // 1 to 12; for example, R.id.card_view goes to slot 3 and becomes the CardView argument of
        // the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_theme_image, 1);
        sViewsWithIds.put(R.id.preview_theme_bg, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.red_ic, 4);
        sViewsWithIds.put(R.id.notice_title, 5);
        sViewsWithIds.put(R.id.notice_content, 6);
        sViewsWithIds.put(R.id.notice_model_recycler, 7);
        sViewsWithIds.put(R.id.model_author, 8);
        sViewsWithIds.put(R.id.model_date, 9);
        sViewsWithIds.put(R.id.btom_L, 10);
        sViewsWithIds.put(R.id.preview_back, 11);
        sViewsWithIds.put(R.id.preview_send, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActNoticePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActNoticePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Slot 0 always holds the root; this cast throws ClassCastException if the layout's root
        // element is of another type.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The all-ones initializer runs after the super call returns. The constructor's final
     * invalidateAll then replaces it with 0x1 before construction ends.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
