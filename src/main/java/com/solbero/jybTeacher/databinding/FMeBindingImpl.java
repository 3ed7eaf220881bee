/*
 * Binds a MeFragmentVM to the profile screen's views: the head image, name, sign and mobile number
 * come from the view model's meInfo LiveData, and the version text comes from its version
 * LiveData. setMeVM, invalidateAll and the two LiveData change callbacks each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object's lock, and refreshes only the views whose masks match. The LiveData registrations use
 * local field slots 0 and 1, and onFieldChange maps each slot back to its matching bit.
 */
package com.solbero.jybTeacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public class FMeBindingImpl extends FMeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to their slots, 6 to 18, in the
     * bindings array. Slots 0 to 5 hold the root and the views that carry expressions, which are
     * found through their layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root, 6);
        sViewsWithIds.put(R.id.f_me_set, 7);
        sViewsWithIds.put(R.id.me_dynamic, 8);
        sViewsWithIds.put(R.id.ic_dynamic, 9);
        sViewsWithIds.put(R.id.me_collect, 10);
        sViewsWithIds.put(R.id.ic_collect, 11);
        sViewsWithIds.put(R.id.me_change_phone, 12);
        sViewsWithIds.put(R.id.ic_phone, 13);
        sViewsWithIds.put(R.id.change_phone, 14);
        sViewsWithIds.put(R.id.me_check_version, 15);
        sViewsWithIds.put(R.id.ic_check_version, 16);
        sViewsWithIds.put(R.id.tv_check_version, 17);
        sViewsWithIds.put(R.id.btn_login_out, 18);
    }

    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Bits: 0x1 means the meInfo value changed, 0x2 the version value changed, 0x4 a new view
     * model was set, and 0x8 a full invalidation. The field starts with every bit set, and the
     * constructor's invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 19 covers slots 0 to 18, the highest slot used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, one for meInfo (0) and one for version
        // (1). The casts must follow the parameter order of FMeBinding's constructor, so a slot
        // number changed in sViewsWithIds must also be changed here.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.solbero.jybTeacher.wedget.MConstraintLayout) bindings[12]
            , (com.solbero.jybTeacher.wedget.MConstraintLayout) bindings[15]
            , (com.solbero.jybTeacher.wedget.MConstraintLayout) bindings[10]
            , (com.solbero.jybTeacher.wedget.MConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.fMeHead.setTag(null);
        this.fMesName.setTag(null);
        this.fMesSign.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhone.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        
        // Sets the full-invalidation bit, so the first executeBindings fills every bound view even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xd and 0xe masks, so the next pass refreshes the
                // profile views and the version text.
                mDirtyFlags = 0x8L;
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
        // Only variable id 20 is accepted, the same id setMeVM reports through
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (20 == variableId) {
            setMeVM((com.solbero.jybTeacher.view.fragment.viewModel.MeFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeVM(@Nullable com.solbero.jybTeacher.view.fragment.viewModel.MeFragmentVM MeVM) {
        // The field is assigned before 0x4 is set, so the pass that 0x4 triggers reads this view
        // model. 0x4 lies in both masks, so both LiveData registrations are redone against the new
        // view model.
        this.mMeVM = MeVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for meInfo and 1 for
        // version. A true result reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMeVMMeInfo((androidx.lifecycle.MutableLiveData<com.solbero.lib_db.bean.User>) object, fieldId);
            case 1 :
                return onChangeMeVMVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeVMMeInfo(androidx.lifecycle.MutableLiveData<com.solbero.lib_db.bean.User> MeVMMeInfo, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeVMVersion(androidx.lifecycle.MutableLiveData<java.lang.String> MeVMVersion, int fieldId) {
        // Follows the same rule as meInfo, using bit 0x2 for the version text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives while the
            // views update then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meVMVersionGetValue = null;
        java.lang.String meVMMeInfoUserHeadImg = null;
        java.lang.String meVMMeInfoUserName = null;
        com.solbero.jybTeacher.view.fragment.viewModel.MeFragmentVM meVM = mMeVM;
        java.lang.String meVMMeInfoSign = null;
        int androidxDatabindingViewDataBindingSafeUnboxMeVMMeInfoNormalHeadIC = 0;
        java.lang.String meVMMeInfoUserMobile = null;
        androidx.lifecycle.MutableLiveData<com.solbero.lib_db.bean.User> meVMMeInfo = null;
        com.solbero.lib_db.bean.User meVMMeInfoGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMeVMMeInfoSignEmptyMeVMMeInfoSignEmptyI = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> meVMVersion = null;

        // 0xf matches any of the four bits; nothing is read from the view model without one.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd = 0x1 | 0x4 | 0x8, meaning a meInfo change, a new view model or an
                // invalidation. Example: a version-only change (0x2) gives 0x2 & 0xd = 0, so the
                // profile views are not touched.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (meVM != null) {
                            // read meVM.meInfo
                            meVMMeInfo = meVM.getMeInfo();
                        }
                        // Ties slot 0 to the current meInfo LiveData, which is null when there is
                        // no view model. Later value changes then come back through onFieldChange
                        // case 0.
                        updateLiveDataRegistration(0, meVMMeInfo);


                        if (meVMMeInfo != null) {
                            // read meVM.meInfo.getValue()
                            meVMMeInfoGetValue = meVMMeInfo.getValue();
                        }


                        // With no User value, every text stays null and the head icon value stays
                        // 0, and these flow into the views as they are.
                        if (meVMMeInfoGetValue != null) {
                            // read meVM.meInfo.getValue().userName
                            meVMMeInfoUserName = meVMMeInfoGetValue.getUserName();
                            // read meVM.meInfo.getValue().userHeadImg
                            meVMMeInfoUserHeadImg = meVMMeInfoGetValue.getUserHeadImg();
                            // read meVM.meInfo.getValue().sign
                            meVMMeInfoSign = meVMMeInfoGetValue.getSign();
                            // read meVM.meInfo.getValue().userMobile
                            meVMMeInfoUserMobile = meVMMeInfoGetValue.getUserMobile();
                            // read meVM.meInfo.getValue().normalHeadIC
                            androidxDatabindingViewDataBindingSafeUnboxMeVMMeInfoNormalHeadIC = meVMMeInfoGetValue.getNormalHeadIC();
                        }


                        // read EmptyUtils.isEmpty(meVM.meInfo.getValue().sign)
                        androidxDatabindingViewDataBindingSafeUnboxMeVMMeInfoSignEmptyMeVMMeInfoSignEmptyI = com.solbero.lib_common.util.EmptyUtils.isEmpty(meVMMeInfoSign);
                    // Records in the local copy of the flags which sign branch was chosen: 0x20
                    // for an empty sign, 0x10 otherwise.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxMeVMMeInfoSignEmptyMeVMMeInfoSignEmptyI) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }
                // 0xe = 0x2 | 0x4 | 0x8. A meInfo-only change (0x1) skips this block and leaves
                // the version text as it is.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (meVM != null) {
                            // read meVM.version
                            meVMVersion = meVM.getVersion();
                        }
                        updateLiveDataRegistration(1, meVMVersion);


                        if (meVMVersion != null) {
                            // read meVM.version.getValue()
                            meVMVersionGetValue = meVMVersion.getValue();
                        }
                }
        }
        // Uses the same mask as the read block, so views are written only when their values were
        // just read.
        if ((dirtyFlags & 0xdL) != 0) {
            com.solbero.lib_common.util.GlideUtil.loadImageHead(this.fMeHead, meVMMeInfoUserHeadImg, androidxDatabindingViewDataBindingSafeUnboxMeVMMeInfoNormalHeadIC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fMesName, meVMMeInfoUserName);
                    // A sign that EmptyUtils.isEmpty reports as empty shows the noSign string
                    // resource instead.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fMesSign, androidxDatabindingViewDataBindingSafeUnboxMeVMMeInfoSignEmptyMeVMMeInfoSignEmptyI ? this.fMesSign.getResources().getString(R.string.noSign) : meVMMeInfoSign);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, meVMMeInfoUserMobile);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, meVMVersionGetValue);
        }
    }
}
