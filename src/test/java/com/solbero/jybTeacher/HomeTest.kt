/*
 * Drives the home tab of MainActivity under Robolectric against seeded server data. It covers the
 * attendance summary and pie chart, the pending list with its reminder and leave actions, the
 * links to other screens, and the "+" add menu with its permission check and hand-off of picked
 * media to posting. Most tests start from a logged-in main screen and reach the home fragment
 * through its "tab0" tag; the no-classes test starts MainActivity directly. Pending lists are
 * compared as ordered id lists after each action, because reminding and handling a leave remove
 * rows and shift later ones up.
 */
package com.solbero.jybTeacher

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.PieChart
import com.solbero.jybTeacher.view.activity.clockingIn.LeaveDetailActivity
import com.solbero.jybTeacher.view.activity.clockingIn.StatisClassActivity
import com.solbero.jybTeacher.view.activity.dynamic.IssueActivity
import com.solbero.jybTeacher.view.activity.main.DisposeMoreActivity
import com.solbero.jybTeacher.view.activity.main.MainActivity
import com.solbero.jybTeacher.view.activity.notice.IssueNoticeActivity
import com.solbero.jybTeacher.view.dialog.HomeAddDialog
import com.solbero.jybTeacher.view.fragment.MainFragment
import com.solbero.lib_common.vewModel.bean.MainMSG
import com.solbero.lib_common.vewModel.bean.NoticeMessage
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home dashboard, pending items, and the "+" menu of the home tab. */
class HomeTest : AppTest() {
    /**
     * Finds the home fragment by its tag; if no fragment carries "tab0", the cast fails rather
     * than returning null.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("tab0") as MainFragment
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Reads the ids in adapter order, so a comparison checks both which items are pending and
     * their order; the adapter must be a BaseQuickAdapter holding MainMSG items, or the casts
     * fail.
     */
    private fun RecyclerView.ids() = (adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as MainMSG).id }

    /** Taps the view [id] in row [pos] once the row is laid out. */
    private fun RecyclerView.tap(pos: Int, id: Int) {
        // Scrolls first because findViewHolderForAdapterPosition gives null for a row that is not
        // laid out; the click below only runs once the holder exists.
        scrollToPosition(pos)
        waitUntil("row $pos") { findViewHolderForAdapterPosition(pos) != null }
        findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(id).performClick()
    }

    /**
     * Confirms the hint pop that is currently shown; with no pop open, the `!!` throws.
     */
    private fun confirmHint() = popup()!!.contentView.findViewById<View>(R.id.pop_hint_btn_sure).performClick()

    @Test
    fun dashboardShowsTodaysAttendancePendingItemsAndCreations() {
        val main = loggedIn()
        val v = home(main).requireView()
        // Seed today in s1: c1 = 2 in + 1 sick leave, c2 = 2 in + 1 personal leave.
        waitUntil("attendance") { v.text(R.id.all_student_num) == "6" }
        // 2 + 2 signed in gives 4, 1 sick + 1 personal leave gives 2, and none of the 6 is
        // missing, giving 0.
        assertEquals(listOf("4", "2", "0"), listOf(v.text(R.id.sign_num), v.text(R.id.leave_num), v.text(R.id.no_sign_num)))
        val chart = v.findViewById<PieChart>(R.id.chart)
        // 4 of 6 pupils signed in is 66.7%, which shows as 67% in the chart's centre.
        assertEquals("67%\n出勤率", chart.centerText.toString())
        // Slice values follow the order signed in, on leave, not signed, matching the three
        // counters above.
        assertEquals(listOf(4f, 2f, 0f), chart.data.dataSet.entries.map { it.y })
        assertEquals("阳光幼儿园", v.text(R.id.school_name))
        // Pending: the teacher's notices with unread parents, then unread leave requests; the first 3 shown.
        val pending = v.findViewById<RecyclerView>(R.id.dispose_recycler)
        // n2 comes before n1, and l1 is the only leave among the first three; the full list in the
        // dispose-more test shows that l4 and l2 follow.
        waitUntil("pending") { pending.ids() == listOf("n2", "n1", "l1") }
        // The pending card is visible once it holds rows.
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.card_view2).visibility)
        // Creations over 7 days: one album (2 views, 4 comments) and one video.
        waitUntil("creations") { main.texts().containsAll(listOf("相册", "1条", "2阅读", "4评论", "视频", "1阅读", "1评论")) }
    }

    @Test
    fun linksOpenTheOtherJobsScreens() {
        val main = loggedIn()
        val v = home(main).requireView()
        // Maps each clickable id to the class name of the screen it starts, with the common
        // package prefix removed; three ids lead to the same statistics screen.
        val links = mapOf(R.id.bb_video to "bbVideo.BBLiveActivity", R.id.bb_checking_in to "clockingIn.StatisAllActivity",
            R.id.card_view3 to "clockingIn.StatisAllActivity", R.id.view_btn to "clockingIn.StatisAllActivity",
            R.id.school_cook to "cook.CookBookActivity", R.id.school_dynamic to "dynamic.SchoolDynamicActivity",
            R.id.notice to "notice.TNoticeListActivity", R.id.card_view4 to "dynamic.CreateCenterActivity")
        for ((id, screen) in links) {
            v.findViewById<View>(id).performClick()
            // nextStartedActivity consumes the intent, so each pass of the loop sees only the
            // start caused by its own click.
            assertEquals(screen, shadowOf(main).nextStartedActivity.component!!.className.removePrefix("com.solbero.jybTeacher.view.activity."))
        }
        v.findViewById<View>(R.id.choose_school).performClick()
        // The school chooser is a dialog fragment tagged "HomeBottomDialog" rather than a new
        // activity.
        assertTrue(main.supportFragmentManager.findFragmentByTag("HomeBottomDialog")!!.isAdded)
    }

    @Test
    fun withoutClassesTheChartShowsNoData() {
        // Started without a login, so there are no classes to count.
        val main = start(MainActivity::class.java)
        val chart = home(main).requireView().findViewById<PieChart>(R.id.chart)
        waitUntil("chart") { chart.data != null }
        // With nothing to count, the chart holds a single placeholder entry instead of zero-valued
        // slices.
        assertEquals(listOf("无数据"), chart.data.dataSet.entries.map { it.label })
        assertEquals("0%\n出勤率", chart.centerText.toString())
        assertEquals("0", home(main).requireView().text(R.id.all_student_num))
    }

    @Test
    fun homeCardRemindsUnreadParentsAndOpensALeave() {
        val main = loggedIn()
        val pending = home(main).requireView().findViewById<RecyclerView>(R.id.dispose_recycler)
        waitUntil("pending") { pending.ids() == listOf("n2", "n1", "l1") }
        // Row 0 is n2, a notice with unread parents; its remind button opens a confirmation pop.
        pending.tap(0, R.id.dispose_tell_parent)
        assertEquals("给未读家长发送提醒", popup()!!.contentView.text(R.id.pop_hint_content))
        confirmHint()
        // Once n2 is reminded it leaves the list, n1 and l1 move up, and l4 fills the third slot,
        // since the home card shows only the first three.
        waitUntil("reminded") { toast() == "提醒成功" && pending.ids() == listOf("n1", "l1", "l4") }
        // After the shift, row 1 is the leave l1.
        pending.tap(1, R.id.leave_watch)
        val leave = shadowOf(main).nextStartedActivity
        assertEquals(LeaveDetailActivity::class.java.name, leave.component!!.className)
        // The detail screen receives the leave id as the "id" extra.
        assertEquals("l1", leave.getStringExtra("id"))
    }

    @Test
    fun disposeMoreListsAllPendingRemindsAndHandsALeaveToTheClassStatistics() {
        val main = loggedIn()
        home(main).requireView().findViewById<View>(R.id.dispose_more).performClick()
        val more = next<DisposeMoreActivity>(main)
        val list = more.findViewById<RecyclerView>(R.id.act_recycler)
        // The dispose-more screen shows all five pending items in the same order as the home card.
        waitUntil("all pending") { list.ids() == listOf("n2", "n1", "l1", "l4", "l2") }
        list.tap(0, R.id.dispose_tell_parent)
        confirmHint()
        waitUntil("reminded") { toast() == "提醒成功" && list.ids() == listOf("n1", "l1", "l4", "l2") }
        list.tap(1, R.id.leave_watch)
        // Here the leave goes to the class statistics screen, started for a result, instead of the
        // leave detail screen.
        waitUntil("class statistics") { shadowOf(more).peekNextStartedActivityForResult() != null }
        val asked = shadowOf(more).nextStartedActivityForResult.intent
        assertEquals(StatisClassActivity::class.java.name, asked.component!!.className)
        val msg = asked.getSerializableExtra("messageBean") as NoticeMessage
        // The NoticeMessage carries the leave's class id, school id and class name.
        assertEquals(listOf("c1", "s1", "小一班"), listOf(msg.clazzId, msg.schoolId, msg.clazzName))
        // Answering with result 100 removes the handled leave l1, leaving n1, l4 and l2.
        shadowOf(more).receiveResult(asked, 100, null)
        assertEquals(listOf("n1", "l4", "l2"), list.ids())
    }

    @Test
    fun addMenuNeedsPermissionsAndHandsPickedFilesToPosting() {
        val main = loggedIn()
        val all = arrayOf(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, RECORD_AUDIO)
        // Opens the add sheet, checks its hot badge and its three items, taps item [pos], then
        // idles the main looper so the work posted by the click runs before the caller checks it.
        fun menu(pos: Int) {
            home(main).requireView().findViewById<View>(R.id.float_btn_add).performClick()
            val dialog = main.supportFragmentManager.findFragmentByTag("HomeAddDialog") as HomeAddDialog
            // Robolectric leaves the sheet's window hidden: show it so the menu is laid out.
            val root = dialog.dialog!!.window!!.decorView.parent
            root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
            val items = dialog.requireView().findViewById<RecyclerView>(R.id.menu_recycler)
            // Waits for position 2 so that all three items can be read by position below.
            waitUntil("menu") { items.layoutManager!!.findViewByPosition(2) != null }
            // "hot" shows from 8 creations on; the seed teacher has 2 this week.
            assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.dialog_hot).visibility)
            // Positions 0, 1 and 2 are the shoot, album and notice items; these are the positions
            // the calls below pass.
            assertEquals(listOf("拍摄", "相册", "通知"), (0..2).map { items.layoutManager!!.findViewByPosition(it)!!.text(R.id.item_name) })
            items.layoutManager!!.findViewByPosition(pos)!!.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        // Cleared so that the null check after the refusal proves this tap opened no picker.
        MultiMediaSetting.lastRequest = null
        // One permission refused: a toast and no picker.
        menu(1)
        val req = shadowOf(main).lastRequestedPermission
        // Answers the permission request with RECORD_AUDIO denied and the rest granted, so a
        // single refusal is enough to block the picker.
        main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
            req.requestedPermissions.map { if (it == RECORD_AUDIO) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED }.toIntArray())
        assertEquals("用户拒绝了权限可能导致部分功能无法使用", toast())
        assertNull(MultiMediaSetting.lastRequest)
        // Granting all four up front lets the later menu taps pass the permission check without a
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*all)
        // Album: two photos go to the posting screen.
        menu(1)
        // The album picker was asked for from the main activity.
        assertEquals(main, MultiMediaSetting.lastRequest.activity)
        val photos = arrayListOf("/sdcard/a.jpg", "/sdcard/b.jpg")
        // Returns the picked paths under the picker's own request code, as the picker would.
        shadowOf(main).callOnActivityResult(MultiMediaSetting.lastRequest.requestCode, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(MultiMediaSetting.EXTRA_RESULT_SELECTION_PATH, photos))
        var issue = shadowOf(main).nextStartedActivityForResult
        assertEquals(IssueActivity::class.java.name, issue.intent.component!!.className)
        // Posting is started for a result with request code 300, carrying the image type and the
        // photo paths.
        assertEquals(300, issue.requestCode)
        assertEquals(MainFragment.TYPE_IMAGE, issue.intent.getIntExtra("issueType", -1))
        assertEquals(photos, issue.intent.getStringArrayListExtra("photos"))
        // A post (result 100) sets the creation statistics back to 7 days.
        val rg = home(main).requireView().findViewById<android.widget.RadioGroup>(R.id.rg)
        // Select a different statistics range first so that the reset to rb1 after the post can be
        // observed.
        rg.check(R.id.rb2)
        shadowOf(main).receiveResult(issue.intent, 100, null)
        assertEquals(R.id.rb1, rg.checkedRadioButtonId)
        // Camera: a recorded video goes over as the video.
        MultiMediaSetting.lastRequest = null
        menu(0)
        // With media type 1 in the result, the posting intent gets TYPE_VIDEO and a single
        // videoPath instead of a photo list.
        shadowOf(main).callOnActivityResult(MultiMediaSetting.lastRequest.requestCode, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(MultiMediaSetting.EXTRA_RESULT_SELECTION_PATH, arrayListOf("/sdcard/v.mp4"))
                .putExtra(MultiMediaSetting.EXTRA_MULTIMEDIA_TYPES, 1))
        issue = shadowOf(main).nextStartedActivityForResult
        assertEquals(MainFragment.TYPE_VIDEO, issue.intent.getIntExtra("issueType", -1))
        assertEquals("/sdcard/v.mp4", issue.intent.getStringExtra("videoPath"))
        // Notice.
        menu(2)
        assertEquals(IssueNoticeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Passes whether the sheet is hidden or already removed, since a missing fragment gives
        // null here.
        assertTrue(main.supportFragmentManager.findFragmentByTag("HomeAddDialog")?.isVisible != true)
    }
}
