/*
 * Covers leave requests and attendance statistics, reached through the home screen's attendance
 * link. The leave test pages through the list, opens a leave's detail, places a call to the
 * parent, and passes the detail's result back so the list marks the row read. The statistics test
 * picks today in each screen's calendar pop by touching the computed cell, then compares the day's
 * totals for the school and for one class. Started activities are taken in turn, so each step
 * reads the screen started by the step before it.
 */
package com.solbero.jybTeacher

import android.Manifest
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.haibin.calendarview.CalendarView
import com.solbero.jybTeacher.view.activity.clockingIn.LeaveDetailActivity
import com.solbero.jybTeacher.view.activity.clockingIn.LeaveListActivity
import com.solbero.jybTeacher.view.activity.clockingIn.StatisAllActivity
import com.solbero.jybTeacher.view.activity.clockingIn.StatisClassActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Leave requests and attendance, reached from the home screen's attendance link. */
class LeaveAttendanceTest : AppTest() {
    /**
     * Logs in, waits for the home link to be shown, taps it and returns the StatisAllActivity it
     * started.
     */
    private fun attendance(): StatisAllActivity {
        val main = loggedIn()
        waitUntil("home") { main.findViewById<View>(R.id.bb_checking_in)?.isShown == true }
        main.click(R.id.bb_checking_in)
        return next(main)
    }

    /** Opens the screen's calendar pop and taps today in it, as a user picks the day. */
    private fun pickToday(screen: android.app.Activity) {
        screen.click(R.id.statis_date)
        val cal = shownPopup().findViewById<CalendarView>(R.id.calendarView)
        val today = LocalDate.now()
        // Cell index of today in a month grid that is taken to start on Monday (dayOfWeek.value 1
        // is Monday); for a month starting on a Wednesday the offset is 2, so the 10th is cell 2 +
        // 9 = 11, which is row 1, column 4.
        val index = today.withDayOfMonth(1).dayOfWeek.value - 1 + today.dayOfMonth - 1
        // A row height of 44 dp, converted to pixels.
        val row = 44 * cal.resources.displayMetrics.density
        // Horizontal centre of the column, with the width split into seven equal parts.
        val x = (index % 7 + 0.5f) * cal.width / 7
        // Vertical centre of the row, measured from the top of the calendar view.
        val y = (index / 7 + 0.5f) * row
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point 50 ms apart make a tap on that cell.
        cal.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        cal.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun leaveRecordOpensWithReasonAndDatesAndCallsTheParent() {
        // The title's right button opens the leave list.
        val list = next<LeaveListActivity>(attendance().apply { click(R.id.common_act_title_main_right) })
        waitUntil("the leaves of the teacher's classes") { "周乐乐" in list.texts() }
        // Scrolling to row 3 loads the next page, after which the list shows the last leave and
        // its end text.
        list.bd.actRecycler.scrollToPosition(3)
        waitUntil("the last leave, the last page") { list.texts().containsAll(listOf("刘欣欣", "没有更多了")) }
        list.bd.actRecycler.scrollToPosition(0)
        waitUntil("the first leave") { "周乐乐" in list.texts() }
        (list.window.decorView.withText("周乐乐")!!.parent as View).performClick()
        // Peeked rather than taken, so the same intent can be answered below once the detail has
        // finished.
        val asked = shadowOf(list).peekNextStartedActivity()
        val detail = next<LeaveDetailActivity>(list)
        waitUntil("the detail") { "孩子发烧" in detail.texts() }
        val today = LocalDate.now()
        // The texts are the failure message, so a mismatch prints what the screen showed.
        assertTrue(detail.texts().toString(), detail.texts().containsAll(listOf("$today 上午", "$today 下午", "病假", "赵磊（周乐乐的家长）")))
        // Granted before the tap, so the call goes through instead of asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        detail.click(R.id.teacher_name)
        waitUntil("the call pop") { popup()?.isShowing == true }
        popup()!!.contentView.findViewById<View>(R.id.pop_remove_family_confirm).performClick()
        val call = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The call goes to the parent's number from the seed.
        assertEquals("tel:13900000004", call.data.toString())
        detail.finish()
        // Finishing the detail sets result 100, which answer hands back to the list so it marks
        // the row read.
        assertEquals(100, shadowOf(detail).resultCode)
        answer(list, asked, detail)
        waitUntil("the row marked read") { "已读" in list.texts() }
    }

    @Test
    fun classDayShowsTotalsOfTheSeedCheckInsAndLeaves() {
        val all = attendance()
        // Idled so that the screen's first load has finished before checking that no class is
        // listed yet.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse("小一班" in all.texts())
        pickToday(all)
        waitUntil("the classes of the day") { "小一班" in all.texts() }
        // School totals for today: 4 signed in, 0 absent, 1 sick and 1 personal leave, the same
        // seed counts the home dashboard shows.
        assertEquals(listOf("4", "0", "1", "1"), listOf(R.id.statis_all, R.id.no_com_num, R.id.sick_num, R.id.thing_num)
            .map { all.findViewById<android.widget.TextView>(it).text.toString() })
        (all.window.decorView.withText("小一班")!!.parent as View).performClick()
        val cls = next<StatisClassActivity>(all)
        // The one class alone has 2 signed in and 1 sick leave.
        assertEquals(listOf("2", "0", "1", "0"), listOf(R.id.statis_all, R.id.no_com_num, R.id.sick_num, R.id.thing_num)
            .map { cls.findViewById<android.widget.TextView>(it).text.toString() })
        pickToday(cls)
        // Picking the day lists the class's 3 pupils with their state and leave reason.
        waitUntil("the pupils of the day") { "全部宝宝(3)" in cls.texts() }
        assertTrue(cls.texts().containsAll(listOf("张小宝", "正常", "周乐乐", "病假", "发烧")))
    }
}
