/*
 * Drives the cook-book screen under Robolectric from the home screen's link, clicking, flinging
 * and answering started screens the way a user would. The helpers share one path: cookBook opens
 * the screen and waits for today's meals, and editMode switches to weeks and leaves preview. open
 * starts a screen for a result and returns the request intent that receiveResult must later
 * answer. row finds a list row by its visible text. State is read from the CookBookVM kept in the
 * activity's ViewModelStore (selectDate, allCld, isPreview), and clicks are spaced with pause so
 * the screens' click throttles do not drop them.
 */
package com.solbero.jybTeacher

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.CalendarView
import com.solbero.jybTeacher.view.activity.cook.AddCookActivity
import com.solbero.jybTeacher.view.activity.cook.CookBookActivity
import com.solbero.jybTeacher.view.activity.cook.adapter.CookBookAdapter
import com.solbero.jybTeacher.view.activity.cook.viewModel.AddCookVM
import com.solbero.jybTeacher.view.activity.cook.viewModel.CookBookVM
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/** The cook book, reached from the home screen's link. Seed: today's published breakfast and lunch,
 *  tomorrow's unpublished draft, and a published day a week ago. */
class CookBookTest : AppTest() {
    /**
     * Waits for the home link to be shown before clicking it, and returns only once 小米粥, one of
     * today's seeded dishes, is on screen, so every test starts with the day loaded.
     */
    private fun cookBook(): CookBookActivity {
        val main = loggedIn()
        waitUntil("home") { main.findViewById<View>(R.id.school_cook)?.isShown == true }
        main.click(R.id.school_cook)
        val cook = next<CookBookActivity>(main)
        waitUntil("today's meals") { "小米粥" in cook.texts() }
        return cook
    }

    /**
     * ViewModelProvider keyed on the activity returns the CookBookVM held in that activity's
     * ViewModelStore, so repeated calls within a test read and change one shared state.
     */
    private fun vm(cook: CookBookActivity) = ViewModelProvider(cook)[CookBookVM::class.java]

    /** The screens drop a click that follows the last one too soon (500 ms, 1000 ms in AddCook). */
    private fun pause(ms: Long = 550) {
        // Real time has to pass for the throttle, so this sleeps; idle then runs whatever the main
        // looper queued meanwhile. The default of 550 clears the 500 ms gap, and AddCook callers
        // pass 1050 to clear its 1000 ms gap.
        Thread.sleep(ms)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Clicks a view in the popup shown last; with no popup, or an id the popup lacks, this throws
     * a null-pointer error instead of clicking.
     */
    private fun popClick(id: Int) = popup()!!.contentView.findViewById<View>(id).performClick()

    /**
     * Collects the text of shown TextViews depth-first, in child order, so a row's text only
     * matches while it is visible; EditText and Button subclass TextView and are included.
     */
    private fun textsOf(v: View): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else listOf()
        is ViewGroup -> (0 until v.childCount).flatMap { textsOf(v.getChildAt(it)) }
        else -> listOf()
    }

    /** The row of a list that shows [text] (list 0: the cook book's meals). */
    private fun row(a: Activity, list: Int, text: String): View {
        // List 0 reads cookRecycler from the view model's bd; any other value is looked up on the
        // activity as a RecyclerView id, and passing 0 with anything but a CookBookActivity fails
        // the cast.
        val rv = if (list == 0) vm(a as CookBookActivity).bd.cookRecycler else a.findViewById<RecyclerView>(list)
        // Only attached children are searched, so the row must already be laid out; the wait
        // covers rows that only arrive after a load.
        waitUntil(text) { (0 until rv.childCount).any { text in textsOf(rv.getChildAt(it)) } }
        // first returns the topmost attached child whose texts hold the string, so a dish shown in
        // two rows gives the upper one.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in textsOf(it) }
    }

    /** Flings the calendar up (to weeks) or down (to the month), the screen's switch between the two. */
    private fun flingCalendar(cook: Activity, up: Boolean) {
        val cal = cook.findViewById<View>(R.id.calendarView)
        val t = SystemClock.uptimeMillis()
        // The three events share the down time t and move 80 px per 20 ms step, 200→120→40 going
        // up or 10→90→170 going down: a short vertical drag the calendar takes as its week/month
        // switch.
        val ys = if (up) listOf(200f, 120f, 40f) else listOf(10f, 90f, 170f)
        cal.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, ys[0], 0))
        cal.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100f, ys[1], 0))
        cal.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100f, ys[2], 0))
        // Idling runs what the gesture posted before the caller reads the title.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Switches to weeks (edit shows there for this week and later), goes [weeksAhead] weeks on with the arrow and taps
     *  edit: a week with drafts (this week: today's and tomorrow's) brings the prompt "restore?", answered yes. */
    private fun editMode(cook: CookBookActivity, weeksAhead: Int = 0) {
        flingCalendar(cook, up = true)
        // Each arrow tap gets its own pause, or the throttle would drop the taps that follow the
        // first.
        repeat(weeksAhead) { pause(); cook.click(R.id.next_week) }
        pause(); cook.click(R.id.edit_btn)
        // Only this week is known to hold drafts, so the restore prompt is asserted for weeksAhead
        // 0 alone; later weeks may show no popup at all.
        if (weeksAhead == 0) assertTrue("有未发布的食谱，是否恢复" in textsOf(popup()!!.contentView))
        // Answers yes to the prompt; when no popup is showing, the step is skipped.
        if (popup()?.isShowing == true) { pause(); popClick(R.id.pop_hint_btn_sure) }
        // isPreview false means the screen is now editing; the !! fails if the value was never
        // set.
        assertFalse(vm(cook).isPreview.value!!)
    }

    /** Starts the screen that [id] opens for a result; returns it and the intent to answer. */
    private fun <T : Activity> open(from: Activity, id: Int, inPop: Boolean = false, gap: Long = 550): Pair<T, Intent> {
        pause(gap)
        if (inPop) popClick(id) else from.click(id)
        // Peeking leaves the started intent queued for next, and the same intent is returned so
        // receiveResult can match the answer to this request.
        val asked = shadowOf(from).peekNextStartedActivityForResult().intent
        return next<T>(from) to asked
    }

    /**
     * title_time reads the month in month view (for example 5月), and 本周, 上周 or a
     * month.day-month.day range in week view.
     */
    private fun weekTitle(cook: Activity) = cook.findViewById<TextView>(R.id.title_time).text.toString()

    @Test
    fun browseByMonthThenWeeksWithinTheRange() {
        val cook = cookBook()
        val today = LocalDate.now()
        // The screen opens in month view, titled by today's month number followed by 月.
        assertEquals("${today.monthValue}月", weekTitle(cook))
        assertTrue(cook.texts().containsAll(listOf("早餐", "午餐", "番茄炒蛋")))
        flingCalendar(cook, up = true)
        assertEquals("本周", weekTitle(cook))
        pause(); cook.click(R.id.last_week)
        assertEquals("上周", weekTitle(cook))
        assertEquals(today.minusWeeks(1).with(DayOfWeek.MONDAY).toString(), vm(cook).selectDate) // its Monday is chosen
        // Going back stops at the range's start, the 1st of the previous month, which is chosen.
        repeat(9) { pause(); cook.click(R.id.last_week) }
        // Nine taps are more than the range allows, so the extra taps stop at its start. If the
        // 1st falls on a Wednesday, its Monday is two days earlier and may lie in the month
        // before, and the title pairs that Monday with the Sunday six days after it, with no zero
        // padding.
        val first = today.minusMonths(1).withDayOfMonth(1)
        val monday = first.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val sunday = monday.plusDays(6)
        assertEquals("${monday.monthValue}.${monday.dayOfMonth}-${sunday.monthValue}.${sunday.dayOfMonth}", weekTitle(cook))
        assertEquals(first.toString(), vm(cook).selectDate)
        // Going forward to this week goes back to today, whose meals show again; the month view is titled by its month.
        repeat(10) { if (weekTitle(cook) != "本周") { pause(); cook.click(R.id.next_week) } }
        // Unlike last week, which selects its Monday, coming back to this week reselects today;
        // the wait also covers today's meals being shown again.
        waitUntil("today again") { "本周" == weekTitle(cook) && "小米粥" in cook.texts() }
        assertEquals(today.toString(), vm(cook).selectDate)
        flingCalendar(cook, up = false)
        assertEquals("${today.monthValue}月", weekTitle(cook))
    }

    @Test
    fun twoDishesAddedToLunchAreSavedAndComeBackForTheDay() {
        val cook = cookBook()
        editMode(cook)
        // Opens the lunch picker for today, keeping the request intent so the cook book can later
        // be answered.
        val (add, asked) = open<AddCookActivity>(cook, R.id.btn_lunch)
        val addVM = ViewModelProvider(add)[AddCookVM::class.java]
        assertEquals(1, addVM.tempNum.value) // today's lunch already holds 番茄炒蛋
        for ((n, dish) in listOf("米饭", "紫菜汤").withIndex()) {
            // Each add waits out AddCook's 1000 ms throttle. The cart already holds one dish, so
            // its count reaches n + 2: 2 after 米饭 and 3 after 紫菜汤.
            pause(1050)
            row(add, R.id.add_cook_recycler, dish).findViewById<View>(R.id.cook_add).performClick()
            waitUntil("$dish in the cart") { addVM.tempNum.value == n + 2 }
        }
        pause(1050); add.click(R.id.cook_menu_finish)
        waitUntil("saved") { add.isFinishing }
        // Passes AddCook's result code back under the original request; the cook book's reload is
        // what the next wait checks for.
        shadowOf(cook).receiveResult(asked, shadowOf(add).resultCode, null)
        waitUntil("the day reloaded") { cook.texts().containsAll(listOf("米饭", "紫菜汤")) }
        // The adapter data is in meal order, with remark holding the meal name and dishesTemp the
        // draft dishes, where the new ones follow the existing 番茄炒蛋.
        val meals = (vm(cook).bd.cookRecycler.adapter as CookBookAdapter).data
        assertEquals(listOf("早餐", "午餐"), meals.map { it.remark })
        assertEquals(listOf("番茄炒蛋", "米饭", "紫菜汤"), meals[1].dishesTemp!!.map { it.dishesName })
    }

    @Test
    fun dishesRemovedFromTheDayOrTheCartAreSaved() {
        val cook = cookBook()
        editMode(cook)
        val breakfast = row(cook, 0, "早餐")
        // Tapping change on the breakfast row exposes the item_del control that the next line taps
        // on 小米粥.
        breakfast.findViewById<View>(R.id.change).performClick()
        row(cook, 0, "小米粥").findViewById<View>(R.id.item_del).performClick()
        // Deleting breakfast's only dish removes the meal itself, leaving just 午餐 in the list.
        waitUntil("breakfast gone") { (vm(cook).bd.cookRecycler.adapter as CookBookAdapter).data.map { it.remark } == listOf("午餐") }
        // Emptying the lunch cart and finishing clears the day's lunch.
        val (add, asked) = open<AddCookActivity>(cook, R.id.btn_lunch)
        // cook_menu opens the cart list, menu_recycler, where cook_del removes 番茄炒蛋, the lunch's
        // only dish, before finishing.
        pause(1050); add.click(R.id.cook_menu)
        pause(1050); row(add, R.id.menu_recycler, "番茄炒蛋").findViewById<View>(R.id.cook_del).performClick()
        pause(1050); add.click(R.id.cook_menu_finish)
        waitUntil("saved") { add.isFinishing }
        shadowOf(cook).receiveResult(asked, shadowOf(add).resultCode, null)
        waitUntil("the day reloaded empty") {
            // Both the selected day in the view model and the adapter must be empty, so the day
            // was reloaded from the saved empty lunch rather than only cleared on screen.
            vm(cook).findSelectData()?.dishesTemp?.isEmpty() == true && (vm(cook).bd.cookRecycler.adapter as CookBookAdapter).data.isEmpty()
        }
    }

    @Test
    fun dishLibraryAddsThenDeletesADish() {
        val cook = cookBook()
        editMode(cook)
        val (add, _) = open<AddCookActivity>(cook, R.id.btn_breakfast)
        // Waiting for an existing dish ensures the library has loaded before the add dialog opens.
        row(add, R.id.add_cook_recycler, "小米粥")
        pause(1050); add.click(R.id.title_edit)
        val pop = popup()!!.contentView
        val confirm = pop.findViewById<View>(R.id.btn_add_cook)
        assertFalse(confirm.hasOnClickListeners()) // no name yet
        // Filling in the name is what gives confirm its click listener.
        pop.findViewById<TextView>(R.id.cook_name).text = "蒸蛋羹"
        pause(1050); confirm.performClick()
        val addVM = ViewModelProvider(add)[AddCookVM::class.java]
        // The new dish has to come back from the view model's foods list with both its name and a
        // weight of 100.
        waitUntil("the new dish") { addVM.foods!!.any { it.dishesName == "蒸蛋羹" && it.dishesWeight == 100 } }
        // The gap of 1050 ms clears AddCook's throttle; the delete screen's result, passed back
        // after pressing back, is what makes AddCook reload its library.
        val (del, asked) = open<Activity>(add, R.id.title_del, gap = 1050)
        pause(); row(del, R.id.del_cook_menu_recycler, "蒸蛋羹").findViewById<View>(R.id.item_del_menu_check).performClick()
        del.click(R.id.del_btn)
        waitUntil("deleted") { "蒸蛋羹" !in textsOf(del.findViewById(R.id.del_cook_menu_recycler)) }
        del.onBackPressed()
        shadowOf(add).receiveResult(asked, shadowOf(del).resultCode, null)
        waitUntil("library reloaded") { addVM.foods!!.none { it.dishesName == "蒸蛋羹" } }
        // 小米粥 still shows, so only the ticked dish was deleted.
        assertTrue("小米粥" in add.texts())
    }

    @Test
    fun aPhotoBecomesTheWeeksMenu() {
        val cook = cookBook()
        editMode(cook)
        pause(); cook.click(R.id.title_menu)
        pause(); popClick(R.id.pop_add_image_cook)
        pause(); popClick(R.id.pop_choose_image_photo)
        // lastRequest holds the request the screen made; its code must equal the one the view
        // model expects, because the test answers that request itself with the same code.
        assertEquals(vm(cook).REQUEST_CODE_CHOOSE, MultiMediaSetting.lastRequest.requestCode)
        val photo = File(cook.cacheDir, "menu.jpg")
        // Writes a real 300×200 JPEG into the cache so the screen gets a readable file at the path
        // it is handed.
        photo.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(cook).callOnActivityResult(vm(cook).REQUEST_CODE_CHOOSE, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(MultiMediaSetting.EXTRA_RESULT_SELECTION_PATH, arrayListOf(photo.path)))
        // Keys for each day of the visible week are built with the view model's own getMonthStr
        // and getDayStr, so they match allCld's keys.
        val week = cook.findViewById<CalendarView>(R.id.calendarView).currentWeekCalendars
            .map { "${it.year}-${vm(cook).getMonthStr(it.month)}-${vm(cook).getDayStr(it.day)}" }
        // Every day of the week, not just the selected one, must end up with recipesTempType "2".
        waitUntil("image menu saved for the week") { week.all { vm(cook).allCld?.get(it)?.recipesTempType == "2" } }
        assertTrue(vm(cook).isImageCook.value!!)
    }

    @Test
    fun lastWeekIsCopiedIntoThisWeek() {
        val cook = cookBook()
        editMode(cook)
        pause(); cook.click(R.id.title_menu)
        // The copy entry sits in the title menu's popup, hence inPop.
        val (past, asked) = open<Activity>(cook, R.id.pop_cook_copy, inPop = true)
        waitUntil("past weeks") { past.texts().any { it.endsWith("(上周)") } }
        // Past weeks are listed by title, and the one ending in (上周) is last week's.
        val lastWeek = past.texts().first { it.endsWith("(上周)") }
        row(past, R.id.past_cook_recycler, lastWeek).findViewById<View>(R.id.past_cook_one_copy).performClick()
        popClick(R.id.pop_copy_to)
        waitUntil("copied") { past.isFinishing }
        assertEquals("复制成功", toast())
        shadowOf(cook).receiveResult(asked, shadowOf(past).resultCode, null)
        // 牛奶 and 苹果 are the dishes of the week-old published day; today's dishes must now equal
        // exactly that list.
        waitUntil("today takes last week's dishes") { vm(cook).findSelectData()?.dishesTemp?.map { it.dishesName } == listOf("牛奶", "苹果") }
    }

    @Test
    fun aDayIsCopiedIntoAnEmptyDayOfNextWeek() {
        val cook = cookBook()
        // weeksAhead 1 moves to next week, which holds no drafts, so no prompt is expected;
        // selectDate is then read as that week's Monday.
        editMode(cook, weeksAhead = 1)
        val monday = vm(cook).selectDate
        pause(); cook.click(R.id.title_menu)
        val (past, asked) = open<Activity>(cook, R.id.pop_cook_copy, inPop = true)
        // past_two_copy on the row showing today's 番茄炒蛋 copies that day into the day selected
        // before opening, next Monday.
        row(past, R.id.past_cook_recycler, "番茄炒蛋").findViewById<View>(R.id.past_two_copy).performClick()
        popClick(R.id.pop_copy_to)
        waitUntil("copied") { past.isFinishing }
        shadowOf(cook).receiveResult(asked, shadowOf(past).resultCode, null)
        // Both of today's meals arrive in order, 小米粥 from breakfast and then 番茄炒蛋 from lunch.
        waitUntil("next Monday takes today's dishes") { vm(cook).allCld?.get(monday)?.dishesTemp?.map { it.dishesName } == listOf("小米粥", "番茄炒蛋") }
        assertTrue(cook.texts().containsAll(listOf("早餐", "小米粥", "午餐")))
    }

    @Test
    fun publishThisWeekThenDeleteIt() {
        val cook = cookBook()
        val v = vm(cook)
        // Last week can be neither edited nor published.
        flingCalendar(cook, up = true)
        pause(); cook.click(R.id.last_week)
        assertEquals("上周", weekTitle(cook))
        // On last week, both edit and send are hidden.
        assertFalse(cook.findViewById<View>(R.id.edit_btn).isShown || cook.findViewById<View>(R.id.title_send).isShown)
        pause(); cook.click(R.id.next_week)
        editMode(cook)
        assertTrue(cook.findViewById<View>(R.id.title_send).isShown)
        pause(); cook.click(R.id.title_send)
        // pop_exit_publish confirms the publish and the screen returns to preview.
        pause(); popClick(R.id.pop_exit_publish)
        waitUntil("published") { toast() == "发布成功" && v.isPreview.value == true }
        // Ids are taken after publishing; each is then looked up among allCld's days, whose
        // published dishes must now equal their drafts.
        val ids = v.getWeekCookBookIds()
        assertTrue(ids.isNotEmpty())
        waitUntil("the week's drafts published") { ids.all { id -> v.allCld!!.values.first { it.id == id }.let { it.dishes == it.dishesTemp } } }
        // editMode asserts the restore prompt again, so even after publishing the week still
        // counts as having drafts.
        editMode(cook)
        pause(); cook.click(R.id.title_menu); pause(); popClick(R.id.pop_del_week_cook)
        assertTrue("是否删除本周的食谱" in textsOf(popup()!!.contentView))
        pause(); popClick(R.id.pop_hint_btn_sure)
        waitUntil("deleted") { v.getWeekCookBookIds().isEmpty() }
        // A week without recipes can be neither published nor deleted.
        pause(); cook.click(R.id.title_send)
        // With no ids left, both send and delete are refused with the same 暂无食谱 toast.
        assertEquals("暂无食谱", toast())
        pause(); cook.click(R.id.title_menu); pause(); popClick(R.id.pop_del_week_cook)
        assertEquals("暂无食谱", toast())
        // The refused delete leaves the title menu open, so it is closed with cancel.
        pause(); popClick(R.id.pop_cook_cancel)
        val week = cook.findViewById<CalendarView>(R.id.calendarView).currentWeekCalendars
            .map { "${it.year}-${v.getMonthStr(it.month)}-${v.getDayStr(it.day)}" }
        // Clearing allCld and querying the week from its first to its last day forces a reload, so
        // the emptiness checked next comes from the server, not the local cache.
        v.allCld = null
        v.queryDataList(week.first(), week.last(), cook)
        waitUntil("the week again from the server") { v.allCld != null }
        assertTrue(v.getWeekCookBookIds().isEmpty())
    }
}
