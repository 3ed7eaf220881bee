/*
 * Tests the live class camera screen, BBLiveActivity, against a server whose clock is fixed at
 * 10:00 today. It checks that scenes become tabs and that an open camera plays an HLS stream, that
 * rotating moves the player out of its portrait holder and back, and that a rest pop appears every
 * 30 minutes of looper time and can close the screen. Another test calls the view model's
 * checkIsOpen directly, setting date, weekday and time, to pin down which opening days and hours
 * count as open and which error text the player then shows.
 */
package com.solbero.jybTeacher

import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.solbero.jybTeacher.view.activity.bbVideo.BBLiveActivity
import com.solbero.jybTeacher.wedget.aliPlayer.manager.GlobalPlayerConfig
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.vewModel.bean.LiveInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/** The live class camera, reached from the home screen's live video link. */
class LiveCameraTest : AppTest() {
    /** The server's clock stands at 10:00 today, so the 30 and 60 minutes the tests let pass stay within the day. */
    private fun live(): BBLiveActivity {
        // Set before the login, so every request made on the way to the live screen sees the fixed
        // clock.
        server.setClock(java.time.Clock.fixed(LocalDate.now().atTime(10, 0).atZone(java.time.ZoneId.systemDefault()).toInstant(), java.time.ZoneId.systemDefault()))
        val main = loggedIn()
        waitUntil("home") { main.findViewById<View>(R.id.bb_video)?.isShown == true }
        main.click(R.id.bb_video)
        return next(main)
    }

    /**
     * Depth-first search, in child order, for the first shown TextView whose text matches exactly;
     * hidden views are skipped.
     */
    private fun View.shownText(text: String): View? = if (this is TextView && isShown && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).shownText(text) } }

    /** Taps the shown row or tab that carries [text]. */
    private fun BBLiveActivity.tap(text: String) {
        var v = window.decorView.shownText(text) ?: error("$text not shown")
        // Climbs to the nearest ancestor with a click listener; if none has one, the cast fails
        // once the view root is reached.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    private fun rotate(live: BBLiveActivity, qualifier: String) {
        // Changes the configuration, then hands it to the activity directly so it rearranges its
        // views in place.
        RuntimeEnvironment.setQualifiers(qualifier)
        live.onConfigurationChanged(live.resources.configuration)
    }

    @Test
    fun scenesShowAsTabsAndTheOpenClassCameraPlays() {
        val live = live()
        waitUntil("the cameras of the first scene") { "小一班教室" in live.texts() }
        // Scene tabs and the open and not-open labels of the cameras are all listed.
        assertTrue(live.texts().containsAll(listOf("教室", "户外", "走廊", "开放中", "未开放")))
        waitUntil("playing") { live.bd.liveView.isPlaying }
        // The player was given an HLS playlist URL.
        assertTrue(GlobalPlayerConfig.mUrlPath!!.endsWith("/live.m3u8"))
        assertEquals(View.GONE, live.bd.errorGroup.visibility)

        rotate(live, "+land")
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, live.resources.configuration.orientation)
        assertEquals(View.GONE, live.bd.liveTab.visibility)
        // In landscape the player leaves its portrait holder and the tabs are hidden; back in
        // portrait it returns to liveViewP.
        assertFalse(live.bd.liveView.parent === live.bd.liveViewP)
        rotate(live, "+port")
        assertSame(live.bd.liveViewP, live.bd.liveView.parent)
        assertEquals(View.VISIBLE, live.bd.liveTab.visibility)

        // After 30 minutes the rest pop is shown, and its right button closes the live screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30))
        popup()!!.contentView.findViewById<View>(R.id.rest_btn_right).performClick()
        assertTrue(live.isFinishing)
    }

    @Test
    fun schoolWithoutLiveServiceStillListsItsCameras() {
        loggedIn()
        // Switches to school s2 after logging in, then starts a new main screen so the home tab
        // loads for that school.
        TopUtils.setSchoolID("s2")
        val main = start(com.solbero.jybTeacher.view.activity.main.MainActivity::class.java)
        waitUntil("home") { main.findViewById<View>(R.id.bb_video)?.isShown == true }
        main.click(R.id.bb_video)
        val live = next<BBLiveActivity>(main)
        waitUntil("the camera of the class") { "彩虹中班教室" in live.texts() }
        waitUntil("playing") { live.bd.liveView.isPlaying }
    }

    @Test
    fun openingDaysAndHoursDecideThePlayerState() {
        val live = live()
        val vm = live.bbVideoVM
        val today = LocalDate.now().toString()
        // Fixing the date and weekday 3 makes an openDays list containing "3" match today.
        vm.nowDate = today
        vm.nowWeek = 3
        // The morning window is fixed at 08:00 to 11:00; the afternoon window runs from [pm] to
        // 17:00, and [prompt] is the camera's own message.
        fun cam(days: String, pm: String, prompt: String = "") = Gson().fromJson("""{"openDays":[$days],"amOpenStartTime":"08:00",
            "amOpenEndTime":"11:00","pmOpenStartTime":"$pm","pmOpenEndTime":"17:00","promptText":"$prompt","flowProtocol":"hls"}""", LiveInfo::class.java)
        fun at(hm: String) = TimeUtils.string2Millis("$today $hm", "yyyy-MM-dd HH:mm")
        // Sets the chosen camera and the current time on the view model, then asks whether it is
        // open.
        fun open(info: LiveInfo, hm: String): Boolean { vm.chooseItem = info; vm.nowTime = at(hm); return vm.checkIsOpen() }
        // 09:00 falls in the morning window and 15:00 in the afternoon window.
        assertTrue(open(cam("\"3\"", "14:00"), "09:00"))
        assertTrue(open(cam("\"3\"", "14:00"), "15:00"))
        // 12:00 lies between the windows, and 08:00, the exact start of the morning window, is
        // also not open.
        assertFalse(open(cam("\"3\"", "14:00"), "12:00"))
        assertFalse(open(cam("\"3\"", "14:00"), "08:00"))
        // With an empty afternoon start, 15:00 is not open; with days 1 and 2 only, weekday 3 is
        // not open even at 09:00.
        assertFalse(open(cam("\"3\"", ""), "15:00"))
        assertFalse(open(cam("\"1\",\"2\"", "14:00"), "09:00"))

        // At 12:00 the camera is closed, so setItemInfo shows the error group with its default
        // text.
        vm.nowTime = at("12:00")
        live.setItemInfo(cam("\"3\"", "14:00"))
        assertEquals(View.VISIBLE, live.bd.errorGroup.visibility)
        assertEquals("视频未到开放时间", live.bd.bbLiveErrorText.text.toString())
        // A camera with its own prompt text shows that text instead of the default.
        live.setItemInfo(cam("\"3\"", "14:00", "设备维护中"))
        assertEquals("设备维护中", live.bd.bbLiveErrorText.text.toString())
    }

    @Test
    fun aTappedCameraPlaysByItsOwnOpenState() {
        val live = live()
        waitUntil("playing") { live.bd.liveView.isPlaying }
        // Tapping that row stops playback and shows its error text instead.
        live.tap("走廊")
        waitUntil("the tap is handled") { !live.bd.liveView.isPlaying }
        assertTrue(live.bd.bbLiveErrorText.isShown)
        assertEquals("设备维护中", live.bd.bbLiveErrorText.text.toString())
        live.tap("小一班教室")
        waitUntil("playing again") { live.bd.liveView.isPlaying }
        assertFalse(live.bd.bbLiveErrorText.isShown)
    }

    @Test
    fun theRestPopComesEveryThirtyMinutesAfterTheListReloads() {
        val live = live()
        waitUntil("playing") { live.bd.liveView.isPlaying }
        // Switching tabs reloads the camera list with the second scene.
        live.tap("户外")
        waitUntil("the cameras of the second scene") { "操场" in live.texts() }
        val looper = shadowOf(Looper.getMainLooper())
        // Trace: the pop shows at 30 minutes; it is dismissed; after 29 more it is still hidden;
        // after one more minute it shows again, so it recurs every 30 minutes.
        looper.idleFor(Duration.ofMinutes(30))
        assertTrue(popup()?.isShowing == true)
        popup()!!.contentView.findViewById<View>(R.id.rest_btn_left).performClick()
        looper.idleFor(Duration.ofMinutes(29))
        assertFalse(popup()!!.isShowing)
        looper.idleFor(Duration.ofMinutes(1))
        assertTrue(popup()!!.isShowing)
    }
}
