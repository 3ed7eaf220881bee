package com.solbero.jybTeacher

import android.view.View
import cn.jpush.android.api.JPushInterface
import com.solbero.jybTeacher.jpush.PushService
import com.solbero.lib_common.ui.LoginActivity
import com.solbero.lib_common.widget.bottomView.BottomTabNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The push alias and tags the app gives the push service (its init after consent is in LaunchTest). */
class PushTest : AppTest() {
    @Test
    fun aliasIsTheUserAfterLoginAndGoneAfterLogout() {
        JPushInterface.alias = null
        val main = loggedIn()
        assertEquals("u1", JPushInterface.alias)
        assertEquals(setOf("s1", "c1", "c2", "u1"), JPushInterface.tags)
        // The push service is declared (getServiceInfo throws for an undeclared one).
        main.packageManager.getServiceInfo(android.content.ComponentName(main, PushService::class.java), 0)
        main.findViewById<BottomTabNavigation>(R.id.bottom_tab).tabList[3].performClick()
        main.supportFragmentManager.findFragmentByTag("tab3")!!.requireView().findViewById<View>(R.id.btn_login_out).performClick()
        popup()!!.contentView.findViewById<View>(R.id.pop_loginOut_sure).performClick()
        assertNull(JPushInterface.alias)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
    }
}
