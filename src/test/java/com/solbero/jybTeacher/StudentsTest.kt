/*
 * Exercises the pupils tab end to end. Each test logs in, opens tab 1 and waits for the first
 * class's pupils, then drives the add, info and edit screens by clicking views found by id or by
 * the text they show. Robolectric does not hand a finished child activity's result to its parent
 * by itself. So the intent that starts each child screen is peeked before next takes the screen,
 * and answer later replays the child's setResult on the parent with that intent. shownPopup makes
 * a freshly opened pop visible and laid out before the tests search its rows.
 */
package com.solbero.jybTeacher

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kw.db.DbManager
import com.solbero.jybTeacher.view.activity.bbManager.BBAddActivity
import com.solbero.jybTeacher.view.activity.bbManager.BBInfoActivity
import com.solbero.jybTeacher.view.activity.bbManager.StudentInfoActivity
import com.solbero.lib_common.vewModel.bean.Student
import com.solbero.lib_common.widget.bottomView.BottomTabNavigation
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The view showing [text] under this one (a row's text: its parent is the row). */
fun View.withText(text: String): View? {
    // The search is depth first in child order, so when two views show the same text the first one
    // met wins.
    if (this is TextView && this.text.toString() == text) return this
    // The non-local return inside let stops the walk at the first match found in any subtree.
    if (this is android.view.ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
    return null
}

/** The pop shown now, made visible and laid out as the window manager would (Robolectric leaves new windows hidden). */
fun AppTest.shownPopup(): View {
    // The parent of a window's root view is its ViewRootImpl, a hidden class. So
    // dispatchAppVisibility is looked up by name, with a primitive boolean parameter, and called
    // by reflection.
    val root = popup()!!.contentView.rootView.parent
    root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
    // Running the main looper lets the visibility change and the layout pass it schedules finish
    // before the content view is handed back.
    shadowOf(android.os.Looper.getMainLooper()).idle()
    return popup()!!.contentView
}

/** Hands the result [child] finished with back to [parent], which asked for it with [asked]. */
fun answer(parent: Activity, asked: Intent, child: Activity) =
    shadowOf(parent).receiveResult(asked, shadowOf(child).resultCode, shadowOf(child).resultIntent)

/** Tab 1, the teacher's classes and their pupils. */
class StudentsTest : AppTest() {
    // Tab index 1 of the bottom bar; the list fills in after the tab opens, so the helper waits
    // for a known pupil's name instead of asserting at once.
    private fun studentsTab(): Activity {
        val main = loggedIn()
        main.findViewById<BottomTabNavigation>(R.id.bottom_tab).tabList[1].performClick()
        waitUntil("the first class's pupils") { "张小宝" in main.texts() }
        return main
    }

    @Test
    fun addedGirlShowsUnderItsClassWithTheCountRaised() {
        val main = studentsTab()
        assertTrue("小一班(3)" in main.texts())
        main.click(R.id.add_bb)
        // The intent is only peeked, which leaves it for next. It is kept so that answer can later
        // route the add screen's result back to main.
        val asked = shadowOf(main).peekNextStartedActivity()
        val add = next<BBAddActivity>(main)
        // Each failed save shows a toast naming the first field still missing, in the order
        // checked below: name, class, birthday, parent phone.
        val save = { add.click(R.id.common_act_title_main_right); toast() }
        assertEquals("请输入宝宝姓名", save())
        add.type(R.id.bb_name, "王小米")
        assertEquals("请选择班级", save())
        add.click(R.id.clazz_L)
        // The class picker is a pop, so it must be made visible and laid out before its rows can
        // be found.
        val pop = shownPopup()
        (pop.withText("小一班")!!.parent as View).performClick()
        pop.findViewById<View>(R.id.pop_choose_sure).performClick()
        assertEquals("请选择生日", save())
        add.click(R.id.birthday_L)
        // Accepting the date dialog as it opens keeps whatever date it was preset with; the test
        // only needs some birthday to be set.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("请输入家长手机号", save())
        add.type(R.id.phone_text, "13911112222")
        add.click(R.id.rb_girl)
        save()
        waitUntil("saved") { add.isFinishing }
        // Without this replay, main never learns that a pupil was added, and the list and count
        // below would not refresh.
        answer(main, asked, add)
        waitUntil("the new pupil") { "王小米" in main.texts() }
        assertTrue("小一班(4)" in main.texts())
        // Besides the label changing from 小一班(3) to 小一班(4), the stored class row for c1 must also
        // hold the new count of 4.
        assertEquals(4, DbManager.daoSession.clazzDao.loadAll().first { it.clazzId == "c1" }.studentNum)
        (main.window.decorView.withText("王小米")!!.parent as View).performClick()
        val info = next<StudentInfoActivity>(main)
        // The sex icon is checked by the resource it was created from, which proves the girl
        // choice made on the add screen was saved.
        assertEquals(R.mipmap.ic_sex_woman, shadowOf(info.findViewById<ImageView>(R.id.student_sex).drawable).createdFromResId)
    }

    @Test
    fun studentFamilyCallAndEditShowInTheList() {
        val main = studentsTab()
        (main.window.decorView.withText("刘欣欣")!!.parent as View).performClick()
        val askedInfo = shadowOf(main).peekNextStartedActivity()
        val info = next<StudentInfoActivity>(main)
        waitUntil("the family") { "刘爷爷" in info.texts() }
        assertTrue("刘洋" in info.texts())
        (info.window.decorView.withText("刘爷爷")!!.parent as View).performClick()
        // In this pop the confirm button places the call: the next started activity is an
        // ACTION_CALL to the relative's number.
        popup()!!.contentView.findViewById<View>(R.id.pop_remove_family_confirm).performClick()
        val call = shadowOf(info).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:13700000000", call.data.toString())

        info.click(R.id.common_act_title_main_right)
        val askedEdit = shadowOf(info).peekNextStartedActivity()
        val edit = next<BBInfoActivity>(info)
        assertTrue(edit.findViewById<android.widget.CompoundButton>(R.id.rb_girl).isChecked)
        // A photo from the camera goes on to the crop as the album's does.
        edit.click(R.id.head_L)
        popup()!!.contentView.findViewById<View>(R.id.pop_choose_image_camera).performClick()
        val camera = shadowOf(edit).nextStartedActivityForResult
        // The camera writes to the EXTRA_OUTPUT uri and returns no data intent, so passing null
        // here checks that the crop takes its input from that uri.
        shadowOf(edit).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null)
        val crop = shadowOf(edit).nextStartedActivityForResult.intent
        assertEquals(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT), crop.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))
        edit.pickAndCropHead()
        // The upload is done once the view model holds an image id; saving before then would send
        // an empty head image.
        waitUntil("the photo uploaded") { edit.bd.studentVM!!.imageID.isNotEmpty() }
        edit.type(R.id.bb_name, "刘欣")
        edit.click(R.id.common_act_title_main_right)
        waitUntil("saved") { edit.isFinishing }
        assertEquals("保存成功", toast())
        // Results are replayed one level at a time: first the edit screen's result goes to the
        // info screen, then, after back, the info screen's result goes to main.
        answer(info, askedEdit, edit)
        assertTrue("刘欣" in info.texts())
        info.click(R.id.common_act_title_main_left)
        answer(main, askedInfo, info)
        waitUntil("the new name in the list") { "刘欣" in main.texts() }
        (main.window.decorView.withText("刘欣")!!.parent as View).performClick()
        // Clicking the renamed row starts a screen with the student passed as a serializable
        // extra; its headerImg must be the image id that the upload gave the edit screen.
        val again = shadowOf(main).nextStartedActivity.getSerializableExtra("student") as Student
        assertEquals(edit.bd.studentVM!!.imageID, again.headerImg)
    }
}
