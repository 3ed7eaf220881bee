/*
 * Profile screen that binds MeFragmentVM to the layout and dispatches taps to other activities, a
 * logout popup or a storage permission request. The version check runs once from setUpData, while
 * profile info is re-queried on every onResume. The popup is built with this fragment as its
 * listener, so its cancel and confirm buttons are handled in the same onClick. A version update
 * only starts after both storage permissions come back granted.
 */
package com.solbero.jybTeacher.view.fragment

import android.Manifest
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.FMeBinding
import com.solbero.jybTeacher.view.activity.dynamic.CreateCenterActivity
import com.solbero.jybTeacher.view.activity.me.ChangePhoneActivity
import com.solbero.jybTeacher.view.activity.me.MyInfoActivity
import com.solbero.jybTeacher.view.fragment.viewModel.MeFragmentVM
import com.solbero.jybTeacher.view.pop.LoginOutPop
import com.solbero.lib_common.base.BaseFragment
import com.solbero.lib_common.util.ToastUtils

class MeFragment : BaseFragment<FMeBinding>() {

    /**
     * The callback compares the granted count against this array's size.
     */
    private val pm = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private val loginOutPop:LoginOutPop by lazy{
        // Passing this makes onClick receive the popup's button taps.
        LoginOutPop(mContext,this)
    }

    private val meVM:MeFragmentVM by lazy {
        ViewModelProvider(this).get(MeFragmentVM::class.java)
    }
    override fun setLayoutId(): Int {
        return R.layout.f_me
    }

    override fun initView() {
        bd.meVM = meVM
        setImmerseTitle(bd.root)
        bd.btnLoginOut.setOnClickListener(this)
        bd.meCheckVersion.setOnClickListener(this)
        bd.meDynamic.setOnClickListener(this)
        bd.meCollect.setOnClickListener(this)
        bd.meChangePhone.setOnClickListener(this)
        bd.fMeHead.setOnClickListener(this)
        bd.fMeSet.setOnClickListener(this)

    }

    override fun getData() {

    }

    override fun setUpData() {
        meVM.checkVersion(mContext)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only at first display.
        meVM.queryMyInfo()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.btn_login_out->{
                loginOutPop.showAtLocation(bd.root,Gravity.BOTTOM,0,0)
            }
            R.id.me_check_version ->{
                // The update itself starts from the launcher's callback once the result arrives.
                requestPermissionLauncher.launch(pm)
            }
            R.id.me_dynamic->{
                startActivity(Intent(lifecycleActivity, CreateCenterActivity::class.java))
            }
            R.id.me_change_phone->{
                startActivity(Intent(lifecycleActivity, ChangePhoneActivity::class.java))
            }
            R.id.f_me_head,R.id.f_me_set->{
                MyInfoActivity.intentInfoAction(requireActivity())
            }
            R.id.pop_loginOut_cancel->{
                loginOutPop.dismiss()
            }
            // Logs out, then closes the popup.
            R.id.pop_loginOut_sure->{
                //退出登录
                meVM.loginOut(requireActivity())
                loginOutPop.dismiss()
            }
        }
    }
    /**
     * Registered as a property initializer so registration happens before the fragment is started,
     * which the Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted: Map<String, Boolean> ->
            var result = LinkedHashMap<String, Boolean>()
            // Keeps only granted entries; a cancelled request yields an empty map.
            for ((k, v) in isGranted) {
                if (v) {
                    result[k] = v
                }
            }
            // E.g. one of two granted gives 1 ≠ 2 and shows the warning toast; only 2 = 2 proceeds
            // to the update.
            if (result.size!= pm.size) {
                ToastUtils.showShortToast("用户拒绝了权限可能导致部分功能无法使用")
            } else {
                //更新版本
                meVM.upDataVersion(mContext)
            }
        }
}
