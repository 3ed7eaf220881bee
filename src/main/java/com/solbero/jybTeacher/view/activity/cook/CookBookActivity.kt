/*
 * Shows a calendar of meal plans and turns the user's date, week and month changes into queries on
 * CookBookVM, which also gets the binding and this screen as its DataCallBack. initView wires the
 * view model and listeners before setUpData stores the current week, and onWeekChange compares
 * every new week against that stored week. A single debounced onClick handles both the screen's
 * own buttons and the buttons of every popup, since each popup is built with this as its listener.
 * Adding a photo runs through the menu, a permission request, the image chooser, camera or album,
 * and finally onActivityResult, which hands the file path to cookBookVM.luban.
 */
package com.solbero.jybTeacher.view.activity.cook

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActCookBookBinding
import com.solbero.jybTeacher.view.activity.cook.viewModel.CookBookVM
import com.solbero.jybTeacher.view.pop.ChooseImagePop
import com.solbero.jybTeacher.view.pop.CookMenuPop
import com.solbero.jybTeacher.view.pop.ExitCookPop
import com.solbero.jybTeacher.view.pop.HintPop
import com.solbero.jybTeacher.view.pop.SharePop
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.Constans
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.util.EmptyUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.kw.db.ExtUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting

/**
 * Because DataCallBack is implemented here and set on the view model in initView, the view model
 * can report back through success, error and refreshData.
 */
class CookBookActivity : BaseActivity<ActCookBookBinding>(), CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnViewChangeListener, CalendarView.OnWeekChangeListener, DataCallBack {
    override fun initTitle() {
        hideTitleView()
    }

    override fun setLayoutID(): ActCookBookBinding {
        return ActCookBookBinding.inflate(inflater)
    }

    override fun getData() {
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }


    /**
     * The menu popup gets this as its click listener, so its buttons arrive in onClick by their
     * ids.
     */
    private val popMenu by lazy { CookMenuPop(this, this) }
    private val cookBookVM by lazy {
        ViewModelProvider(this).get(CookBookVM::class.java)
    }
    /**
     * All three permissions are requested together in requestPermissions, and one combined result
     * decides whether the image chooser opens.
     */
    private val pm = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * Created in setUpData. The share branch of onClick dereferences it with !!, so it relies on
     * setUpData having already run.
     */
    private var sharePop: SharePop? = null
    /**
     * The view model receives the binding and the callback before setRange runs, and the calendar
     * listeners are registered before setUpData scrolls the calendar.
     */
    override fun initView() {
        setImmerseTitle(bd.root)
        cookBookVM.bd = bd
        cookBookVM.dataCallBack = this
        bd.cookVM = cookBookVM
        cookBookVM.setRange()
        bd.calendarView.setOnCalendarSelectListener(this)
        bd.calendarView.setOnYearChangeListener(this)
        bd.calendarView.setOnMonthChangeListener(this)
        bd.calendarView.setOnWeekChangeListener(this)
        bd.calendarView.setOnViewChangeListener(this)
        bd.imageBack.setOnClickListener(this)
        bd.btnBreakfast.setOnClickListener(this)
        bd.btnLunch.setOnClickListener(this)
        bd.btnAddFood.setOnClickListener(this)
        bd.btnSupper.setOnClickListener(this)
        bd.btnMidnight.setOnClickListener(this)
        bd.titleMenu.setOnClickListener(this)
        bd.titleSend.setOnClickListener(this)
        bd.editBtn.setOnClickListener(this)
        setBtnListener(true)
    }

    /**
     * Passing false detaches the week arrows, but the shown code only calls this with true.
     */
    private fun setBtnListener(set: Boolean) {
        bd.lastWeek.setOnClickListener(if (set) this else null)
        bd.nextWeek.setOnClickListener(if (set) this else null)
    }


    /**
     * The calendar scrolls to today before currentWeekCalendars is read, so the stored week is the
     * current one that onWeekChange uses as its reference.
     */
    override fun setUpData() {
        sharePop = SharePop(this, this)
        cookBookVM.initLayoutManager()
        bd.calendarView.scrollToCurrent()
        cookBookVM.currentWeekCalendars = bd.calendarView.currentWeekCalendars
    }


    /**
     * The selected date becomes a "year-month-day" string. For example, month 3 and day 7 give
     * year + "-" + getMonthStr(3) + "-" + getDayStr(7), which is the key that setListData loads.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        cookBookVM.setListData(
            StringBuilder().append(calendar.year).append("-")
                .append(cookBookVM.getMonthStr(calendar.month)).append("-")
                .append(cookBookVM.getDayStr(calendar.day)).toString()
        )
    }

    override fun onCalendarOutOfRange(calendar: Calendar) {
    }

    override fun onYearChange(year: Int) {
    }

    /**
     * The last argument is true only when the month scrolled to is the month of the selected day.
     */
    override fun onMonthChange(year: Int, month: Int) {
        bd.titleTime.setText("${month}月")
        cookBookVM.queryCalendarsData(
            year,
            month,
            this,
            bd.calendarView.selectedCalendar.month == month
        )
    }

    /**
     * The flag is kept in two places: the activity field is read by the menu logic, and the
     * LiveData drives the bound layout. Switching to week view scrolls to the selected day so that
     * its week is shown, then sets the title from that week.
     */
    override fun onViewChange(monthView: Boolean) {
        isMonthView = monthView
        cookBookVM.isMonthView.value = monthView
        if (monthView) {
            bd.titleTime.setText("${bd.calendarView.selectedCalendar.month}月")
        } else {
            val selectedCalendar = bd.calendarView.selectedCalendar
            setScrollToCurrent(selectedCalendar.year, selectedCalendar.month, selectedCalendar.day)
            cookBookVM.setMonthTitle(bd.calendarView.currentWeekCalendars)
        }
    }

    private fun setScrollToCurrent(year: Int, month: Int, day: Int) {
        bd.calendarView.scrollToCalendar(year, month, day)
    }

    /**
     * When the first day of the new week equals the first day of the stored current week, the
     * calendar goes back to today with animation. When the week starts before the minimum range,
     * the calendar moves to the range's first date. Otherwise the week's first day is selected.
     * The title is updated in every case.
     */
    override fun onWeekChange(weekCalendars: MutableList<Calendar>?) {
        val calendar = weekCalendars!!.first()
        if (calendar.timeInMillis == cookBookVM.currentWeekCalendars.first().timeInMillis) {
            //返回当前
            bd.calendarView.scrollToCurrent(true)
        } else {
            if (calendar.timeInMillis < bd.calendarView.minRangeCalendar.timeInMillis) {
                setScrollToCurrent(
                    bd.calendarView.minRangeCalendar.year,
                    bd.calendarView.minRangeCalendar.month,
                    bd.calendarView.minRangeCalendar.day
                )
            } else {
                setScrollToCurrent(calendar.year, calendar.month, calendar.day)
            }
        }
        cookBookVM.setMonthTitle(weekCalendars)
    }

    //当前是否是月视图
    private var isMonthView = true
    /**
     * Time of the last accepted click. A click at 1000 ms sets it, a click at 1300 ms is ignored
     * because 300 is not over 500, and a click at 1600 ms is accepted.
     */
    private var mExitTime: Long = 0

    /**
     * Popup buttons reach this method too, so their ids share one when block with the screen's
     * buttons.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        if (System.currentTimeMillis() - mExitTime > 500) {
            mExitTime = System.currentTimeMillis()
            when (v.id) {
                R.id.image_back -> {//返回按钮
                    finish()
                }
                R.id.edit_btn -> {//新建底部按钮
                    // Preview status is cleared first. If the week has a stored draft, the restore
                    // prompt is shown; otherwise replaceTemp runs directly.
                    cookBookVM.setNotPreviewStatus(false)
                    if (cookBookVM.queryThisWeekHasTemp()) {
                        addDraftPop.showAtLocation(
                            bd.root, Gravity.CENTER, 0, 0
                        )
                    } else {
                        cookBookVM.replaceTemp()
                    }
                }
                R.id.title_menu -> {//菜单按钮
                    // In preview mode setHideCreateView gets false. Otherwise it gets true only in
                    // week view with value above -7, so value -7 gives false and value 0 in week
                    // view gives true.
                    val value = cookBookVM.getDifferNum(bd.calendarView.currentWeekCalendars)
                    if (cookBookVM.isPreview.value == true) {
                        popMenu.setHideCreateView(false)
                    } else {
                        popMenu.setHideCreateView(!(value <= -7 || isMonthView))
                    }
                    // Receives true when the selected data has a non-empty shareUrl.
                    popMenu.setHideShare(EmptyUtils.isNotEmpty(cookBookVM.findSelectData()?.shareUrl))
                    popMenu.showAtLocation(bd.root, Gravity.BOTTOM, 0, 0)
                }
                R.id.last_week -> {//上周
                    bd.calendarView.scrollToPre(true)
                }
                R.id.next_week -> {//下周
                    bd.calendarView.scrollToNext(true)
                }
                R.id.title_send -> {//发布
                    // The early return leaves onClick after mExitTime has already been updated, so
                    // the debounce still applies to the next click.
                    if (cookBookVM.getWeekCookBookIds().isEmpty()) {
                        toastShow("暂无食谱")
                        return
                    }
                    showPop()
                }
                R.id.btn_breakfast -> {//跳转早餐
                    cookBookVM.toAddCook(this, 1)
                }
                R.id.btn_lunch -> {//跳转午餐
                    cookBookVM.toAddCook(this, 2)
                }
                R.id.btn_supper -> {//跳转晚餐
                    cookBookVM.toAddCook(this, 4)
                }
                R.id.btn_midnight -> {//跳转夜宵
                    cookBookVM.toAddCook(this, 5)
                }
                R.id.btn_add_food -> {//跳转点心
                    cookBookVM.toAddCook(this, 3)
                }
                R.id.pop_cook_cancel -> {//取消菜单
                    popMenu.dismiss()
                }
                R.id.pop_add_image_cook -> {//编辑食谱-添加照片
                    popMenu.dismiss()
                    requestPermissions()
                }
                R.id.pop_cook_copy -> {//复制上周食谱
                    cookBookVM.toCopy(this)
                    popMenu.dismiss()
                }
                R.id.pop_cook_share -> {//分享
                    // The school name is taken from stored user info with id 1L by matching the
                    // current school id. It is null when nothing matches, and then the share title
                    // uses the fixed fallback name.
                    val schoolName = ExtUtils.queryUserInfo(1L)?.schoolInfos?.find {
                        it.schoolId == TopUtils.querySchoolId()
                    }?.schoolName
                    sharePop?.setShareInfo(
                        schoolName, "${
                            if (EmptyUtils.isEmpty(
                                    schoolName
                                )
                            ) "示例幼儿园" else schoolName
                        }邀您关注宝宝食谱", cookBookVM.findSelectData()?.shareUrl,
                        cookBookVM.findSelectData()?.shareImg, cookBookVM.findSelectData()?.id,
                        Constans.RECIPES
                    )
                    sharePop!!.showAtLocation(bd.root, Gravity.BOTTOM, 0, 0)
                    popMenu.dismiss()
                }
                // The confirmation text embeds the current title text, so it names the shown month
                // or week.
                R.id.pop_del_week_cook -> {//删除该周食谱
                    if (cookBookVM.getWeekCookBookIds().isEmpty()) {
                        toastShow("暂无食谱")
                        return
                    }
                    delHintPop.setContentText("是否删除${bd.titleTime.text}的食谱")
                    delHintPop.showAtLocation(bd.root, Gravity.CENTER, 0, 0)
                    popMenu.dismiss()
                }
                R.id.pop_exit_close -> {//关闭菜单
                    exitPop.dismiss()
                }
                R.id.pop_exit_publish -> {//发布菜单确定
                    cookBookVM.sendCookBook(this)
                    exitPop.dismiss()
                }
                R.id.pop_exit -> {//发布菜单取消
                    exitPop.dismiss()
                }
                // addDraftPop and delHintPop are both HintPop instances sharing these button ids,
                // so isShowing tells which prompt was answered. Cancel on the draft prompt calls
                // replaceTemp.
                R.id.pop_hint_btn_cancel -> {//是否删除该周食谱
                    if (addDraftPop.isShowing) {
                        addDraftPop.dismiss()
                        cookBookVM.replaceTemp()
                    } else {
                        delHintPop.dismiss()
                    }
                }
                R.id.pop_hint_btn_sure -> {//是否删除该周食谱确定
                    // Confirming the draft prompt reloads the list for the selected date.
                    // Confirming the delete prompt deletes the week's recipes.
                    if (addDraftPop.isShowing) {
                        addDraftPop.dismiss()
                        cookBookVM.setListData(cookBookVM.selectDate)
                    } else {
                        cookBookVM.delWeekCookBook(this)
                        delHintPop.dismiss()
                    }
                }
                R.id.pop_choose_image_camera -> {//图片选择框继续拍照
                    cookBookVM.camera(this)
                    chooseImagePop.dismiss()
                }
                R.id.pop_choose_image_photo -> {//图片选择框选择照片
                    cookBookVM.zhiHu(this)
                    chooseImagePop.dismiss()
                }
                R.id.pop_choose_image_cancel -> {//图片选择框取消
                    chooseImagePop.dismiss()
                }
            }
        }
    }


    /**
     * Both prompts route their buttons to onClick and differ only in their text.
     */
    private val delHintPop by lazy {
        HintPop(this, "是否删除本周的食谱", this)
    }
    private val addDraftPop by lazy {
        HintPop(this, "有未发布的食谱，是否恢复", this)
    }

    /**
     * Code REQUEST_CODE_CHOOSE returns album paths, of which only the first is compressed. Code 1
     * is the camera: on Android N and above the path comes from cameraSavePath, otherwise from the
     * uri's encoded path. Request 100 with result 100 re-queries the selected day; request 200
     * with result 100 reloads the current week.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            (requestCode == cookBookVM.REQUEST_CODE_CHOOSE) && (resultCode == Activity.RESULT_OK) -> {
                cookBookVM.luban(
                    MultiMediaSetting.obtainPathResult(data)
                        .first(), this
                )
            }
            (requestCode == 1) && (resultCode == Activity.RESULT_OK) -> {
                cookBookVM.luban(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) cookBookVM.cameraSavePath!!.path else cookBookVM.uri!!.encodedPath!!,
                    this,
                )
            }
            (requestCode == 100) && (resultCode == 100) -> {//从该食谱详情回来刷新
                cookBookVM.queryDataList(
                    cookBookVM.selectDate,
                    cookBookVM.selectDate,
                    this,
                    cookBookVM.IS_DAY,
                    true
                )
            }
            (requestCode == 200) && (resultCode == 100) -> {//从预览
                cookBookVM.queryCurrentWeekDate(this)
            }
        }
    }

    /**
     * The publish dialog's title is taken from the current title text, which is the shown month or
     * week.
     */
    private fun showPop() {
        exitPop.setTitle(bd.titleTime.text.toString())
        exitPop.showAtLocation(bd.root, Gravity.CENTER, 0, 0)
    }

    private val exitPop by lazy {
        ExitCookPop(this, this)
    }
    private val chooseImagePop by lazy {
        ChooseImagePop(this, this)
    }

    /**
     * requestEachCombined emits one result for all three permissions, so the chooser opens only
     * when every one is granted. Both denial branches show the same toast.
     */
    private fun requestPermissions() {
        val permissions = RxPermissions(this)
        permissions.requestEachCombined(*pm).subscribe { permission ->
            when {
                permission.granted -> {    // 用户已经同意该权限
                    chooseImagePop.showAtLocation(bd.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                }
                permission.shouldShowRequestPermissionRationale -> {     //用户拒绝了该权限，没有选中『不再询问』（Never ask again）
                    Toast.makeText(
                        this, "用户拒绝了权限可能导致部分功能无法使用", Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {   // 用户拒绝了该权限，并且选中『不再询问』
                    Toast.makeText(
                        this, "用户拒绝了权限可能导致部分功能无法使用", Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Ignores callType and always shows the draft-restore prompt, so any success the view model
     * reports leads to that prompt.
     */
    override fun success(callType: Int) {
        addDraftPop.showAtLocation(bd.root, Gravity.CENTER, 0, 0)
    }

    override fun error(errorCode: Int) {
    }

    override fun refreshData() {
    }

}
