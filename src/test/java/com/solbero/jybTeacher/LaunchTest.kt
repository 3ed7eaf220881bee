/*
 * Checks LaunchActivity's first-start flow. A consent pop holds the app until the user answers:
 * agreeing stores Constans.PROTOCOL, initializes JPush and, after the opening GIF, starts
 * MainActivity and finishes the launch screen. Exiting finishes the launch screen without storing
 * consent or starting anything. A stored consent skips the pop entirely.
 */
package com.solbero.jybTeacher

import cn.jpush.android.api.JPushInterface
import com.solbero.jybTeacher.view.activity.LaunchActivity
import com.solbero.jybTeacher.view.activity.main.MainActivity
import com.solbero.lib_common.base.BaseApplication
import com.solbero.lib_common.common.Constans
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The consent pop on first start, then the opening GIF and the main screen. */
class LaunchTest : AppTest() {
    @Test
    fun agreeStoresConsentAndOpensMainScreen() {
        // Reset so the assertion below shows that push setup waits for consent rather than running
        // at start.
        JPushInterface.initialized = false
        val launch = start(LaunchActivity::class.java)
        waitUntil("consent pop") { popup()?.isShowing == true }
        assertFalse(JPushInterface.initialized)
        popup()!!.contentView.findViewById<android.view.View>(R.id.pop_protocol_agree).performClick()
        assertTrue(BaseApplication.sp.getBoolean(Constans.PROTOCOL, false))
        assertTrue(JPushInterface.initialized)
        // MainActivity is started only once the GIF ends, so this waits instead of checking right
        // after the tap.
        waitUntil("the GIF to end") { shadowOf(launch).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        assertTrue(launch.isFinishing)
    }

    @Test
    fun exitClosesTheApp() {
        val launch = start(LaunchActivity::class.java)
        waitUntil("consent pop") { popup()?.isShowing == true }
        popup()!!.contentView.findViewById<android.view.View>(R.id.pop_protocol_exit).performClick()
        assertTrue(launch.isFinishing)
        assertFalse(BaseApplication.sp.getBoolean(Constans.PROTOCOL, false))
        assertNull(shadowOf(launch).peekNextStartedActivity())
    }

    @Test
    fun storedConsentSkipsThePop() {
        // Stored before the start, so the launch screen reads it on creation.
        BaseApplication.sp.putBoolean(Constans.PROTOCOL, true)
        val launch = start(LaunchActivity::class.java)
        waitUntil("main screen") { shadowOf(launch).peekNextStartedActivity() != null }
        assertNull(popup())
        assertEquals(MainActivity::class.java.name, shadowOf(launch).peekNextStartedActivity().component!!.className)
    }
}
