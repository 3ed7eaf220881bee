/*
 * Holds a user record as LiveData, read from the local store when the ViewModel is created, and
 * changes it through three actions: uploading the chosen photo as the head image, picking a sex,
 * and saving edited text fields. Each change builds a User from the current value with
 * GsonUtil.modelA2B and works on that object. The upload and sex changes assign the result to
 * myInfo, which notifies observers. Only saveMyInfo writes the user back to the store.
 */
package com.solbero.jybTeacher.view.activity.me.viewModel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.model.ChoosePhotoViewModel
import com.solbero.lib_common.common.Constans
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.RetrofitLinkType
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.GsonUtil
import com.solbero.lib_db.bean.User
import com.kw.db.ExtUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class MyInfoVM : ChoosePhotoViewModel() {
    var myInfo: MutableLiveData<User> = MutableLiveData()

    init {
        // Read only here; later changes replace this value and do not read the store again.
        myInfo.value = ExtUtils.queryUserInfo(1)
    }

    /**
     * Needs showPhotoPath to be set first. Builds a form with the photo under "file" and a bizType
     * field, then passes only its parts to the upload call.
     */
    fun setImageHeadAndLoad(act: Activity) {
        val paramsBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val newFile = File(showPhotoPath)
        // The content type is image/jpg whatever the file's real format is.
        val imageBody: RequestBody = newFile.asRequestBody("image/jpg".toMediaTypeOrNull())
        try {
            // The file name is URL-encoded as UTF-8 so that non-ASCII names can go in the part
            // header. Java always supports UTF-8, so the catch is not reached in practice.
            paramsBuilder.addFormDataPart(
                "file",
                URLEncoder.encode(newFile.name, "UTF-8"),
                imageBody
            )
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        paramsBuilder.addFormDataPart("bizType", Constans.HEADER)
        val multipartBody = paramsBuilder.build()
        postImageHead(act, multipartBody.parts)
    }

    private fun postImageHead(act: Activity, params: List<MultipartBody.Part>) {
        HttpMethod.getInstance(RetrofitLinkType.RETROFIT_FILE).postImage(params, ProgressSubscriber(act, true,
            object : SubscriberOnNextListenter<String> {
                override fun next(t: String) {
                    // The returned string is kept as imageID. The head image is set to the local
                    // photo path, not to a server address, so the picture already on the device is
                    // shown.
                    imageID = t
                    var user = GsonUtil.modelA2B(myInfo.value, User::class.java)
                    user.userHeadImg = showPhotoPath!!
                    myInfo.value = user
                }

                override fun getErr(code: Int) {

                }
            }))
    }

    /**
     * A position of 1 selects the male icons and any other value selects the female ones. The raw
     * position is stored as userSex; for example, 2 gives "2" with the woman icons.
     */
    fun setUserInfo(position: Int) {
        var user = GsonUtil.modelA2B(myInfo.value, User::class.java)
        user.userSex = position.toString()
        user.icSex = if (position == 1) R.mipmap.ic_sex_man else R.mipmap.ic_sex_woman
        user.normalHeadIC =
            if (position == 1) R.mipmap.ic_family_man else R.mipmap.ic_family_woman
        myInfo.value = user
    }

    /**
     * Only after the server accepts the map are five of its keys copied into the user and saved
     * locally. Any key missing from the map sets its field to null. myInfo is not reassigned, so
     * observers are not notified.
     */
    fun saveMyInfo(map: Map<String, String?>, act: Activity) {
        HttpMethod.getInstance().saveInfo(map,
            ProgressSubscriber(act, true, object : SubscriberOnNextListenter<Any> {
                override fun next(t: Any?) {
                    // The uploaded image id is cleared once the profile has been saved.
                    imageID = ""
                    val user = GsonUtil.modelA2B(myInfo.value, User::class.java)
                    user.sign = map["personSign"]
                    user.birthday = map["userBirthday"]
                    user.userName = map["username"]
                    user.nickName = map["nickName"]
                    user.address = map["liveAdress"]
                    ExtUtils.saveUserInfo(user)
                }

                override fun getErr(code: Int) {

                }
            }))
    }


}
