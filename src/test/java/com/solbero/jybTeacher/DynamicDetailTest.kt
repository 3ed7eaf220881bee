/*
 * Covers a dynamic's detail screen, its video player screen and the school feed through
 * Robolectric, reaching them from a logged-in home with the DynamicCase steps. Comments and
 * replies are typed by send into the dialog shown last. Results are read from list adapters,
 * counter TextViews and the like icon's drawable resource. Where a screen is started for a result,
 * the request intent is peeked first and answered later with receiveResult, so the caller's result
 * handling runs.
 */
package com.solbero.jybTeacher

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solbero.jybTeacher.view.activity.dynamic.DynamicDetailActivity
import com.solbero.jybTeacher.view.activity.dynamic.SchoolDynamicActivity
import com.solbero.jybTeacher.view.activity.dynamic.VideoDetailActivity
import com.solbero.jybTeacher.view.fragment.TalkFragment
import com.solbero.jybTeacher.view.fragment.dynamic.CenterVideoFragment
import com.solbero.jybTeacher.wedget.aliPlayer.AliyunVodPlayerView
import com.solbero.lib_common.ui.LoginActivity
import com.solbero.lib_common.vewModel.bean.ItemTalk
import com.solbero.lib_common.vewModel.bean.MainItemBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A dynamic's detail, a posted video, the school dynamics feed. */
class DynamicDetailTest : DynamicCase() {
    /** Types [text] into the comment dialog shown last and sends it. */
    fun send(text: String) {
        // getLatestDialog gives the dialog created last, so send must follow the tap that opened
        // the input.
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.et_input_message).setText(text)
        d.findViewById<View>(R.id.tv_send).performClick()
    }

    /**
     * createdFromResId is the resource the ImageView's drawable was loaded from, so the like state
     * can be compared with mipmap ids.
     */
    fun likeIcon(iv: ImageView) = shadowOf(iv.drawable).createdFromResId

    @Test
    fun aCommentAReplyAndALikeThenUnlikeOnADynamic() {
        val center = creations(loggedIn())
        val rv = photoList(center, 1)
        rv.row(0).performClick()
        val detail: DynamicDetailActivity = next(center)
        val talks = detail.supportFragmentManager.fragments.filterIsInstance<TalkFragment>().first().bd.actRecycler
        // The list holds 4 talks while the header counts 2, since replies are rows of their own.
        waitUntil("comments") { talks.items<ItemTalk>().size == 4 }
        val count = detail.findViewById<TextView>(R.id.talk_num)
        assertEquals("全部评论 (2)", count.text)
        detail.click(R.id.bottom_text_input)
        send("老师辛苦了")
        waitUntil("comment added") { count.text == "全部评论 (3)" }
        // A new comment goes to the top, index 0.
        assertEquals("老师辛苦了", talks.items<ItemTalk>()[0].comment)
        // Replying to row 0 puts the reply right under it, at index 1.
        talks.row(0).findViewById<View>(R.id.item_talk_one_replay).performClick()
        send("不客气")
        waitUntil("reply added") { talks.items<ItemTalk>()[1].comment == "不客气" }
        // A reply to a comment that already shows replies goes above them.
        talks.row(3).findViewById<View>(R.id.item_talk_one_replay).performClick()
        // This reply goes to row 3, the seeded comment with replies, which the new comment and its
        // reply pushed down.
        send("一起加油")
        waitUntil("second reply added") { talks.items<ItemTalk>()[4].comment == "一起加油" }
        // From index 3 on: the comment, the new reply, then its two older replies.
        assertEquals(listOf("宝宝做得真棒！", "一起加油", "辛苦老师了", "谢谢家长支持"), talks.items<ItemTalk>().drop(3).map { it.comment })
        val like = detail.findViewById<ImageView>(R.id.bottom_like)
        detail.click(R.id.bottom_like)
        waitUntil("liked") { likeIcon(like) == R.mipmap.ic_like_new_press }
        detail.click(R.id.bottom_like)
        waitUntil("unliked") { likeIcon(like) == R.mipmap.ic_like_new_normal_gray }
        // Refreshing the photo list reloads the counts from the server, so the view and like
        // totals reflect what the detail did.
        center.supportFragmentManager.fragments.filterIsInstance<com.solbero.jybTeacher.view.fragment.dynamic.CenterPhotoFragment>().first().refresh()
        waitUntil("counts reloaded") { rv.row(0).findViewById<TextView>(R.id.item_watch_num).text == "3 查看" }
        assertEquals("2 点赞", rv.row(0).findViewById<TextView>(R.id.item_like_num).text)
    }

    @Test
    fun likingWhileLoggedOutOpensTheLogin() {
        // A hand-built item opened with no login, so the screen's requests are refused.
        val item = MainItemBean(id = "a1", createUser = "u1", publishTime = "2024-01-01 10:00:00", content = "x", images = listOf())
        val detail = start(DynamicDetailActivity::class.java, Intent().putExtra("mainItem", item))
        detail.click(R.id.bottom_like)
        // The screen's own queries, refused, open the login too (brought to the front): the tap's is the plain one.
        val asked = generateSequence { shadowOf(detail).nextStartedActivityForResult }
            .filter { it.intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT == 0 }.toList()
        // Draining nextStartedActivityForResult until it returns null gathers every start; only
        // the tap's login lacks REORDER_TO_FRONT, and it uses request code 401.
        assertEquals(LoginActivity::class.java.name, asked.single().intent.component!!.className)
        assertEquals(401, asked.single().requestCode)
    }

    @Test
    fun aVideoPlaysToItsEndTakesALikeAndAComment() {
        val center = creations(loggedIn())
        // Page 1 of the pager is the videos tab.
        center.bd.centerViewpager.currentItem = 1
        val rv = center.supportFragmentManager.fragments.filterIsInstance<CenterVideoFragment>().first().bd.actRecycler
        waitUntil("my video") { rv.items<MainItemBean>().size == 1 }
        rv.row(0).performClick()
        val detail: DynamicDetailActivity = next(center)
        detail.click(R.id.video_play)
        // Peeking keeps the request intent for receiveResult once the player screen closes.
        val asked = shadowOf(detail).peekNextStartedActivityForResult().intent
        val video: VideoDetailActivity = next(detail)
        val likes = video.findViewById<TextView>(R.id.item_video_like_num)
        val talks = video.findViewById<TextView>(R.id.item_video_talk_num)
        val player = video.findViewById<AliyunVodPlayerView>(R.id.video_view)
        waitUntil("counts and playing") { likes.text == "1" && talks.text == "1" && player.isPlaying }
        // player_state toggles between pause and play.
        video.click(R.id.player_state)
        assertFalse(player.isPlaying)
        video.click(R.id.player_state)
        assertTrue(player.isPlaying)
        // Advancing the main looper 20 seconds lets the clip play past its end.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertFalse("paused on the first frame after the end", player.isPlaying)
        video.click(R.id.screen_mode)
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.requestedOrientation)
        video.click(R.id.screen_mode)
        video.click(R.id.item_video_like_num)
        waitUntil("liked") { likes.text == "2" }
        video.click(R.id.item_video_talk_num)
        // The comment sheet is the fragment added last.
        val sheet = video.supportFragmentManager.fragments.last()
        sheet.requireView().findViewById<View>(R.id.dialog_input_L).performClick()
        send("唱得好")
        waitUntil("commented") { talks.text == "2" }
        video.click(R.id.title_left)
        // title_left closes with result code 100 and an intent carrying the updated item.
        assertEquals(100, shadowOf(video).resultCode)
        // Feeding that result to the detail and finishing it makes the detail hand backItem on,
        // with the like counted: 2.
        shadowOf(detail).receiveResult(asked, 100, shadowOf(video).resultIntent)
        detail.finish()
        val back = shadowOf(detail).resultIntent.getSerializableExtra("backItem") as MainItemBean
        assertEquals(2, back.praiseNums)
    }

    @Test
    fun theSchoolFeedListsPostsNewestFirstTakesLikesCommentsAndDeletesMine() {
        val main = loggedIn()
        home(main).requireView().findViewById<View>(R.id.school_dynamic).performClick()
        val feed: SchoolDynamicActivity = next(main)
        val rv = feed.bd.recyclerView.actRecycler
        waitUntil("the feed") { rv.items<MainItemBean>().size == 3 }
        // The feed is newest first: a1, a3, a2.
        assertEquals(listOf("a1", "a3", "a2"), rv.items<MainItemBean>().map { it.id })
        rv.row(2).findViewById<View>(R.id.item_like).performClick()
        waitUntil("liked") { rv.row(2).findViewById<TextView>(R.id.item_like).text == "1" }
        rv.row(2).findViewById<View>(R.id.item_talk).performClick()
        send("早上好")
        waitUntil("commented") { rv.row(2).findViewById<TextView>(R.id.item_talk).text == "1" }
        // Long-press only acts on the post that is mine, row 0; row 2 returns false.
        assertFalse(rv.row(2).performLongClick())
        assertTrue(rv.row(0).performLongClick())
        popup()!!.contentView.findViewById<View>(R.id.pop_hint_btn_sure).performClick()
        // Confirming the hint removes a1 and leaves the rest in order.
        waitUntil("deleted") { rv.items<MainItemBean>().map { it.id } == listOf("a3", "a2") }
        // Camera, storage and audio permissions are granted first, so issuing goes straight to the
        // chooser popup.
        grant()
        feed.click(R.id.issue_dynamic)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        popup()!!.contentView.findViewById<View>(R.id.pop_choose_image_photo).performClick()
        // Answers under request code 23 with one picked photo; the feed then starts IssueActivity.
        shadowOf(feed).callOnActivityResult(23, Activity.RESULT_OK, picked(0, "c.jpg"))
        assertEquals("com.solbero.jybTeacher.view.activity.dynamic.IssueActivity", shadowOf(feed).nextStartedActivity.component!!.className)
    }
}
