/*
 * Lets a user post a text update with either compressed photos or a blurred video, then uploads
 * the media and creates the post on the server. Photos go through luban, which starts one
 * asynchronous compression per path and fills filePhotos, while listPhotos drives the picker grid.
 * A video goes through compressVideo, which writes a new file through FFmpeg and reports back via
 * a weakly held subscriber. Posting is a chain: uploadPart (video only) feeds postImage, whose
 * upload result feeds postImageSuccess and then addNewPhoto. Results reach the screen through
 * dataCallBack codes.
 */
package com.solbero.jybTeacher.view.activity.dynamic.dynamicVM

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.model.ChoosePhotoViewModel
import com.solbero.lib_common.common.Constans
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.RetrofitLinkType
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.FileUtils
import com.solbero.lib_common.util.ImageUtils
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.util.ToastUtils
import com.solbero.lib_common.util.VideoUtil
import com.solbero.lib_common.util.luban.Luban
import com.solbero.lib_common.util.luban.OnCompressListener

import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber

import java.io.File
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.URLEncoder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * dataCallBack is lateinit and is used by both luban and the FFmpeg finish callback, so it must be
 * assigned before either runs.
 */
class DynamicVM:ChoosePhotoViewModel() {

    val maxImageNum = 20//最多图片数量

    /**
     * Holds the subscriber of the most recent compressVideo run.
     */
    private var myRxFFmpegSubscriber: MyRxFFmpegSubscriber? = null

    //压缩视频开始
    fun compressVideo(path:String,activity: Activity) {
        // The dialog is opened first so that onProgress from the FFmpeg job has a dialog to
        // update.
        openProgressDialog(activity)
        val nowTimeMills = TimeUtils.getNowTimeMills()
        // The output goes next to the source, named by the current time; for example, /x/a.mp4
        // becomes /x/<millis>.mp4. getBoxblur and uploadPart both read this field, so
        // compressVideo must run before them.
        videoFilePath = File(path).parent+"/"+nowTimeMills+".mp4"
        Log.e("----",videoFilePath)
        myRxFFmpegSubscriber = MyRxFFmpegSubscriber(this)
        // The command runs asynchronously, and the method returns before any of the subscriber
        // callbacks fire.
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(getBoxblur(path))
                .subscribe(myRxFFmpegSubscriber)
    }

    /**
     * The view model is held weakly, so callbacks that arrive after it is collected are skipped
     * silently.
     */
    class MyRxFFmpegSubscriber(vm: DynamicVM) : RxFFmpegSubscriber() {
        private val mWeakReference: WeakReference<DynamicVM>
        init {
            mWeakReference = WeakReference(vm)
        }

        override fun onFinish() {
            mWeakReference.get()?.apply {
                // A null message closes the dialog without a toast.
                cancelProgressDialog(null)
                dataCallBack.success(COMPRESSVIDEO)
                Log.e("----",RxFFmpegInvoke.getInstance().getMediaInfo(videoFilePath))
            }

        }

        override fun onProgress(progress: Int, progressTime: Long) {
            mWeakReference.get()?.apply {
                setProgressDialog(progress, progressTime)
            }

        }

        override fun onCancel() {
            mWeakReference.get()?.apply {
                cancelProgressDialog("已取消")
            }

        }

        /**
         * Shows the FFmpeg error text in a toast after closing the dialog.
         */
        override fun onError(message: String) {
            mWeakReference.get()?.apply {
                cancelProgressDialog("出错了 onError：$message")
            }

        }
    }

    /**
     * Builds the FFmpeg arguments: the input, a box-blur video filter, a fast encoder preset, and
     * the videoFilePath field as the output, so that field must already be set.
     */
    private fun getBoxblur(path: String): Array<String> {
        val list = RxFFmpegCommandList()
        list.append("-i")
        list.append(path)
        list.append("-vf")
        list.append("boxblur=5:1")
        list.append("-preset")
        list.append("superfast")
        list.append(videoFilePath)
        return list.build()
    }

    val CALLTYPEIMAGELOAD = 1
    /**
     * The codes passed to success are the CALLTYPE and COMPRESSVIDEO values declared here.
     */
    lateinit var dataCallBack: DataCallBack
    val CALLTYPEIMAGECHOOSE = 3//选择图片
    val COMPRESSVIDEO = 4//压缩完成

    val pm = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO)


    var clazzs :Array<String>?= null
    /**
     * Sent unchanged as clazzIds in postImageSuccess.
     */
    var clazzsStr = ""
    var videoFilePath = ""
    var filePhotos = ArrayList<File>()
    /**
     * Counts the compressions that have started but not yet reported success or error; postImage
     * blocks photo posts while it is above zero.
     */
    private var pendingCompressions = 0
    /**
     * The empty string is the trailing "+" tile, so new paths are inserted before it.
     */
    var listPhotos = arrayListOf<Any?>("")


    private var mProgressDialog:ProgressDialog ?= null

    /**
     * The dialog is not cancelable and has a 0 to 100 range, which matches the progress values
     * that setProgressDialog writes.
     */
    private fun openProgressDialog(activity: Activity) {
        mProgressDialog = ProgressDialog(activity, R.style.common_BDAlertDialog).apply {
            setMessage("处理视频中...")
        }
        mProgressDialog?.apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setProgressNumberFormat("")
            setCancelable(false)
            max = 100
            show()
        }

    }

    /**
     * The toast appears only for a non-empty message, as on cancel or error.
     */
    private fun cancelProgressDialog(s: String?) {
        mProgressDialog?.cancel()
        if (EmptyUtils.isNotEmpty(s)){
            ToastUtils.showShortToast(s)
        }
    }

    private fun setProgressDialog(progress: Int, progressTime: Long) {
        mProgressDialog?.apply {
            this.progress = progress
        }
    }

    fun luban(list: List<String>, act: Context) {
        for (path in list) {
            // The counter is raised before launch, so a callback that returns quickly cannot push
            // it below zero.
            pendingCompressions++
            Luban.with(act)
                    .load(path)
                    .ignoreBy(100)
                    .setCompressListener(object : OnCompressListener {
                        // This list is filled as each compression ends; a photo that fails to
                        // compress is added uncompressed from its original path.
                        override fun onSuccess(file: File?) {
                            pendingCompressions--
                            filePhotos.add(file!!)
                        }

                        override fun onStart() {
                        }

                        override fun onError(e: Throwable) {
                            pendingCompressions--
                            filePhotos.add(File(path))
                        }

                    }).launch()
        }
        // Paths are added to the grid at once, without waiting for compression; for example, [p1,
        // ""] plus [a, b] gives [p1, a, b, ""].
        listPhotos.addAll(listPhotos.size - 1, list)
        setImageHeadAndLoad()
    }

    /**
     * 设置最后一张展示图片为+号
     */
    private fun setImageHeadAndLoad() {
        // The size counts the placeholder, so 20 photos plus "" exceed 20 and the "+" tile is
        // removed.
        if (listPhotos.size > maxImageNum) {
            listPhotos.remove("")
        }
        dataCallBack.success(CALLTYPEIMAGECHOOSE)

    }

    /**
     * Uploads the compressed file at videoFilePath as the multipart part "file". On success, the
     * returned string is passed to postImage as videoPath.
     */
    fun uploadPart(activity: Activity, content: String) {
        val file = File(videoFilePath)
        val requestFile = file.asRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
        )
        val fileBody = MultipartBody.Part.createFormData("file", file.name, requestFile)
        HttpMethod.getInstance(RetrofitLinkType.RETROFIT_FILE).uploadPart(fileBody, Constans.VIDEO,FileUtils.getFileName(videoFilePath),
                ProgressSubscriber(activity, true, object : SubscriberOnNextListenter<String> {
                    override fun next(t: String) {
                        postImage(activity,content,true,t)
                    }

                    override fun getErr(i: Int) {
                    }

                }))
    }



    /**
     * @param isVideo 是不是视频
     * @param videoPath 视频地址
     */
    fun postImage(activity: Activity, content: String,isVideo:Boolean = false,videoPath: String?) {
        // Video posts skip this check because they do not use filePhotos.
        if (!isVideo && pendingCompressions > 0) {
            ToastUtils.showShortToast("图片处理中，请稍候")
            return
        }
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        if (isVideo){
            // For video posts, the first grid item must be a Bitmap, which is used as the cover.
            val bitmap = listPhotos.first() as Bitmap
            val requestFile = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG)
                    .toRequestBody("image/jpg".toMediaTypeOrNull())
            try {
                // The cover is named after the video file with ".jpg" appended. Names are
                // URL-encoded in UTF-8, and an encoding failure drops only that part.
                builder.addFormDataPart("files", URLEncoder.encode(FileUtils.getFileName(videoFilePath) + ".jpg", "UTF-8"), requestFile)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

        }else{
            // Sends every file in filePhotos, whether it was compressed or is an original
            // fallback, in the order the compressions finished.
            for (file in filePhotos) {
                val requestFile = file.asRequestBody(
                        "image/jpg".toMediaTypeOrNull()
                )
                try {
                    builder.addFormDataPart("files", URLEncoder.encode(file.name, "UTF-8"), requestFile)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
        }
        builder.addFormDataPart("bizType", Constans.IMAGE)
        // Only the parts list is passed on, because postImageList takes the parts rather than the
        // built body.
        val parts = builder.build().parts


        HttpMethod.getInstance(RetrofitLinkType.RETROFIT_FILE).postImageList(parts,
                ProgressSubscriber(activity, true, object : SubscriberOnNextListenter<Array<String>> {
                    // For video, the first returned URL is used as the cover, and the duration is
                    // read from the local compressed file. For photos, all returned URLs become
                    // images.
                    override fun next(t2: Array<String>) {

                        if (isVideo){
                            val localVideoDuration = VideoUtil.getLocalVideoDuration(videoFilePath)
                            postImageSuccess(null, activity, content, "2", t2.first(),videoPath,localVideoDuration)//动态
                        }else{
                            postImageSuccess(t2, activity, content, "1", null,null)//动态
                        }

                    }

                    override fun getErr(i: Int) {
                    }

                }))
    }

    /**
     * The request map carries images for dynamicType "1" and videoCover, videoPath and videoTime
     * for "2"; the unused fields are sent as null. activityDate is the current time formatted as
     * yyyy-MM-dd HH:mm:ss.
     */
    internal fun postImageSuccess(images: Array<String>?, activity: Activity, content: String, dynamicType: String, videoCover: String?,videoPath:String?,videoTime:Int? = null) {
        //新增照片url
        addNewPhoto(mutableMapOf("activityDate" to TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                "allowComment" to true,
                "allowPraise" to true,
                "category" to 1,
                "clazzIds" to clazzsStr,
                "content" to content,
                "images" to images,
                "schoolId" to TopUtils.querySchoolId(),
                "dynamicType" to dynamicType,
                "videoCover" to videoCover,
                "videoPath" to videoPath,
                "videoTime" to videoTime)
                , activity)
    }

    private fun addNewPhoto(map: Map<String, Serializable?>, activity: Activity) {
        HttpMethod.getInstance().addPhoto(map,
                ProgressSubscriber(activity, true, object : SubscriberOnNextListenter<String> {
                    override fun next(t: String) {
                        // Result code 100 tells the calling screen that the post was created
                        // before this screen closes.
                        activity.setResult(100)
                        activity.finish()
                    }

                    override fun getErr(i: Int) {
                    }
                }))
    }



}
