/*
 * Exercises the messages tab of a logged-in MainActivity under Robolectric. `messages` selects
 * bottom tab 2 and waits for the ten seeded rows. `Tab` wraps the fragment's list, reads its
 * adapter data live and reads its private badge count by reflection. `tap` scrolls a row into view
 * before clicking one of its child views. The tests check the badge and the bottom tab's dot, hand
 * a started screen's result back to the main activity by hand, and refresh the fragment to see
 * whether the server agrees with the local change.
 */
package com.solbero.jybTeacher

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solbero.jybTeacher.view.activity.clockingIn.LeaveDetailActivity
import com.solbero.jybTeacher.view.activity.main.MainActivity
import com.solbero.jybTeacher.view.activity.message.CommentDetailActivity
import com.solbero.jybTeacher.view.activity.message.LikeListActivity
import com.solbero.jybTeacher.view.fragment.MessageFragment
import com.solbero.jybTeacher.view.fragment.adapter.MessageAdapter
import com.solbero.lib_common.vewModel.bean.MessageBean
import com.solbero.lib_common.widget.bottomView.BottomTabNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import q.rorbin.badgeview.QBadgeView

/** The messages tab, its badges, opening, marking read and deleting messages. */
class MessageTest : AppTest() {
    /**
     * Looks only at fields declared by the object's own class, so an inherited field throws
     * NoSuchFieldException.
     */
    private fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
    /**
     * Index 2 is the messages tab, the same one that messages() clicks.
     */
    private fun tabDot(main: MainActivity) =
        (field(main.findViewById<BottomTabNavigation>(R.id.bottom_tab).tabList[2], "dot") as View).visibility == View.VISIBLE

    private class Tab(val f: MessageFragment) {
        /**
         * Looked up once, when the Tab is built, so the fragment's view must already exist.
         */
        val list: RecyclerView = f.requireView().findViewById(R.id.message_recycler)
        /**
         * A getter, so every read sees the adapter's current list; after a reload it holds new
         * objects.
         */
        val rows: List<MessageBean> get() = (list.adapter as MessageAdapter).data
        val badge get() = (f.javaClass.getDeclaredField("badge").apply { isAccessible = true }.get(f) as QBadgeView).badgeNumber
    }

    /**
     * The click comes first so that the fragment tagged "tab2" is added before the lookup.
     */
    private fun messages(main: MainActivity): Tab {
        main.findViewById<BottomTabNavigation>(R.id.bottom_tab).tabList[2].performClick()
        val tab = Tab(main.supportFragmentManager.findFragmentByTag("tab2") as MessageFragment)
        waitUntil("messages") { tab.rows.size == 10 }
        return tab
    }

    private fun Tab.tap(pos: Int, id: Int) {
        // Scrolling does not bind the row at once; the wait makes the !! below safe to reach.
        list.scrollToPosition(pos)
        waitUntil("row $pos") { list.findViewHolderForAdapterPosition(pos) != null }
        list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(id).performClick()
    }

    @Test
    fun unreadMessagesShowWithTheirCountAndOpeningOneMarksItRead() {
        val main = loggedIn()
        val tab = messages(main)
        // Seed for the teacher: 4 leave requests (1 read), 3 comments and 3 likes on her dynamics.
        assertEquals(9, tab.badge)
        assertTrue(tabDot(main))
        // In these asserts, messageStatus 1 means unread and 2 means read.
        val i = tab.rows.indexOfFirst { it.messageType.name == "comment" }
        val old = tab.rows[i]
        assertEquals(1, old.messageStatus)
        tab.tap(i, R.id.content)
        // Peeking leaves the started intent queued for next() and keeps the request, so the result
        // can be delivered at the receiveResult step.
        val asked = shadowOf(main).peekNextStartedActivityForResult().intent
        val detail = next<CommentDetailActivity>(main)
        waitUntil("comment detail") { detail.texts().contains("好可爱") }
        detail.onBackPressed()
        // Robolectric does not deliver results itself; handing the detail's result code back is
        // what turns the row read and drops the badge from 9 to 8.
        shadowOf(main).receiveResult(asked, shadowOf(detail).resultCode, null)
        assertEquals(2, tab.rows[i].messageStatus)
        assertEquals(8, tab.badge)
        // The server marked it read too.
        tab.f.refresh()
        // Waiting on identity ensures the rows came from a fresh load and are not the locally
        // edited objects.
        waitUntil("reload") { tab.rows.size == 10 && tab.rows.none { it === old } }
        assertEquals(2, tab.rows.first { it.uuid == old.uuid }.messageStatus)
        assertEquals(8, tab.badge)
    }

    @Test
    fun likeAndLeaveOpenTheirScreensDeleteRemovesAndAllReadClearsTheBadges() {
        val main = loggedIn()
        val tab = messages(main)
        val like = tab.rows.indexOfFirst { it.messageType.name == "like" }
        tab.tap(like, R.id.content)
        // This takes the intent off the queue; the like screen is only checked, never driven.
        var opened = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(LikeListActivity::class.java.name, opened.component!!.className)
        assertEquals(tab.rows[like].uuid, (opened.getSerializableExtra(LikeListActivity.ITEM) as MessageBean).uuid)
        val leave = tab.rows.indexOfFirst { it.messageType.name == "leave" }
        tab.tap(leave, R.id.content)
        opened = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(LeaveDetailActivity::class.java.name, opened.component!!.className)
        // The leave screen gets the message's busiId as "id", not its uuid.
        assertEquals(tab.rows[leave].busiId, opened.getStringExtra("id"))

        val gone = tab.rows[0].uuid
        tab.tap(0, R.id.btn_right_del)
        // Deleting one of the ten leaves 9.
        waitUntil("deleted") { tab.rows.size == 9 }
        assertTrue(tab.rows.none { it.uuid == gone })

        main.findViewById<View>(R.id.all_read).performClick()
        // The all-read popup must be confirmed with its right button before anything is sent.
        popup()!!.contentView.findViewById<View>(R.id.btn_right).performClick()
        waitUntil("all read") { tab.rows.all { it.messageStatus == 2 } }
        assertEquals(0, tab.badge)
        assertFalse(tabDot(main))
        // The server agrees: 9 messages left, none unread.
        tab.f.refresh()
        waitUntil("reload") { tab.rows.size == 9 && tab.rows.all { it.messageStatus == 2 } }
        assertFalse(tabDot(main))
    }
}
