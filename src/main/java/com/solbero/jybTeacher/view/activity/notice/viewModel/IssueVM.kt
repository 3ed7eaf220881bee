/*
 * Drives the notice-publishing screen: it loads templates, asks for storage and camera
 * permissions, compresses chosen photos, uploads them and posts the notice. Each step reports
 * through dataCallBack, whose success call carries a CALLTYPE code naming the step that finished,
 * so dataCallBack must be assigned before any of these methods runs. listPhotos feeds the image
 * grid, while filePhotos holds the files postImage sends.
 */
package com.solbero.jybTeacher.view.activity.notice.viewModel

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.solbero.jybTeacher.model.ChoosePhotoViewModel
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.RetrofitLinkType
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.ToastUtils
import com.solbero.lib_common.util.luban.Luban
import com.solbero.lib_common.util.luban.OnCompressListener
import com.solbero.lib_common.vewModel.bean.NoticeModel
import com.tbruyelle.rxpermissions3.RxPermissions
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class IssueVM : ChoosePhotoViewModel() {
    lateinit var dataCallBack: DataCallBack
    private val pm = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
    var images :Array<String>? = null
    /**
     * These are the codes passed to dataCallBack.success: 1 after the upload returns, 2 once
     * permission is granted, and 3 after the photo list changes.
     */
    val CALLTYPEIMAGELOAD = 1
    val CALLTYPEIMAGEPERMISSION = 2
    val CALLTYPEIMAGECHOOSE = 3
    /**
     * The list starts with one empty string, which serves as the add-image slot and stays last
     * while there is room.
     */
    var listPhotos: ArrayList<String?> = arrayListOf("")
    val maxImageNum = 3
    var filePhotos: ArrayList<File> = ArrayList()
    /**
     * This is raised once per image handed to Luban and lowered on either success or error. It
     * returns to zero once every launched compression has reported.
     */
    var pendingCompressions = 0
    /**
     * It is assigned only when the template query returns a non-empty list, and reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var modelList: List<NoticeModel>
    fun queryModelList(act: Activity){
        HttpMethod.getInstance().queryModelList(ProgressSubscriber(act,true,object :SubscriberOnNextListenter<List<NoticeModel>?>{
            override fun next(t: List<NoticeModel>?) {
                // A null or empty result leaves modelList unassigned and sends no callback.
                if (EmptyUtils.isNotEmpty(t)){
                    modelList = t!!
                    dataCallBack.success()
                }
            }

            override fun getErr(i: Int) {
            }

        }))
    }
    /**
     * 方法描述：申请权限
     */
    @SuppressLint("CheckResult")
    fun requestPermissions(act: FragmentActivity){
        val permissions = RxPermissions(act)
        // requestEachCombined emits one combined result, which is granted only if all three
        // permissions are. Any denial shows a toast and never calls back.
        permissions.requestEachCombined(*pm)
            .subscribe { permission ->
                if (permission.granted) {
                    dataCallBack.success(CALLTYPEIMAGEPERMISSION)
                } else if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtils.showShortToast("用户拒绝了权限可能导致部分功能无法使用")
                } else {
                    ToastUtils.showShortToast("用户拒绝了权限可能导致部分功能无法使用")
                }
            }
    }

    /**
     * 设置压缩图片, 并且展示选择的图片
     * @param list 被选中的照片的地址
     */
    fun luban(list: List<String?>, act: Activity) {
        //压缩单张图片
        for (i in 0 until list.size) {
            pendingCompressions++
            Luban.with(act)
                .load(list[i])
                .ignoreBy(100)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File?) {
                        // Compression runs asynchronously, so filePhotos fills after luban
                        // returns, in completion order rather than selection order. A file that
                        // fails to compress is added uncompressed from its original path.
                        pendingCompressions--
                        filePhotos.add(file!!)
                    }

                    override fun onError(e: Throwable?) {
                        pendingCompressions--
                        list[i]?.let { filePhotos.add(File(it)) }
                    }
                }).launch()
        }
        // The new paths go in before the last element, the placeholder. For example, [""] plus
        // paths a and b gives [a, b, ""].
        listPhotos.addAll(listPhotos.size - 1, list)
        setImageHeadAndLoad()
    }
    /**
     * 方法描述：刷新图片
     */
    private fun setImageHeadAndLoad() {

        // With maxImageNum 3, [a, b, ""] has size 3 and keeps the add slot. [a, b, c, ""] has size
        // 4 and drops it, leaving three images.
        if (listPhotos.size > maxImageNum) { //页面上显示的数量已经满了，不能再显示"点我添加图片"
            listPhotos.remove("")
        }
        dataCallBack.success(CALLTYPEIMAGECHOOSE)
    }
    fun postImage(act: Activity){
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (index in filePhotos.indices) {
            val file = filePhotos[index]
            val requestBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
            try {
                // Every file goes into the same "files" field with its name URL-encoded as UTF-8,
                // and a file whose name fails to encode is left out.
                builder.addFormDataPart("files", URLEncoder.encode(file.name, "UTF-8"), requestBody)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        builder.addFormDataPart("bizType", "Common")
        // The form is built only to take its parts, and those parts, including the bizType part,
        // are what postImageList receives.
        val parts = builder.build().parts

        HttpMethod.getInstance(RetrofitLinkType.RETROFIT_FILE).postImageList(parts, ProgressSubscriber(act,true,
            object : SubscriberOnNextListenter<Array<String>> {
                override fun next(t: Array<String>) {
                    // The returned strings are stored before the callback, so the screen can read
                    // images when it gets CALLTYPEIMAGELOAD.
                    images = t
                    dataCallBack.success(CALLTYPEIMAGELOAD)
                }

                override fun getErr(i: Int) {
                }

            }))
    }
    fun sendNotice(act: Activity,map: Map<String,Serializable?>,clazzIds:Array<String>?){
        // clazzIds goes to the request and is also returned as "clazzs" in the result Intent.
        // Success closes the activity with result code 100, while an error does nothing and leaves
        // it open.
        HttpMethod.getInstance().addNotice(clazzIds, map, ProgressSubscriber(act, true,
        object : SubscriberOnNextListenter<Any?> {
            override fun next(t: Any?) {
                ToastUtils.showShortToast("发布成功")
                val intent = Intent()
                intent.putExtra("clazzs", clazzIds)
                act.setResult(100, intent)
                act.finish()
            }
            override fun getErr(i: Int) {}
        }))
    }
}
