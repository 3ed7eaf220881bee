/*
 * Holds one student's editable profile in a LiveData and sends it to the server, either as an edit
 * of an existing student or as a new one. A chosen head photo is uploaded first through
 * postImageHead. The id it returns is kept in imageID, and saveBBInfo later sends it in place of
 * the stored headerImg. On success, each save request finishes the hosting Activity with result
 * code 100 and passes back either the edited student or the class id.
 */
package com.solbero.jybTeacher.view.activity.bbManager.viewModel

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.solbero.jybTeacher.model.ChoosePhotoViewModel
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.RetrofitLinkType
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.GsonUtil
import com.solbero.lib_common.util.ToastUtils
import com.solbero.lib_common.vewModel.bean.Student

import java.io.Serializable

import okhttp3.MultipartBody

class BBInfoVM : ChoosePhotoViewModel() {
    /**
     * LiveData notifies observers only when a value is assigned, so the upload handler below
     * builds a copy of the Student and assigns it instead of changing the current object.
     */
    var bbinfo = MutableLiveData<Student>()
    /**
     * Local path of the picked photo; it must be set before the upload response arrives, because
     * next() dereferences it with !!.
     */
    var photoPath:String?=null
    fun postImageHead(act: Activity, params:List<MultipartBody.Part>) {
        HttpMethod.getInstance(RetrofitLinkType.RETROFIT_FILE).postImage(params,
            ProgressSubscriber<String>(
                act,
                true,
                object : SubscriberOnNextListenter<String> {
                    override fun next(t: String) {
                        // Server id of the uploaded image; once non-empty, saveBBInfo sends it as
                        // headerImg instead of the old value.
                        imageID = t
                        val student = GsonUtil.modelA2B(bbinfo.value, Student::class.java)
                        student.headerImg = photoPath!!
                        bbinfo.value = student
                    }

                    override fun getErr(re: Int) {

                    }

                }
            ))
    }
    fun saveBBInfo(act: Activity, birthdayTime:String) {
        // headerImg falls back to the student's existing headerImg when imageID is empty, that is,
        // when no new image has been uploaded.
        val queryMap =
            mutableMapOf("birthTime" to birthdayTime,
                "clazzId" to bbinfo.value?.clazzId,
                "headerImg" to (if (EmptyUtils.isEmpty(imageID)) bbinfo.value?.headerImg else imageID),
                "id" to bbinfo.value?.id,
                "name" to bbinfo.value?.name,
                "schoolId" to bbinfo.value?.schoolId,
                "sex" to bbinfo.value?.sex.toString())
        // Requires a loaded student with an id; the !! throws otherwise.
        HttpMethod.getInstance()
            .changeStudentInfo(bbinfo.value?.id!!, queryMap as Map<String, String>, ProgressSubscriber<Any>(act, true, object : SubscriberOnNextListenter<Any> {
                override fun next(t: Any?) {
                    ToastUtils.showShortToast("保存成功")
                    val intent = Intent()
                    // Returns the current student under "backStudent" with result code 100 before
                    // closing the screen.
                    intent.putExtra("backStudent", bbinfo.value as Serializable?)
                    act.setResult(100, intent)
                    act.finish()
                }

                override fun getErr(re: Int) {

                }

            }))
    }

    fun addStudent(act: Activity,birthdayTime:String){
        // Unlike saveBBInfo, no id or headerImg is sent; contacts is filled from familyPhone and
        // stuStatus is fixed at "1".
        var queryMap =
                mutableMapOf("birthTime" to birthdayTime,
                        "clazzId" to bbinfo.value?.clazzId,
                        "contacts" to bbinfo.value?.familyPhone,
                        "name" to bbinfo.value?.name,
                        "schoolId" to bbinfo.value?.schoolId,
                        "sex" to bbinfo.value?.sex.toString(),
                        "stuStatus" to "1")
        HttpMethod.getInstance().addStudent(queryMap as Map<String, String>,ProgressSubscriber<Any>(act,true,object : SubscriberOnNextListenter<Any>{
            override fun next(t: Any?) {
                val intent = Intent()
                // Only the class id is returned, under "clazzId", with result code 100.
                intent.putExtra("clazzId",bbinfo.value?.clazzId)
                act.setResult(100, intent)
                act.finish()
            }
            override fun getErr(re: Int) {

            }

        }))
    }
}
