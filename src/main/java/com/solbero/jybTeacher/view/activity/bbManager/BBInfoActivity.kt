/*
 * Edits one student record that arrives in the intent and is kept in bbInfoVM.bbinfo, which the
 * layout binds through studentVM. Each edit (sex radio, name text, class popup) builds a Student
 * from the current value with GsonUtil.modelA2B, changes it and assigns it back to the LiveData.
 * The avatar path runs from a permission request to the image popup, then to camera or album
 * through the view model. onActivityResult then passes the picked Uri to the UCrop screen, and
 * after a successful crop the cropped file is uploaded as multipart parts. The title's right
 * button saves through the view model.
 */
package com.solbero.jybTeacher.view.activity.bbManager

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.bigkoo.pickerview.view.TimePickerView
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActBbInfoBinding
import com.solbero.jybTeacher.util.PikerUtils
import com.solbero.jybTeacher.view.activity.bbManager.viewModel.BBInfoVM
import com.solbero.jybTeacher.view.pop.ChooseClazzPop
import com.solbero.jybTeacher.view.pop.ChooseImagePop
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.Constans
import com.solbero.lib_common.util.GsonUtil
import com.solbero.lib_common.vewModel.bean.Student
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import com.yalantis.ucrop.UCrop
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class BBInfoActivity : BaseActivity<ActBbInfoBinding>(), RadioGroup.OnCheckedChangeListener,
    TextWatcher, PikerUtils.PikerCaseTime {
    private var timePicker: TimePickerView? = null
    private var picker: PikerUtils? = null
    /**
     * Compared in onActivityResult to recognise album results; the camera branch checks the
     * literal 1 instead.
     */
    private val REQUEST_CODE_CHOOSE = 23 // 相册选择code
    private var cameraSavePath //拍照照片路径
            : File? = null
    /**
     * All three are requested together in requestPermissions, which yields one combined result.
     */
    private val pm = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * Being lazy, the grade label and clazzId are read from bbinfo only on first use, after
     * initView has filled it; later changes to bbinfo are not passed to this popup.
     */
    private  val chooseClazzPop: ChooseClazzPop by lazy {
        ChooseClazzPop(this, this,bbInfoVM.bbinfo.value?.gradeLabel,bbInfoVM.bbinfo.value?.clazzId)
    }
    private val chooseImagePop : ChooseImagePop by lazy {
        ChooseImagePop(this,this)
    }
    private val bbInfoVM:BBInfoVM by lazy {ViewModelProvider(this).get(BBInfoVM::class.java)}
    override fun initTitle() {
        setTitle("修改信息")
        btnRight.text = "保存"
    }

    override fun setLayoutID(): ActBbInfoBinding {
        return ActBbInfoBinding.inflate(inflater)
    }


    override fun initView() {

        // This must run before the binding gets the view model and before chooseClazzPop is first
        // built; the value is null if the extra is missing.
        bbInfoVM.bbinfo.value = intent.getSerializableExtra("BBINFO") as Student?
        bd.studentVM = bbInfoVM
        bd.lifecycleOwner = this

        picker = PikerUtils(this)
        // caseTime is empty, so the chosen date is not delivered here; it is read back from
        // bd.birthdayTime's text when saving.
        picker!!.setPikerCaseTime(this)
        val headL = bd.headL
        headL.setOnClickListener(this)
        bd.clazzL.setOnClickListener(this)
        bd.rg.setOnCheckedChangeListener(this)
        bd.bbName.addTextChangedListener(this)
        bd.birthdayL.setOnClickListener(this)

    }

    /**
     * Example: checking rb_girl sets sex 0, then the woman sex icon and the girl head icon. An
     * unknown id keeps the old sex and only recomputes the icons, and any sex other than 1 gets
     * the female icons.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val student = GsonUtil.modelA2B(bbInfoVM.bbinfo.value,Student::class.java)

        when (checkedId) {
            R.id.rb_boy -> student.sex = 1
            R.id.rb_girl -> student.sex = 0
            else -> {}
        }

        student.icSex =  if(student.sex == 1)  R.mipmap.ic_sex_man else R.mipmap.ic_sex_woman
        student.normalHeadIC = if(student.sex == 1) R.mipmap.ic_bb_boy else R.mipmap.ic_bb_girl
        bbInfoVM.bbinfo.value = student
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // The birthday is passed as the displayed text because no code in this class writes it
            // into bbinfo.
            R.id.common_act_title_main_right -> bbInfoVM.saveBBInfo(this,bd.birthdayTime.text.toString())
            R.id.birthday_L -> {
                // A new picker is built on every click and fills bd.birthdayTime directly.
                timePicker = picker!!.initTimePicker(bd.birthdayTime, 2)
                timePicker!!.show()
            }
            R.id.head_L -> {
                requestPermissions()
            }
            R.id.clazz_L -> {
                chooseClazzPop.showAtLocation(bd.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            }
            R.id.pop_choose_cancel -> {
                chooseClazzPop.dismiss()
            }
            R.id.pop_choose_sure -> {
                val student = GsonUtil.modelA2B(bbInfoVM.bbinfo.value,Student::class.java)
                // The popup must already hold a selected clazze; if it is null, the !! throws.
                student.gradeLabel = chooseClazzPop.clazze!!.gradeLabel
                student.clazzName = chooseClazzPop.clazze!!.clazzName
                student.clazzId = chooseClazzPop.clazze!!.clazzId
                bbInfoVM.bbinfo.value = student
                chooseClazzPop.dismiss()
            }
            R.id.pop_choose_image_cancel -> {
                chooseImagePop!!.dismiss()
            }
            R.id.pop_choose_image_camera -> {
                bbInfoVM.camera(this)
                chooseImagePop!!.dismiss()
            }
            R.id.pop_choose_image_photo -> {
                bbInfoVM.zhiHu(this)
                chooseImagePop!!.dismiss()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results from the album (23), the camera (1) or the crop screen continue
        // the avatar flow; a crop error shows a toast.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            val obtainResult = MultiMediaSetting.obtainResult(data)
            toUCropActivity(obtainResult[0])
        } else if (requestCode == 1 && resultCode == RESULT_OK) { //拍照返回值
            // bbInfoVM.uri must have been set by bbInfoVM.camera before the camera was launched,
            // or the !! throws.
            toUCropActivity(bbInfoVM.uri!!)
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) { //裁剪返回值
            // The returned Uri is not used; the upload reads bbInfoVM.photoPath, which
            // toUCropActivity pointed at the same destination file.
            UCrop.getOutput(data!!)
            setImageHeadAndLoad()
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data!!)
            Toast.makeText(this@BBInfoActivity, "图片裁剪失败", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Writes the crop into the public Pictures directory as "<current millis>.jpg" and stores that
     * path in photoPath before starting, so the crop result can find the file. The crop is fixed
     * at 1:1 under a circular mask, with no grid, frame or bottom controls.
     */
    private fun toUCropActivity(uri: Uri) {
        val pictureDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        )
        if (!pictureDir.exists()) {
            pictureDir.mkdirs()
        }
        // 裁剪后图片的文件名
        val cacheCropImagePath = System.currentTimeMillis().toString() + ".jpg"
        val cropFile = File(pictureDir, cacheCropImagePath)
        bbInfoVM.photoPath = cropFile.absolutePath

        // 图片的目标uri
        val destinationUri = Uri.fromFile(cropFile)
        val options: UCrop.Options = UCrop.Options()
        options.setCircleDimmedLayer(true) //圆形遮罩
        options.setHideBottomControls(true) //隐藏底部工具栏
        options.setToolbarTitle("") //将标题设为空
        options.setShowCropGrid(false) // 去掉裁剪九宫格
        options.setShowCropFrame(false) // 去掉裁剪边框
        val ucrop: UCrop = UCrop.of(uri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withOptions(options)

        ucrop.start(this)
    }

    /**
     * Builds a form with a "file" part and a "bizType" part, and hands only the parts list to
     * postImageHead. The file name is URL-encoded, so a digits-only name like "1234.jpg" stays
     * unchanged.
     */
    private fun setImageHeadAndLoad() {
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        val file = File(bbInfoVM.photoPath)
        val imageBody =
            file.asRequestBody("image/jpg".toMediaTypeOrNull())
        try {
            builder.addFormDataPart("file", URLEncoder.encode(file.name, "UTF-8"), imageBody)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        builder.addFormDataPart("bizType", Constans.HEADER)
        val parts = builder.build().parts
        bbInfoVM.postImageHead(this, parts)
    }

    /**
     * 权限申请
     */
    @SuppressLint("CheckResult")
    private fun requestPermissions() {
        val permissions = RxPermissions(this)
        // The combined Permission is granted only when all three are granted, and only then does
        // the image popup open; both denial branches show the same toast.
        permissions.requestEachCombined(*pm).subscribe { permission: Permission ->
            if (permission.granted) {
                chooseImagePop!!.showAtLocation(bd.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            } else if (permission.shouldShowRequestPermissionRationale) {
                Toast.makeText(
                    this@BBInfoActivity, "用户拒绝了权限可能导致部分功能无法使用",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(this@BBInfoActivity, "用户拒绝了权限可能导致部分功能无法使用", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    // 当name改变是，赋值
    override fun afterTextChanged(s: Editable?) {
        // Runs on every keystroke, so bbinfo gets a new Student per edit.
        val student = GsonUtil.modelA2B(bbInfoVM.bbinfo.value,Student::class.java)
        student.name = s.toString()
        bbInfoVM.bbinfo.value = student
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    //选择了日期之后的返回值
    override fun caseTime(time: String?) {

    }

    override fun getData() {

    }

    override fun refreshData() {

    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    override fun setUpData() {
    }
}
