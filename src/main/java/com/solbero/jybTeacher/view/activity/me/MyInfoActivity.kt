/*
 * Edits the signed-in user's profile and saves it through `MyInfoVM`, which is bound to the
 * layout. Sex and birthday come from pickers built by `PikerUtils`, and sex selections go back to
 * the view model through `caseData`. Changing the avatar runs as a chain: request permissions,
 * show `ChooseImagePop`, let the view model open the camera or album, then `onActivityResult`
 * sends the image to UCrop and finally loads the cropped head image. The right title button
 * collects the form fields into one map for `saveMyInfo`.
 */
package com.solbero.jybTeacher.view.activity.me

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActMyInfoBinding
import com.solbero.jybTeacher.util.PikerUtils
import com.solbero.jybTeacher.view.activity.me.viewModel.MyInfoVM
import com.solbero.jybTeacher.view.pop.ChooseImagePop
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.KeyboardUtils
import com.solbero.lib_common.util.PhoneUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import com.yalantis.ucrop.UCrop
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting

/**
 * Implements both picker callbacks so `PikerUtils` can report chosen dates and options back to
 * this screen.
 */
class MyInfoActivity : BaseActivity<ActMyInfoBinding>() , PikerUtils.PikerCaseTime , PikerUtils.PikerCaseData{

    private var picker : PikerUtils? = null

    override fun initTitle() {
        setTitle("我的资料")
        btnRight.text = "保存"
    }

    override fun setLayoutID(): ActMyInfoBinding  = ActMyInfoBinding.inflate(inflater)

    override fun initView() {
        // Binding the view model lets the layout read its data directly.
        bd.infoVM = infoVM
        picker = PikerUtils(this)
        // The option order matters: `caseData` passes the chosen index straight to `setUserInfo`,
        // so 0 is "女" and 1 is "男".
        sexPicker = picker!!.initPiker(bd.sex , arrayListOf("女","男") , R.id.sex)
        picker!!.setPikerCaseTime(this)
        picker!!.setPikerCaseData(this)
        bd.headL.setOnClickListener(this)
        bd.sexL.setOnClickListener(this)
        bd.birthdayL.setOnClickListener(this)
    }

    override fun setUpData() {
    }

    override fun refreshData() {
    }

    /**
     * Created on first use through `ViewModelProvider`, which scopes it to this activity.
     */
    private  val infoVM : MyInfoVM by lazy {
        ViewModelProvider(this).get(MyInfoVM::class.java)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.sex_L -> {
                KeyboardUtils.hideSoftInput(this)
                sexPicker!!.show()
            }
            // A new time picker is built on every tap, writing into the `birthday` view.
            R.id.birthday_L ->{ timePicker = picker!!.initTimePicker(bd.birthday , 2) ; timePicker!!.show() }
            R.id.head_L -> requestPermissions()
            // These pop-up button ids arrive here because `ChooseImagePop` is built with this
            // activity as its listener.
            R.id.pop_choose_image_cancel -> chooseImagePop.dismiss()
            R.id.pop_choose_image_camera -> { infoVM.camera(this) ; chooseImagePop.dismiss() }
            R.id.pop_choose_image_photo -> { infoVM.zhiHu(this) ; chooseImagePop.dismiss() }
            R.id.common_act_title_main_right -> {
                // Sex is read from the view model's `myInfo`, not from the sex text view; an empty
                // `imageID` is sent as null for the portrait.
                infoVM.saveMyInfo( mutableMapOf(
                        "id" to PhoneUtils.getphoneUUID() ,
                        "personSign" to bd.sign.text.toString() ,
                        "userBirthday" to bd.birthday.text.toString(),
                        "userHeadPortait" to if(EmptyUtils.isEmpty(infoVM.imageID)) null else infoVM.imageID ,
                        "userSex" to infoVM.myInfo.value?.getUserSex() ,
                        "username" to bd.realName.text.toString() ,
                        "liveAdress" to bd.address.text.toString() ,
                        "nickName" to bd.nicName.text.toString()  ,
                ) , this)
            }
        }
    }

    //获取时间
    private var timePicker : TimePickerView? = null
    override fun caseTime(time: String) {
    }

    //获取性别
    private var sexPicker : OptionsPickerView<*>? = null

    override fun caseData(viewId: Int, position: Int) {
        infoVM.setUserInfo(position)
    }


    override fun getRetunData(savedInstanceState: Bundle?): Boolean  = true

    override fun getData() {
    }

    companion object{
        /**
         * Starts this screen from any `FragmentActivity` without extras.
         */
        fun intentInfoAction(act : FragmentActivity){
            act.startActivity(Intent(act , MyInfoActivity::class.java))
        }
    }

    /**
     * 权限
     */
    private val pm = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE ,  Manifest.permission.READ_EXTERNAL_STORAGE ,  Manifest.permission.CAMERA)

    private val chooseImagePop : ChooseImagePop by lazy {
        ChooseImagePop(this , this)
    }
    private fun requestPermissions(){
        val permissions = RxPermissions(this@MyInfoActivity)
        // `requestEachCombined` emits one combined result for storage and camera, so the pop-up
        // opens only when all three permissions are granted.
        permissions.requestEachCombined(*pm).subscribe {
            if (it.granted) {
                chooseImagePop.showAtLocation(bd.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            } else if (it.shouldShowRequestPermissionRationale) {
                Toast.makeText(this@MyInfoActivity,"用户拒绝了权限可能导致部分功能无法使用", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this@MyInfoActivity,"用户拒绝了权限可能导致部分功能无法使用", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Handles three results in order: album or camera output goes to UCrop, a crop success loads
     * the head image, and a crop error shows a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 图片选择结果回调
        if (requestCode == infoVM.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // Uses only the first selected item from the album result.
            val uri = MultiMediaSetting.obtainResult(data)[0]
            // Request code 1 in the next branch is the camera path, which uses the `uri` the view
            // model stored when it launched the camera.
            infoVM.toUCropActivity(uri , this)
        }else if(requestCode == 1 && resultCode == Activity.RESULT_OK){
            // 拍照返回，使用拍照时保存的地址
            infoVM.toUCropActivity(infoVM.uri!! , this)
        }else if(resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP){
            UCrop.getOutput(data!!)
            // Loading is delegated to the view model, which receives only the activity.
            infoVM.setImageHeadAndLoad(this)
        }else if(  resultCode == UCrop.RESULT_ERROR){
            // The error branch checks only the result code, so it applies to any request that
            // returns `UCrop.RESULT_ERROR`.
            UCrop.getError(data!!)
            Toast.makeText(this@MyInfoActivity, "图片裁剪失败", Toast.LENGTH_SHORT).show()
        }
    }
}
