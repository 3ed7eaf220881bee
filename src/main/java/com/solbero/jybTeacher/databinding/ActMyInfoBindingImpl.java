/*
 * Implements the my-info binding: it reads a User from the view model's MutableLiveData and writes
 * its fields into text, image and sex views. setInfoVM sets bit 0x2, a LiveData change sets bit
 * 0x1 through onFieldChange, and invalidateAll sets 0x4. Any of them triggers the single apply
 * block tested with mask 0x7. executeBindings also re-registers the observer on whatever LiveData
 * the current view model returns, so swapping view models moves the observation. The mask is
 * shared between these paths and guarded by the instance lock.
 */
package com.solbero.jybTeacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbero.jybTeacher.R;

public class ActMyInfoBindingImpl extends ActMyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These container views are found by id only, in slots 9 to 13; they get no setTag(null)
        // and no bound values.
        sViewsWithIds.put(R.id.group1, 9);
        sViewsWithIds.put(R.id.head_L, 10);
        sViewsWithIds.put(R.id.group2, 11);
        sViewsWithIds.put(R.id.sex_L, 12);
        sViewsWithIds.put(R.id.birthday_L, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots, 0 to 13. Slot 0 holds the root ConstraintLayout and slots 1
        // to 8 hold the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which updateLiveDataRegistration uses for
        // infoVM.myInfo. Each array index must match the slot mapBindings filled.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[3]
            );
        this.address.setTag(null);
        this.birthday.setTag(null);
        this.head.setTag(null);
        this.icSex.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nicName.setTag(null);
        this.realName.setTag(null);
        this.sex.setTag(null);
        this.sign.setTag(null);
        // Stores this binding on the root view and schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Mask 0x7 contains it, so the next pass rebinds
                // every view.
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
        // Only id 15 is known; any other id returns false.
        if (15 == variableId) {
            setInfoVM((com.solbero.jybTeacher.view.activity.me.viewModel.MyInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfoVM(@Nullable com.solbero.jybTeacher.view.activity.me.viewModel.MyInfoVM InfoVM) {
        this.mInfoVM = InfoVM;
        synchronized(this) {
            // Bit 0x2 marks a new view model. The next pass reads its myInfo afresh and moves the
            // LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the myInfo LiveData registered in executeBindings, and it is the only
        // slot.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoVMMyInfo((androidx.lifecycle.MutableLiveData<com.solbero.lib_db.bean.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoVMMyInfo(androidx.lifecycle.MutableLiveData<com.solbero.lib_db.bean.User> InfoVMMyInfo, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. It sets bit 0x1 and returns
        // true, so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the mask out under the lock lets a LiveData update or setInfoVM that arrives
        // during this pass schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoVMMyInfoGetValueUserSex = null;
        java.lang.String infoVMMyInfoGetValueSign = null;
        com.solbero.lib_db.bean.User infoVMMyInfoGetValue = null;
        java.lang.String infoVMMyInfoGetValueNickName = null;
        java.lang.String infoVMMyInfoGetValueAddress = null;
        java.lang.String infoVMMyInfoGetValueUserHeadImg = null;
        int infoVMMyInfoGetValueIcSex = 0;
        java.lang.String infoVMMyInfoGetValueUserName = null;
        androidx.lifecycle.MutableLiveData<com.solbero.lib_db.bean.User> infoVMMyInfo = null;
        com.solbero.jybTeacher.view.activity.me.viewModel.MyInfoVM infoVM = mInfoVM;
        boolean androidxDatabindingViewDataBindingSafeUnboxInfoVMMyInfoGetValueUserSexEquals1 = false;
        int infoVMMyInfoGetValueNormalHeadIC = 0;
        java.lang.String infoVMMyInfoGetValueBirthday = null;
        java.lang.String infoVMMyInfoGetValueUserSex2 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (infoVM != null) {
                    // read infoVM.myInfo
                    infoVMMyInfo = infoVM.getMyInfo();
                }
                // Points slot 0 at the current LiveData, dropping any earlier one; a null view
                // model passes null and leaves nothing observed. LiveData updates reach
                // onFieldChange only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, infoVMMyInfo);


                // A LiveData with no value yet returns null here, so every user field stays null
                // or 0.
                if (infoVMMyInfo != null) {
                    // read infoVM.myInfo.getValue()
                    infoVMMyInfoGetValue = infoVMMyInfo.getValue();
                }


                if (infoVMMyInfoGetValue != null) {
                    // read infoVM.myInfo.getValue().userHeadImg
                    infoVMMyInfoGetValueUserHeadImg = infoVMMyInfoGetValue.getUserHeadImg();
                    // read infoVM.myInfo.getValue().userSex
                    infoVMMyInfoGetValueUserSex2 = infoVMMyInfoGetValue.getUserSex();
                    // read infoVM.myInfo.getValue().sign
                    infoVMMyInfoGetValueSign = infoVMMyInfoGetValue.getSign();
                    // read infoVM.myInfo.getValue().nickName
                    infoVMMyInfoGetValueNickName = infoVMMyInfoGetValue.getNickName();
                    // read infoVM.myInfo.getValue().icSex
                    infoVMMyInfoGetValueIcSex = infoVMMyInfoGetValue.getIcSex();
                    // read infoVM.myInfo.getValue().address
                    infoVMMyInfoGetValueAddress = infoVMMyInfoGetValue.getAddress();
                    // read infoVM.myInfo.getValue().normalHeadIC
                    infoVMMyInfoGetValueNormalHeadIC = infoVMMyInfoGetValue.getNormalHeadIC();
                    // read infoVM.myInfo.getValue().birthday
                    infoVMMyInfoGetValueBirthday = infoVMMyInfoGetValue.getBirthday();
                    // read infoVM.myInfo.getValue().userName
                    infoVMMyInfoGetValueUserName = infoVMMyInfoGetValue.getUserName();
                }


                // read infoVM.myInfo.getValue().userSex.equals("1")
                androidxDatabindingViewDataBindingSafeUnboxInfoVMMyInfoGetValueUserSexEquals1 = androidx.databinding.ViewDataBinding.safeUnbox(infoVMMyInfoGetValueUserSex2 != null ? infoVMMyInfoGetValueUserSex2.equals("1") : false);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxInfoVMMyInfoGetValueUserSexEquals1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read infoVM.myInfo.getValue().userSex.equals("1") ? "男" : "女"
                infoVMMyInfoGetValueUserSex = androidxDatabindingViewDataBindingSafeUnboxInfoVMMyInfoGetValueUserSexEquals1 ? "男" : "女";
        }
        // The sex text computed above is 男 only for the exact string 1, and 女 for anything else,
        // including a null user or null sex. All eight views share mask 0x7, so a LiveData change,
        // a new view model or invalidateAll refreshes them together.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, infoVMMyInfoGetValueAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, infoVMMyInfoGetValueBirthday);
            // GlideUtil gets the head image address and the user's default head resource. icSex
            // gets the user's int resource, which is 0 when no user is loaded.
            com.solbero.lib_common.util.GlideUtil.loadImageHead(this.head, infoVMMyInfoGetValueUserHeadImg, infoVMMyInfoGetValueNormalHeadIC);
            com.solbero.lib_common.util.BindingAdapters.setSrc(this.icSex, infoVMMyInfoGetValueIcSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicName, infoVMMyInfoGetValueNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realName, infoVMMyInfoGetValueUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sex, infoVMMyInfoGetValueUserSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sign, infoVMMyInfoGetValueSign);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
