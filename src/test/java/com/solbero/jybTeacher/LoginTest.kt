package com.solbero.jybTeacher

import com.kw.db.ExtUtils
import com.solbero.lib_common.common.TopUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J2: SMS login from the main screen. */
class LoginTest : AppTest() {
    @Test
    fun smsLoginStoresTheTeacherAndHerSchools() {
        loggedIn()
        assertTrue(TopUtils.isLogin())
        val user = ExtUtils.queryUserInfo(1)!!
        assertEquals(TEACHER, user.userMobile)
        assertEquals(2, user.schoolInfos.size)
    }
}
