/*
 * Exercises notice publishing, the teacher's own records, school and class notice tabs and read
 * status under Robolectric, starting from a logged-in account. Each test drives screens by clicks
 * and then hands results between activities by hand. The pattern is to peek the started-for-result
 * intent, take the next activity with next(), and pass its result code and intent back with
 * receiveResult. The private helpers at the end find lists, rows, tab titles and pages. They wait
 * until data has loaded, and they lay a RecyclerView out at a fixed size when no row holder exists
 * yet. Counts such as "3人" follow the seed these tests imply: three pupils in 小一班 and eight in the
 * whole school.
 */
package com.solbero.jybTeacher

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solbero.jybTeacher.view.activity.notice.IssueNoticeActivity
import com.solbero.jybTeacher.view.activity.notice.NoticePreviewActivity
import com.solbero.jybTeacher.view.activity.notice.NoticrRecordActivity
import com.solbero.jybTeacher.view.activity.notice.RangeActivity
import com.solbero.jybTeacher.view.activity.notice.ReadStatusActivity
import com.solbero.jybTeacher.view.activity.notice.TNoticeListActivity
import com.solbero.jybTeacher.view.activity.notice.viewModel.IssueVM
import com.solbero.jybTeacher.view.fragment.notice.ReadDetailFragment
import com.solbero.jybTeacher.view.fragment.notice.TNoticeFragment
import com.solbero.lib_common.vewModel.bean.ItemNotice
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.vewModel.bean.ClassItem
import io.reactivex.observers.DisposableObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Publish a notice, my records, school and class notices, who has read one. */
class NoticeTest : AppTest() {

    /** Home "+" → 通知, one picture from the album, the class 小一班, confirm. */
    @Test
    fun publishToOneClassWithAPicture() {
        val issue = openIssue(loggedIn())
        issue.type(R.id.issue_title, "周五开放日")
        issue.type(R.id.issue_content, "欢迎家长来园参观。")
        pickPictures(issue, "open-day.jpg")
        // Row 0 of the range list is the whole school (see checksRangeRulesAndWholeSchool), so row
        // 1 is 小一班.
        chooseRange(issue, 1)
        assertEquals("小一班", issue.findViewById<TextView>(R.id.issue_range).text.toString())
        issue.click(R.id.issue_post)
        popup()!!.contentView.findViewById<View>(R.id.pop_hint_btn_sure).performClick()
        waitUntil("published") { issue.isFinishing }
        assertEquals("发布成功", toast())
        // 100 is the result code the issue screen sets after a successful publish, as the preview
        // test also asserts.
        assertEquals(100, shadowOf(issue).resultCode)
        val records = start(NoticrRecordActivity::class.java)
        val row = records.list(R.id.act_recycler).loaded().row(0)
        assertEquals("周五开放日", row.text(R.id.notice_record_title))
        // The unread count of a fresh notice is every pupil of 小一班: 3.
        assertEquals("3人", row.text(R.id.no_read_num))
        // The picture was uploaded: its stored address points at the test server.
        assertTrue(records.rows<ItemNotice>(R.id.act_recycler)[0].images!!.single()!!.startsWith(server.baseUrl()))
    }

    /** The issue screen's "发布记录": open a notice in its template colours, then delete one. */
    @Test
    fun myRecordsOpenAndDelete() {
        val issue = openIssue(loggedIn())
        issue.click(R.id.common_act_title_main_right)
        // The title's right button opens the records screen.
        val records = next<NoticrRecordActivity>(issue)
        val list = records.list(R.id.act_recycler).loaded()
        assertEquals(listOf("小一班家长会", "春季运动会通知"), records.rows<ItemNotice>(R.id.act_recycler).map { it.title })
        list.row(0).performClick()
        val detail = next<NoticePreviewActivity>(records)
        waitUntil("the notice") { detail.isInitChild }
        assertEquals("小一班家长会", detail.findViewById<TextView>(R.id.notice_title).text.toString())
        // These are the template's card and background colours, the same card colour the preview
        // test sees for template row 1.
        assertEquals(0xFF3A9BDC.toInt(), detail.findViewById<CardView>(R.id.card_view).cardBackgroundColor.defaultColor)
        assertEquals(0xFFE3F4FF.toInt(), (detail.findViewById<View>(R.id.preview_theme_bg).background as ColorDrawable).color)
        detail.finish()
        // Without this, the finished preview's window stays shown and keeps drawing over the
        // records list.
        hidden(detail)
        list.row(0).findViewById<View>(R.id.notice_record_del).performClick()
        popup()!!.contentView.findViewById<View>(R.id.pop_hint_btn_sure).performClick()
        waitUntil("deleted") { records.rows<ItemNotice>(R.id.act_recycler).size == 1 }
        assertEquals("春季运动会通知", records.rows<ItemNotice>(R.id.act_recycler)[0].title)
    }

    /** Home "通知": tab 0 the school's notices, one tab per class of the current school. */
    @Test
    fun schoolAndClassTabs() {
        val main = loggedIn()
        main.click(R.id.notice)
        val notices = next<TNoticeListActivity>(main)
        assertEquals(listOf("全园", "小一班", "中一班"), tabTitles(notices, R.id.notice_tab))
        assertEquals(listOf("春季运动会通知"), tab(notices, 0).map { it.title })
        // Tab 1 is selected first; tab() then waits until that page's fragment has a view.
        notices.findViewById<com.solbero.jybTeacher.wedget.smartTab.SmartTabLayout>(R.id.notice_tab).getTabAt(1)!!.performClick()
        assertEquals(listOf("小一班家长会"), tab(notices, 1).map { it.title })
        val row = page(notices, 1).list(R.id.act_recycler).row(0)
        assertEquals("1人", row.text(R.id.no_read_num))
    }

    /** A notice's "查看": per class read counts, the class's unread and read pages, remind, call a parent. */
    @Test
    fun readStatusRemindAndCall() {
        val main = loggedIn()
        main.click(R.id.notice)
        val notices = next<TNoticeListActivity>(main)
        tab(notices, 0)
        // item_t_watch is the row's 查看 button.
        page(notices, 0).list(R.id.act_recycler).row(0).findViewById<View>(R.id.item_t_watch).performClick()
        val classes = next<ReadStatusActivity>(notices)
        val rows = classes.list(R.id.act_recycler).loaded()
        assertEquals(listOf("小一班" to "2人未读", "中一班" to "2人未读", "大一班" to "1人未读"),
            (0 until 3).map { rows.row(it).text(R.id.class_name) to rows.row(it).text(R.id.read_num) })
        rows.row(0).performClick()
        // The same activity class serves the per-class level; it is told apart by the noticeId,
        // clazzId and clazzName extras, as readPageAndPupilWithoutParent shows.
        val detail = next<ReadStatusActivity>(classes)
        waitUntil("the counts") { tabTitles(detail, R.id.read_tab) == listOf("未读(2)", "已读(1)") }
        val unread = readPage(detail, 0)
        // Row 0 carries the remind button, so pupils start at row 1.
        assertEquals(listOf("刘欣欣", "周乐乐"), (1..2).map { unread.row(it).text(R.id.detail_name) })
        unread.row(0).findViewById<View>(R.id.item_btn).performClick()
        waitUntil("remind") { toast() == "提醒成功" }
        unread.row(1).performClick()
        waitUntil("the family pop") { popup()?.isShowing == true && popup()!!.contentView.findViewById<View>(R.id.choose_family_recycler) != null }
        val families = popup()!!.contentView.findViewById<RecyclerView>(R.id.choose_family_recycler)
        assertEquals(2, families.adapter!!.itemCount)
        families.row(0).performClick()
        // Choosing the first family dials its number directly with ACTION_CALL.
        val call = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:13900000002", call.data.toString())
    }

    /** The issue screen's checks in order, the range's rules (whole school and classes exclude each other, the
     *  button needs a choice, the choice comes back preselected), and a whole-school notice reaching every pupil. */
    @Test
    fun checksRangeRulesAndWholeSchool() {
        loggedIn()
        val issue = start(IssueNoticeActivity::class.java)
        waitUntil("the templates") { issue.isInitChild }
        // Each round clicks publish, keeps the toast and only then fills the next field, so the
        // toasts show the checks in the order the screen makes them.
        val said = listOf("周五开放日", "欢迎家长来园参观。").mapIndexed { i, text ->
            issue.click(R.id.issue_post)
            toast().also { issue.type(if (i == 0) R.id.issue_title else R.id.issue_content, text) }
        }
        issue.click(R.id.issue_post)
        assertEquals(listOf("请输入通知标题", "请输入通知内容", "请选择发布范围"), said + toast())
        issue.click(R.id.issue_range_L)
        val asked = shadowOf(issue).peekNextStartedActivityForResult().intent
        val range = next<RangeActivity>(issue)
        val rows = range.list(R.id.act_range_recycler)
        // With nothing checked, choosing does not close the range screen.
        range.click(R.id.range_choose)
        assertFalse(range.isFinishing)
        rows.row(1).performClick()
        rows.row(2).performClick()
        assertEquals("选择(2)", range.findViewById<TextView>(R.id.range_choose).text.toString())
        // Checking row 0 (whole school) clears the two class rows, and the button loses its count.
        rows.row(0).performClick()
        assertEquals(listOf(true, false, false), range.rows<ClassItem>(R.id.act_range_recycler).map { it.check })
        assertEquals("选择", range.findViewById<TextView>(R.id.range_choose).text.toString())
        range.click(R.id.range_choose)
        shadowOf(issue).receiveResult(asked, shadowOf(range).resultCode, shadowOf(range).resultIntent)
        assertEquals("全校", issue.findViewById<TextView>(R.id.issue_range).text.toString())
        issue.click(R.id.issue_range_L)
        // Reopening shows the last choice preselected: only the whole school is checked.
        assertEquals(listOf(true, false, false), next<RangeActivity>(issue).rows<ClassItem>(R.id.act_range_recycler).map { it.check })
        issue.click(R.id.issue_post)
        popup()!!.contentView.findViewById<View>(R.id.pop_hint_btn_sure).performClick()
        waitUntil("published") { issue.isFinishing }
        val row = start(NoticrRecordActivity::class.java).list(R.id.act_recycler).loaded().row(0)
        // A whole-school notice starts unread by all 8 pupils.
        assertEquals("周五开放日" to "8人", row.text(R.id.notice_record_title) to row.text(R.id.no_read_num))
    }

    /** 预览 in the chosen template, sent from the preview: both screens close, and the issue screen passes the result on. */
    @Test
    fun previewInTheChosenTemplateAndSendFromIt() {
        loggedIn()
        val issue = start(IssueNoticeActivity::class.java)
        waitUntil("the templates") { issue.isInitChild }
        issue.type(R.id.issue_title, "中一班郊游")
        issue.type(R.id.issue_content, "请带水壶。")
        chooseRange(issue, 2)
        // Template row 1 is the one whose card colour the preview asserts below.
        issue.list(R.id.issue_notice_model_recycler).row(1).performClick()
        // Two of the three pictures a notice takes: the add tile stays.
        pickPictures(issue, "map.jpg", "bus.jpg")
        // Two pictures plus the add tile make 3 items.
        assertEquals(3, issue.list(R.id.issue_image_recycler).adapter!!.itemCount)
        // The preview's title back hands back no range: the class chosen stays.
        issue.click(R.id.issue_preview)
        val first = shadowOf(issue).peekNextStartedActivityForResult().intent
        val back = next<NoticePreviewActivity>(issue)
        back.click(R.id.common_act_title_main_left)
        hidden(back)
        // The back-navigation result carries no range, so the issue screen keeps 中一班.
        shadowOf(issue).receiveResult(first, shadowOf(back).resultCode, shadowOf(back).resultIntent)
        assertEquals("中一班", issue.findViewById<TextView>(R.id.issue_range).text.toString())
        issue.click(R.id.issue_preview)
        val asked = shadowOf(issue).peekNextStartedActivityForResult().intent
        val preview = next<NoticePreviewActivity>(issue)
        waitUntil("the template") { preview.isInitChild }
        assertEquals(0xFF3A9BDC.toInt(), preview.findViewById<CardView>(R.id.card_view).cardBackgroundColor.defaultColor)
        preview.click(R.id.preview_send)
        popup()!!.contentView.findViewById<View>(R.id.pop_hint_btn_sure).performClick()
        waitUntil("sent") { preview.isFinishing }
        hidden(preview)
        assertEquals("发布成功", toast())
        // Passing the preview's result on makes the issue screen finish with code 100 and the
        // chosen class ids, here only "c2" for 中一班.
        shadowOf(issue).receiveResult(asked, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        assertTrue(issue.isFinishing)
        assertEquals(100, shadowOf(issue).resultCode)
        assertEquals(listOf("c2"), shadowOf(issue).resultIntent.getStringArrayExtra("clazzs")!!.toList())
        val row = start(NoticrRecordActivity::class.java).list(R.id.act_recycler).loaded().row(0)
        assertEquals("中一班郊游" to "3人", row.text(R.id.notice_record_title) to row.text(R.id.no_read_num))
    }

    /** An unread pupil without a parent: "没有绑定家长", no pop. */
    @Test
    fun readPageAndPupilWithoutParent() {
        loggedIn()
        // Adds a fourth pupil to c1 with no parent bound, as test setup through the real HTTP
        // client.
        call<Any> { HttpMethod.getInstance().addStudent(mapOf("name" to "新同学", "clazzId" to "c1", "schoolId" to "s1", "sex" to "1",
            "birthTime" to "2020-02-02", "stuStatus" to "1"), it) }
        // addNotice's data is the new notice's id.
        val id = call<Any?> { HttpMethod.getInstance().addNotice(arrayOf("c1"), mapOf("title" to "t", "content" to "c", "themeId" to "t1",
            "schoolId" to "s1", "noticeType" to "CLAZZ", "msgType" to "COMMON"), it) }.toString()
        val detail = start(ReadStatusActivity::class.java, Intent().putExtra("noticeId", id).putExtra("clazzId", "c1").putExtra("clazzName", "小一班"))
        // 4 unread is the three seeded pupils plus the one just added.
        waitUntil("the counts") { tabTitles(detail, R.id.read_tab) == listOf("未读(4)", "已读(0)") }
        val unread = readPage(detail, 0)
        // Row 4 is the added pupil, after the header row and the three seeded pupils.
        unread.row(4).performClick()
        waitUntil("the answer") { toast() == "没有绑定家长" }
        assertNull(popup())
    }

    // ---- helpers of these tests

    /** The window manager's part when an activity finishes: its window goes (Robolectric keeps it shown, and drawing). */
    private fun hidden(a: Activity) {
        // getMethod finds only public methods; the call throws if the root's class has no such
        // method.
        val root = a.window.decorView.parent
        root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, false)
    }

    /** Runs an HttpMethod call as test setup and returns its data. */
    private fun <T> call(request: (DisposableObserver<T>) -> Unit): T {
        // Stays null until onNext or onError runs; onComplete alone leaves it null, so the wait
        // below keeps polling.
        var out: Result<T>? = null
        request(object : DisposableObserver<T>() {
            override fun onNext(t: T & Any) { out = Result.success(t) }
            override fun onError(e: Throwable) { out = Result.failure(e) }
            override fun onComplete() {}
        })
        waitUntil("the answer") { out != null }
        // A server error is rethrown here, which fails the test's setup.
        return out!!.getOrThrow()
    }

    /**
     * Pages are told apart by their "index" argument; first() throws if that page has not been
     * created.
     */
    private fun readPage(a: ReadStatusActivity, index: Int): RecyclerView = a.supportFragmentManager.fragments
        .filterIsInstance<ReadDetailFragment>().first { it.requireArguments().getInt("index") == index }.requireView().findViewById(R.id.act_recycler)

    /** The album hands the issue screen pictures of these names; waits until they are compressed. */
    private fun pickPictures(issue: IssueNoticeActivity, vararg names: String) {
        // Row 0 is the add tile, which opens the pop to choose between the camera and the album.
        issue.list(R.id.issue_image_recycler).row(0).performClick()
        popup()!!.contentView.findViewById<View>(R.id.pop_choose_image_photo).performClick()
        // Delivers the pictures under the request code that the album library recorded for its
        // last launch.
        shadowOf(issue).callOnActivityResult(MultiMediaSetting.lastRequest.requestCode, Activity.RESULT_OK, picked(0, *names))
        // Returns the activity's own IssueVM, so it sees the pictures that the screen compressed.
        val vm = ViewModelProvider(issue).get(IssueVM::class.java)
        waitUntil("the compressed pictures") { vm.filePhotos.size == names.size }
    }

    private fun openIssue(main: Activity): IssueNoticeActivity {
        main.click(R.id.float_btn_add)
        // Menu row 2 is the notice entry of the home add dialog.
        val menu = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("HomeAddDialog") as DialogFragment
        menu.requireView().findViewById<RecyclerView>(R.id.menu_recycler).row(2).performClick()
        val issue = next<IssueNoticeActivity>(main)
        waitUntil("the templates") { issue.isInitChild }
        return issue
    }

    /** RangeActivity from the issue screen: checks the rows given, chooses, and hands the result back. */
    private fun chooseRange(issue: IssueNoticeActivity, vararg rows: Int) {
        issue.click(R.id.issue_range_L)
        val asked = shadowOf(issue).peekNextStartedActivityForResult().intent
        val range = next<RangeActivity>(issue)
        rows.forEach { range.list(R.id.act_range_recycler).row(it).performClick() }
        range.click(R.id.range_choose)
        // Choosing closes the range screen only when some row is checked.
        assertTrue(range.isFinishing)
        shadowOf(issue).receiveResult(asked, shadowOf(range).resultCode, shadowOf(range).resultIntent)
    }

    private fun page(a: TNoticeListActivity, index: Int) =
        a.supportFragmentManager.fragments.filterIsInstance<TNoticeFragment>().first { it.requireArguments().getInt("index") == index }.requireView()

    /** The notices of tab [index], once loaded. */
    private fun tab(a: TNoticeListActivity, index: Int): List<ItemNotice> {
        // Waits until the page's fragment exists and has a view; page() would throw before then.
        waitUntil("tab $index") { a.supportFragmentManager.fragments.filterIsInstance<TNoticeFragment>().any { it.requireArguments().getInt("index") == index && it.view != null } }
        // An empty tab never satisfies loaded(), so the wait would run until it fails.
        page(a, index).list(R.id.act_recycler).loaded()
        @Suppress("UNCHECKED_CAST")
        return (page(a, index).list(R.id.act_recycler).adapter as BaseQuickAdapter<ItemNotice, *>).data
    }

    private fun tabTitles(a: Activity, id: Int): List<String> {
        val tabs = a.findViewById<com.solbero.jybTeacher.wedget.smartTab.SmartTabLayout>(id)
        // Counts up from 0 until getTabAt returns null and reads each tab's txt_title.
        return generateSequence(0) { it + 1 }.map { tabs.getTabAt(it) }.takeWhile { it != null }.map { it!!.text(R.id.txt_title) }.toList()
    }

    private fun Activity.list(id: Int): RecyclerView = findViewById(id)
    private fun View.list(id: Int): RecyclerView = findViewById(id)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Suppress("UNCHECKED_CAST")
    private fun <T> Activity.rows(id: Int) = (list(id).adapter as BaseQuickAdapter<T, *>).data

    private fun RecyclerView.loaded(): RecyclerView = apply {
        // A list that stays empty makes this wait fail instead of returning.
        waitUntil("list") { (adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
    }

    /** The row at adapter position [pos], laid out first when its window has not been. */
    private fun RecyclerView.row(pos: Int): View {
        // A window that has not been laid out has no view holders; laying the list out at an exact
        // 1080×1920 binds the rows that fit. A row outside that area still has none, and the !!
        // throws.
        if (findViewHolderForAdapterPosition(pos) == null) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }
}
