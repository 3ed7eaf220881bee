/*
 * Reads and writes the session strings in BaseApplication.sp under four fixed keys, passing an
 * empty default on every read. isLogin depends only on whether the stored token is empty. Logging
 * out blanks all four keys, deletes the stored classes through ExtUtils and posts an EventBus
 * message.
 */
package com.solbero.lib_common.common

import com.kw.db.ExtUtils
import com.solbero.lib_common.base.BaseApplication
import com.solbero.lib_common.vewModel.EventBean
import org.greenrobot.eventbus.EventBus

/**
 * The login session (token, user id, current school and job), kept in BaseApplication.sp.
 */
object TopUtils {
    private const val TOKEN = "token"
    private const val USER_ID = "userId"
    private const val SCHOOL_ID = "schoolId"
    private const val JOB = "job"

    @JvmStatic
    fun queryToken(): String = BaseApplication.sp.getString(TOKEN, "")

    @JvmStatic
    fun queryUserId(): String = BaseApplication.sp.getString(USER_ID, "")

    @JvmStatic
    fun querySchoolId(): String = BaseApplication.sp.getString(SCHOOL_ID, "")

    @JvmStatic
    fun queryJOB(): String = BaseApplication.sp.getString(JOB, "")

    @JvmStatic
    fun isLogin(): Boolean = queryToken().isNotEmpty()

    @JvmStatic
    fun setLoginInfo(userId: String, token: String) {
        // Stores only the user id and the token; the school and job come from setSchoolID and
        // setSchoolJOB.
        BaseApplication.sp.putString(USER_ID, userId)
        BaseApplication.sp.putString(TOKEN, token)
    }

    /**
     * A null id is stored as empty text, which clears the school.
     */
    @JvmStatic
    fun setSchoolID(id: String?) = BaseApplication.sp.putString(SCHOOL_ID, id ?: "")

    @JvmStatic
    fun setSchoolJOB(job: String?) = BaseApplication.sp.putString(JOB, job ?: "")

    /** Clears the session and the stored classes, and tells the main screen ("退出登录"). */
    @JvmStatic
    fun setLoginOutInfo() {
        // The keys are blanked rather than removed, so later queries return empty text and isLogin
        // becomes false.
        for (key in arrayOf(TOKEN, USER_ID, SCHOOL_ID, JOB)) BaseApplication.sp.putString(key, "")
        ExtUtils.delAllClazz()
        sendEventMessage(EventBean(msg = "退出登录"))
    }

    /**
     * Posted to the default EventBus, so only subscribers registered there receive it.
     */
    @JvmStatic
    fun sendEventMessage(event: EventBean) = EventBus.getDefault().post(event)
}
