/*
 * Logs a user in through two chained requests. login sends the form map and stores the returned
 * userId and token. getUsetInfo then fetches the profile and either refuses the account, or writes
 * school, class and user rows locally and finishes the Activity with result 100. A failure at
 * either step reloads the captcha through loadImagecode so the form can be retried, and once a
 * token is stored the session is cleared as well. getSMSCode reports both outcomes through
 * sentListener, and the remaining methods only open other screens.
 */
package com.solbero.lib_common.vewModel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solbero.lib_common.R
import com.solbero.lib_common.common.Constans
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.ui.AccountLoginActivity
import com.solbero.lib_common.ui.Find1Activity
import com.solbero.lib_common.ui.ProtocolActivity
import com.solbero.lib_common.util.PhoneUtils
import com.solbero.lib_common.util.ToastUtils
import com.solbero.lib_common.vewModel.bean.Employees
import com.solbero.lib_common.vewModel.bean.UserInfoBean
import com.solbero.lib_db.bean.Clazz
import com.solbero.lib_db.bean.School
import com.solbero.lib_db.bean.User
import com.kw.db.ExtUtils

class LoginVM : ViewModel() {
    val imageCodeStr: MutableLiveData<String> = MutableLiveData()
    val imgCode: MutableLiveData<String> = MutableLiveData()
    val phoneNum: MutableLiveData<String> = MutableLiveData()
    private var info: User? = null
    fun loadImagecode() {
        imgCode.value = Constans.URL_CONTEXTPATH + "/userserver/regLogin/captcha.jpg?uuid=" + PhoneUtils.getphoneUUID()
        imageCodeStr.value = ""
    }

    init {
        // queryUserInfo is called with 1, which is also the first argument getUsetInfo passes when
        // it builds the User it saves.
        info = ExtUtils.queryUserInfo(1)
        phoneNum.value = info?.userMobile
    }

    fun toProtocol(act: Activity, num: Int) {
        ProtocolActivity.intentAct(act, num)
    }

    fun toAccountLogin(act: Activity) {
        AccountLoginActivity.actionIntent(act)
    }

    fun toFindActivity(act: Activity) {
        Find1Activity.actionIntent(act)
    }

    fun login(act: Activity, map: Map<String, String>) {
        HttpMethod.getInstance().login(map, ProgressSubscriber<LoginBean>(act, true, object : SubscriberOnNextListenter<LoginBean> {
            override fun getErr(code: Int) {
                loadImagecode()
            }

            override fun next(t: LoginBean) {
                // Stored before the profile request; cleared again if the profile step refuses
                // the account.
                TopUtils.setLoginInfo(t.userId, t.token)
                // phone comes from the map's "mobile" entry, so it is null when the map has no
                // such key; it becomes the stored user's phone.
                getUsetInfo(act, t, map["mobile"])
            }
        }))
    }


    private fun getUsetInfo(act: Activity, logic: LoginBean, phone: String?) {
        HttpMethod.getInstance().getInfo(ProgressSubscriber<UserInfoBean>(act, false, object : SubscriberOnNextListenter<UserInfoBean> {
            override fun getErr(code: Int) {
                // login has already stored the token, so it is cleared here before a new captcha
                // is shown.
                TopUtils.setLoginOutInfo()
                loadImagecode()
            }

            override fun next(t: UserInfoBean) {
                // With no employee records the account is refused: session cleared, toast, new
                // captcha, and no school, class or user rows are written.
                if (t.employees.isEmpty()) {
                    TopUtils.setLoginOutInfo()
                    ToastUtils.showShortToast("该账号为家长，请登录家长端")
                    loadImagecode()
                } else {
                    // employees is non-empty in this branch, so firstOrNull always yields the
                    // first record, and only that record sets the current school and job.
                    TopUtils.setSchoolID(t.employees.firstOrNull()?.schoolId)
                    TopUtils.setSchoolJOB(t.employees.firstOrNull()?.title)
                    // Sex code "1" picks the man icons. Any other value, null included, picks the
                    // woman icons, so userSex "2" gives ic_sex_woman and ic_family_woman.
                    info = User(1, logic.userId, logic.token, logic.nickName, logic.username,
                            t.user.personSign, t.user.userBirthday, t.user.userSex,
                            t.user.userHeadPortait, phone, t.user.liveAdress,
                            if (t.user.userSex == "1") R.mipmap.ic_sex_man else R.mipmap.ic_sex_woman,
                            if (t.user.userSex == "1") R.mipmap.ic_family_man else R.mipmap.ic_family_woman)
                    // Each school is tagged with the login's userId and takes its job and image
                    // from the employee record with the same schoolId. If several records match,
                    // the last one in the list wins; if none match, the fields keep whatever the
                    // reply held.
                    t.schoolInfos.forEach { school ->
                        school.run {
                            pUserId = logic.userId
                            t.employees.forEach { entity ->
                                if (schoolId == entity.schoolId) {
                                    job = entity.title
                                    schoolImage = entity.headPortraitUrl
                                }
                            }
                        }
                    }
                    // Every class gets its employee's schoolId before the insert, so each stored
                    // class carries the school it belongs to.
                    t.employees.onEachIndexed { _, entity ->
                        entity.clazzes.forEach { employee ->
                            employee.pSchoolId = entity.schoolId
                        }
                        ExtUtils.insertClazz(entity.clazzes)
                    }
                    ExtUtils.insertSchool(t.schoolInfos)
                    // info was assigned a few lines above, so the non-null assertion cannot fail
                    // here.
                    ExtUtils.saveUserInfo(info!!)
                    TopUtils.sendEventMessage(EventBean(msg = "登录成功"))
                    // The calling Activity receives result code 100 only after all rows are saved
                    // and the event is sent.
                    act.setResult(100)
                    act.finish()
                }
            }
        }))
    }

    var sentListener: SendSMSCodeListener? = null

    fun getSMSCode(act: Context, phone: String, map: Map<String, String>) {
        HttpMethod.getInstance().getCode(phone, map, ProgressSubscriber<Any>(act, true, object : SubscriberOnNextListenter<Any?> {
            override fun getErr(code: Int) {
                // Here a failed request is also reported, as false, so the listener hears both
                // outcomes.
                sentListener?.sendSuccess(false)
            }

            override fun next(t: Any?) {
                sentListener?.sendSuccess(true)
            }
        }))
    }


    interface SendSMSCodeListener {
        fun sendSuccess(isSuccess: Boolean)
    }

}
