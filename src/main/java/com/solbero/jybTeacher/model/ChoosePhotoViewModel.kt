/*
 * Starts photo capture, media selection and square cropping from a given Activity. The results
 * come back to that Activity's onActivityResult, not to this class. camera() uses request code 1,
 * the album and camera library screens use REQUEST_CODE_CHOOSE, and UCrop uses its own code. The
 * class keeps the locations it created (cameraSavePath, uri, showPhotoPath), so the caller reads
 * them after the result arrives.
 */
package com.solbero.jybTeacher.model

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import com.solbero.jybTeacher.util.GifSizeFilter
import com.solbero.jybTeacher.util.Glide4Engine
import com.solbero.lib_common.util.AppUtils
import com.solbero.lib_common.util.ToastUtils
import com.yalantis.ucrop.UCrop
import com.zhongjh.albumcamerarecorder.settings.AlbumSetting
import com.zhongjh.albumcamerarecorder.settings.CameraSetting
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting
import gaode.zhongjh.com.common.entity.SaveStrategy
import gaode.zhongjh.com.common.enums.MimeType
import java.io.File

open class ChoosePhotoViewModel : ViewModel() {
    /**
     * 相机获取到的图片文件
     */
    var cameraSavePath: File? = null
    /**
     * Set by camera(). From Android 7.0 it is a content Uri; below that it is a file Uri.
     */
    var uri: Uri? = null
    /**
     * Both cameraRecorder() and zhiHu() return under this code, so the code alone does not tell
     * their results apart.
     */
    val REQUEST_CODE_CHOOSE = 23
    /**
     * Set by toUCropActivity() before cropping starts, so the path only holds an image once the
     * crop finishes.
     */
    var showPhotoPath: String? = null
    var imageID : String = ""
    /** 调用系统相机获取图片  */
    fun camera(act: Activity) {
        //用于保存调用相机拍照后所生成的文件
        cameraSavePath = File(Environment.getExternalStorageDirectory().path
                + "/" + System.currentTimeMillis() + ".jpg")
        //跳转到调用系统相机
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        //如果在Android7.0以上,使用FileProvider获取Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(act,
                    AppUtils.getAppPackageName(act) + ".fileprovider",
                    cameraSavePath!!)
            // Gives the camera app temporary access to the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(cameraSavePath)
        }
        //设置拍照输出的Uri
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // Because EXTRA_OUTPUT is set, the camera writes the full image to uri instead of
        // returning it in the result intent.
        act.startActivityForResult(intent, 1)

    }

    /**
     * Opens the library's capture screen, limited to mimeTypes. maxSize, which defaults to 1,
     * fills the first two selection limits.
     */
    fun cameraRecorder(act: Activity, maxSize: Int = 1,
                       mimeTypes: Set<MimeType> = MimeType.ofImage()) {
        val cameraSetting = CameraSetting()
        cameraSetting.duration(45) // 限制录像时长
        cameraSetting.mimeTypeSet(mimeTypes) // 设置拍照和录像（1.MimeType.ofAll()全部,2.MimeType.ofImage()照片,3.MimeType.ofVideo()视频）
        // Messages from the library are shown as toasts. The save strategy uses the same provider
        // authority as camera().
        MultiMediaSetting.from(act)
                .choose(mimeTypes)
                .apply { cameraSetting(cameraSetting) }
                .setOnMainListener { ToastUtils.showShortToast(it) }
                .allStrategy(SaveStrategy(true, AppUtils.getAppPackageName(act) + ".fileprovider", "aabb"))
                .imageEngine(Glide4Engine())
                .maxSelectablePerMediaType(maxSize, maxSize, 1, 1, 0, 0, 0)
                .forResult(REQUEST_CODE_CHOOSE)
    }

    /**
     * Opens the library's album picker instead of its camera. maxSize, mimeTypes and the result
     * code are used the same way as in cameraRecorder().
     */
    fun zhiHu(act: Activity, maxSize: Int = 1,
              mimeTypes: Set<MimeType> = MimeType.ofImage()) {
        val albumSetting = AlbumSetting(true)
        // Only one media type is shown, and selected items are numbered. The selection listener
        // only logs the paths. The original-image option is turned off.
        albumSetting.showSingleMediaType(true)
                .mimeTypeSet(mimeTypes)
                .countable(true)
                .addFilter(GifSizeFilter(320, 320, 5 * 1024 * 1024))
                .setOnSelectedListener { _, pathList ->
                    Log.e("onSelected==========", "onSelected: pathList=$pathList")
                }
                .originalEnable(false)
        // This is the same builder chain as cameraRecorder(), except that the album setting is
        // applied instead of the camera setting.
        MultiMediaSetting.from(act)
                .choose(mimeTypes)
                .apply { albumSetting(albumSetting) }
                .setOnMainListener { ToastUtils.showShortToast(it) }
                .allStrategy(SaveStrategy(true, AppUtils.getAppPackageName(act) + ".fileprovider", "aabb"))
                .imageEngine(Glide4Engine())
                .maxSelectablePerMediaType(maxSize, maxSize, 1, 1, 0, 0, 0)
                .forResult(REQUEST_CODE_CHOOSE)
    }



    /**
     * Crops the image at uri into a new JPEG in the public Pictures directory, named after the
     * current time in milliseconds.
     */
    fun toUCropActivity(uri: Uri,act :Activity) {
        val externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // The directory is created first so the output file has a parent folder to be written
        // into.
        if (!externalStoragePublicDirectory.exists()) {
            externalStoragePublicDirectory.mkdirs()
        }
        val out = File(externalStoragePublicDirectory, "${System.currentTimeMillis()}.jpg")
        showPhotoPath = out.absolutePath
        // A plain file Uri is enough here because UCrop's activity runs inside this app.
        val destinationUri = Uri.fromFile(out)
        val options = UCrop.Options()
        // With the 1:1 ratio set below, the circular dim layer shows a round preview.
        options.setCircleDimmedLayer(true)
        // Hiding the bottom controls stops the user from changing the fixed aspect ratio.
        options.setHideBottomControls(true)
        options.setToolbarTitle("")
        options.setShowCropGrid(false)
        options.setShowCropFrame(false)
        // The result returns to act's onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of(uri, destinationUri)
            .withAspectRatio(1f, 1f)
            .withOptions(options)
            .start(act)
    }
}
