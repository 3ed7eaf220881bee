/*
 * Shared RecyclerView helpers and the DynamicCase base give the dynamics tests one way to reach
 * rows, adapter data, the Me tab's creations, row menus and the range picker. DynamicTest uses
 * them to post photos and a video, inspect and delete a creation, and share one. Rows are laid out
 * on demand because Robolectric may not have measured a list. Screens started for a result are
 * answered in one order: peek the intent, drive the started screen, then pass its code and data to
 * receiveResult.
 */
package com.solbero.jybTeacher

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solbero.jybTeacher.view.activity.dynamic.CreateCenterActivity
import com.solbero.jybTeacher.view.activity.dynamic.IssueActivity
import com.solbero.jybTeacher.view.activity.main.MainActivity
import com.solbero.jybTeacher.view.fragment.MainFragment
import com.solbero.jybTeacher.view.fragment.dynamic.CenterPhotoFragment
import com.solbero.jybTeacher.view.fragment.dynamic.CenterVideoFragment
import com.solbero.jybTeacher.wedget.smartTab.SmartTabLayout
import com.solbero.lib_common.vewModel.bean.MainItemBean
import com.tencent.connect.share.QQShare
import com.tencent.connect.share.QzoneShare
import com.tencent.tauth.Tencent
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/** The row at [pos], laying the list out first where Robolectric has not. */
fun RecyclerView.row(pos: Int): View {
    // With no holder at pos, an exact 1080×20000 measure and layout binds enough rows for small
    // seeded lists; a row past that height still fails at the !!.
    if (findViewHolderForAdapterPosition(pos) == null) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
    }
    return findViewHolderForAdapterPosition(pos)!!.itemView
}

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.items(): List<T> = (adapter as BaseQuickAdapter<T, *>).data

/** Steps through the dynamics screens shared by the tests of posting, creations, details and sharing. */
abstract class DynamicCase : AppTest() {
    val app get() = RuntimeEnvironment.getApplication()

    fun grant() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)

    /**
     * The home fragment is found by the tag tab0.
     */
    fun home(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("tab0") as MainFragment

    /** My creations opened from the Me tab. */
    fun creations(main: MainActivity): CreateCenterActivity {
        // Index 3 selects the Me tab, whose fragment is tagged tab3.
        main.bd.bottomTab.setItemSelect(3)
        main.supportFragmentManager.findFragmentByTag("tab3")!!.requireView().findViewById<View>(R.id.me_dynamic).performClick()
        return next(main)
    }

    fun photoList(center: CreateCenterActivity, rows: Int): RecyclerView {
        val rv = center.supportFragmentManager.fragments.filterIsInstance<CenterPhotoFragment>().first().bd.actRecycler
        // Also requires the screen not to be finishing, so rows are read from a live screen.
        waitUntil("$rows creations") { rv.items<MainItemBean>().size == rows && !center.isFinishing }
        return rv
    }

    /** Opens a row's "more" menu and taps the entry ([bottom], [top] ids: the menu drops below or above). */
    fun menu(rv: RecyclerView, bottom: Int, top: Int) {
        rv.row(0).findViewById<View>(R.id.item_more2).performClick()
        // Only one of the two layouts is shown, so the bottom id is tried first and the top id is
        // used when it is absent.
        popup()!!.contentView.let { it.findViewById<View>(bottom) ?: it.findViewById(top) }.performClick()
    }

    /** The range screen: ticks row [row] (0 = the whole school) and hands the choice back. */
    fun chooseRange(issue: Activity, row: Int) {
        issue.click(R.id.range_choose_L)
        // The request intent is peeked before next takes the range screen, so the choice can be
        // answered to the right request.
        val asked = shadowOf(issue).peekNextStartedActivityForResult().intent
        val range: Activity = next(issue)
        range.findViewById<RecyclerView>(R.id.act_range_recycler).row(row).performClick()
        range.click(R.id.range_choose)
        shadowOf(issue).receiveResult(asked, shadowOf(range).resultCode, shadowOf(range).resultIntent)
    }
}

/** Post a dynamic, my creations, share. */
class DynamicTest : DynamicCase() {

    @Test
    fun twoPhotosPostedToAClassFromTheHomeMenuAppearInMyCreations() {
        val main = loggedIn()
        grant()
        home(main).requireView().findViewById<View>(R.id.float_btn_add).performClick()
        val dialog = main.supportFragmentManager.findFragmentByTag("HomeAddDialog")!!
        // Menu row 1 opens the album; the recorded request must belong to main, and answering it
        // starts IssueActivity.
        dialog.requireView().findViewById<RecyclerView>(R.id.menu_recycler).row(1).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val request = MultiMediaSetting.lastRequest
        assertSame(main, request.activity)
        shadowOf(main).callOnActivityResult(request.requestCode, Activity.RESULT_OK, picked(0, "a.jpg", "b.jpg"))
        val asked = shadowOf(main).peekNextStartedActivityForResult().intent
        val issue: IssueActivity = next(main)
        // Row 1 of the range list is the class 小一班.
        chooseRange(issue, 1)
        assertEquals("小一班", issue.findViewById<android.widget.TextView>(R.id.range_name).text.toString())
        issue.type(R.id.photo_content, "春游的照片")
        // The grid must reach 3 items once the two picked photos are compressed.
        waitUntil("compressed photos") { issue.findViewById<RecyclerView>(R.id.recycler_photo).adapter!!.itemCount == 3 }
        issue.click(R.id.common_act_title_main_right)
        waitUntil("posted") { issue.isFinishing }
        shadowOf(main).receiveResult(asked, shadowOf(issue).resultCode, null)
        // card_view4 on home opens the creations, where the new post is on top with both images
        // and class c1.
        home(main).requireView().findViewById<View>(R.id.card_view4).performClick()
        val top = photoList(next(main), 2).items<MainItemBean>()[0]
        assertEquals("春游的照片", top.content)
        assertEquals(2, top.images!!.size)
        assertEquals("c1", top.clazzId)
    }

    @Test
    fun aVideoGoesUpWithItsCoverAndThePostChecksItsFields() {
        val main = loggedIn()
        grant()
        // The album's answer: a second of ffmpeg's test pattern, which the posting screen's blur step hands to ffmpeg.
        val video = File(app.cacheDir, "v.mp4")
        // Each call renders a fresh one-second 64×64 clip into v.mp4 with ffmpeg and requires exit
        // code 0, so ffmpeg must be on the path.
        fun pickedVideo() = picked(1, "v.mp4").also {
            assertEquals(0, ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=64x64:rate=10",
                "-t", "1", video.path).inheritIO().start().waitFor())
        }
        home(main).requireView().findViewById<View>(R.id.float_btn_add).performClick()
        main.supportFragmentManager.findFragmentByTag("HomeAddDialog")!!.requireView().findViewById<RecyclerView>(R.id.menu_recycler).row(1).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        shadowOf(main).callOnActivityResult(MultiMediaSetting.lastRequest.requestCode, Activity.RESULT_OK, pickedVideo())
        val issue: IssueActivity = next(main)
        // The processing dialog closing marks the blur step as done.
        waitUntil("the video processed") { !ShadowDialog.getLatestDialog().isShowing }
        issue.click(R.id.common_act_title_main_right)
        // Posting checks its fields in order, range, then content, then video, and each refusal is
        // a toast.
        assertEquals("请选择发布范围", toast())
        chooseRange(issue, 0)
        issue.click(R.id.common_act_title_main_right)
        assertEquals("请输入内容", toast())
        issue.type(R.id.photo_content, "一段视频")
        // Deleting the only video from the grid sets up the third refusal.
        issue.findViewById<RecyclerView>(R.id.recycler_photo).row(0).findViewById<View>(R.id.dynamic_del).performClick()
        issue.click(R.id.common_act_title_main_right)
        assertEquals("请选择视频", toast())
        // The album's answer inside the posting screen brings the video back.
        shadowOf(issue).callOnActivityResult(23, Activity.RESULT_OK, pickedVideo())
        waitUntil("the video processed") { !ShadowDialog.getLatestDialog().isShowing }
        issue.click(R.id.common_act_title_main_right)
        waitUntil("posted") { issue.isFinishing }
        // A successful post finishes with result code 100.
        assertEquals(100, shadowOf(issue).resultCode)
        val center = creations(main)
        // Tab 1 is the videos list.
        center.bd.centerTab.getTabAt(1)!!.performClick()
        val rv = center.supportFragmentManager.fragments.filterIsInstance<CenterVideoFragment>().first().bd.actRecycler
        waitUntil("the new video") { rv.items<MainItemBean>().size == 2 }
        val top = rv.items<MainItemBean>()[0]
        assertEquals("一段视频", top.content)
        // dynamicType 2 marks a video post, which also needs a cover.
        assertEquals(2, top.dynamicType)
        assertTrue(top.videoCover!!.isNotEmpty())
        // What went up is ffmpeg's blurred output, not the picked file.
        assertFalse(URL(top.videoPath).readBytes().contentEquals(video.readBytes()))
    }

    @Test
    fun myCreationsShowDetailDataAndDeleteARow() {
        val center = creations(loggedIn())
        val rv = photoList(center, 1)
        assertEquals("今天小一班一起做手工。", rv.row(0).findViewById<android.widget.TextView>(R.id.item_content).text)
        // The detail entry opens the view records, which list the viewers.
        menu(rv, R.id.pop_center_bottom_detail, R.id.pop_center_top_detail)
        val data: Activity = next(center)
        waitUntil("view records") { data.texts().containsAll(listOf("张伟", "刘洋")) }
        menu(rv, R.id.pop_center_bottom_del, R.id.pop_center_top_del)
        waitUntil("row removed") { rv.items<MainItemBean>().isEmpty() }
        // With the last row gone, the empty hint shows.
        assertTrue(center.texts().contains("您还没有发布内容"))
    }

    @Test
    fun aCreationSharesToQqAndQzone() {
        val main = loggedIn()
        val center = creations(main)
        val rv = photoList(center, 1)
        val item = rv.items<MainItemBean>()[0]
        menu(rv, R.id.pop_center_bottom_share, R.id.pop_center_top_share)
        val share = popup()!!
        // The WeChat entry is tapped but nothing of it is checked; the target then reads qq.
        share.contentView.findViewById<View>(R.id.pop_share_wechat).performClick()
        share.contentView.findViewById<View>(R.id.pop_share_qq).performClick()
        assertEquals("qq", Tencent.lastShareTarget)
        assertEquals("分享成功", toast())
        // The shared URL is the item's shareUrl with &userId=u1 appended.
        assertEquals(item.shareUrl + "&userId=u1", Tencent.lastShare.getString(QQShare.SHARE_TO_QQ_TARGET_URL))
        share.contentView.findViewById<View>(R.id.pop_share_qzone).performClick()
        assertEquals("qzone", Tencent.lastShareTarget)
        // Qzone takes the first image as a one-item list.
        assertEquals(listOf(item.images!![0]), Tencent.lastShare.getStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL))
        // The shares are recorded: the creation's 分享 tab, opened anew from the Me tab, lists the sharer.
        val again = creations(main)
        menu(photoList(again, 1), R.id.pop_center_bottom_detail, R.id.pop_center_top_detail)
        val data: Activity = next(again)
        // Tab 2 of detail_tab is 分享.
        data.findViewById<SmartTabLayout>(R.id.detail_tab).getTabAt(2)!!.performClick()
        waitUntil("the sharer") { data.texts().contains("王芳") }
    }
}
