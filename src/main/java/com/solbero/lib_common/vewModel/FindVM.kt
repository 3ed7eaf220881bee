/*
 * Drives a password-recovery flow over HttpMethod, with a new screen at each step. loadImagecode
 * builds the captcha image URL. verifyImageCode checks the typed captcha and opens Find2Activity,
 * getSMSCode reports a sent SMS through sentListener, and verifySmsCode opens Find3Activity with
 * the code the server returns. Each success handler starts the next Activity and then finishes the
 * current one, so the user cannot step back. phoneNum is prefilled from the locally stored user.
 */
package com.solbero.lib_common.vewModel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solbero.lib_common.common.Constans
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.ui.Find2Activity
import com.solbero.lib_common.ui.Find3Activity
import com.solbero.lib_common.util.PhoneUtils
import com.solbero.lib_db.bean.User
import com.kw.db.ExtUtils

class FindVM : ViewModel() {
    val imageCodeStr: MutableLiveData<String> = MutableLiveData()
    val imgCode: MutableLiveData<String> = MutableLiveData()
    val phoneNum: MutableLiveData<String> = MutableLiveData()
    private var info: User? = null

    init {
        // If queryUserInfo returns null, phoneNum is set to null and the field starts empty.
        info = ExtUtils.queryUserInfo(1)
        phoneNum.value = info?.userMobile
    }

    fun loadImagecode() {
        // The URL carries the device UUID from PhoneUtils. Clearing imageCodeStr discards any text
        // typed for the previous image, and this runs again after every failed check, so the image
        // and the input stay in step.
        imgCode.value = Constans.URL_CONTEXTPATH + "/userserver/regLogin/captcha.jpg?uuid=" + PhoneUtils.getphoneUUID()
        imageCodeStr.value = ""
    }

    fun toNextActivity(act: Activity, phone: String) =
            act.run {
                startActivity(Intent(this, Find2Activity::class.java).apply { putExtra("phone", phone) })
                finish()
            }

    fun toFind3Activity(act: Activity, phone: String, code: String) =
            act.run {
                startActivity(Intent(this, Find3Activity::class.java).apply {
                    putExtra("phone", phone)
                    putExtra("captchaCode", code)
                })
                finish()
            }

    fun getSMSCode(act: Activity, phone: String) {
        // Failures are ignored and only success reaches the listener; if sentListener is unset,
        // the result is dropped.
        HttpMethod.getInstance().findGetCode(phone, ProgressSubscriber<Any>(act, true, object : SubscriberOnNextListenter<Any?> {
            override fun getErr(code: Int) {}
            override fun next(t: Any?) {
                sentListener?.sendSuccess(true)
            }
        }))
    }


    /**
     * uuid is passed through unchanged, while the image on screen comes from loadImagecode, which
     * embeds PhoneUtils.getphoneUUID().
     */
    fun verifyImageCode(act: Activity, uuid: String, captcha: String, phone: String) {
        HttpMethod.getInstance().verifyImage(uuid, captcha, ProgressSubscriber<Any>(act, true, object : SubscriberOnNextListenter<Any?> {
            override fun getErr(code: Int) {
                loadImagecode()
            }

            override fun next(t: Any?) {
                toNextActivity(act, phone)
            }
        }))
    }

    fun verifySmsCode(act: Activity, phone: String, smsCode: String) {
        HttpMethod.getInstance().verifySms(phone, smsCode, ProgressSubscriber<String>(act, true, object : SubscriberOnNextListenter<String> {
            override fun getErr(code: Int) {

            }

            override fun next(t: String) {
                // The string the server returns is forwarded as the captchaCode extra, along with
                // the phone number.
                toFind3Activity(act, phone, t)
            }
        }))
    }


    var sentListener: SendSMSCodeListener? = null

    interface SendSMSCodeListener {
        fun sendSuccess(isSuccess: Boolean)
    }
}
