/*
 * Shows a school-wide attendance summary for a day picked from a drop-down calendar, with one row
 * per class. initView finds the class list from stored user info, connects the list adapter and
 * limits the calendar to a range. Each calendar selection after the first calls queryData.
 * queryData joins the class ids and calls queryResult, whose success callback passes the rows to
 * queryResultSuccess; that method adds class names, sums the counts and updates the summary views.
 * The list field keeps the last response, so tapping a row opens the per-class screen with that
 * row.
 */
package com.solbero.jybTeacher.view.activity.clockingIn

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActStatisBinding
import com.solbero.jybTeacher.view.activity.clockingIn.adapter.StatisAllAdapter
import com.solbero.jybTeacher.view.pop.CalendarPop
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.vewModel.bean.StatisBean
import com.solbero.lib_db.bean.Clazz
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.kw.db.ExtUtils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class StatisAllActivity : BaseActivity<ActStatisBinding>(),
    OnItemClickListener,
    CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener {
    private var calendarPop: CalendarPop? = null
    /**
     * Classes of the chosen school, or null when there is no user info or no school matches. It is
     * read both to build the id string and to fill in class names.
     */
    private var listClazs: List<Clazz>? = null
    private val adapter: StatisAllAdapter by lazy { StatisAllAdapter() }
    /**
     * Last response rows, shown by the adapter in the same order, so onItemClick can index it by
     * position.
     */
    private var list: List<StatisBean>? = ArrayList()
    /**
     * Counts calls to onCalendarSelect; a value of 1 marks the first selection, which is not
     * queried.
     */
    private var numCount = 0
    override fun setUpData() {

    }

    override fun initTitle() {
        title = "宝宝考勤"
        btnRight.text = "请假记录"
    }

    override fun setLayoutID(): ActStatisBinding {
        return ActStatisBinding.inflate(inflater)
    }

    override fun initView() {
        // With no stored school id the first school's classes are used; otherwise the classes of
        // the school whose id matches.
        listClazs = if (EmptyUtils.isEmpty(TopUtils.querySchoolId())) {
            ExtUtils.queryUserInfo(1)?.schoolInfos?.firstOrNull()?.clazzes

        } else {
            ExtUtils.queryUserInfo(1)?.schoolInfos?.firstOrNull {
                it.schoolId == TopUtils.querySchoolId()
            }?.clazzes
        }
        bd.statisRecycler.layoutManager = LinearLayoutManager(this)
        bd.statisRecycler.adapter = adapter
        adapter.setOnItemClickListener(this)
        calendarPop = CalendarPop(this, false)
        calendarPop!!.calendar!!.setOnCalendarSelectListener(this)
        calendarPop!!.calendar!!.setOnYearChangeListener(this)
        calendarPop!!.calendar!!.setOnMonthChangeListener(this)
        // Despite its name, endMonth holds the start month of the range. Months 1 to 3 wrap into
        // the previous year: month 2 of year Y gives Y-1, month 11, while month 7 gives Y, month
        // 4.
        var startYear = 0
        var endMonth = 0
        if (calendarPop!!.calendar!!.curMonth < 4) {
            startYear = calendarPop!!.calendar!!.curYear - 1;
        } else {
            startYear = calendarPop!!.calendar!!.curYear;
        }
        if (calendarPop!!.calendar!!.curMonth == 3) {
            endMonth = 12
        } else if (calendarPop!!.calendar!!.curMonth == 2) {
            endMonth = 11
        } else if (calendarPop!!.calendar!!.curMonth == 1) {
            endMonth = 10
        } else {
            endMonth = calendarPop!!.calendar!!.curMonth - 3
        }
        //设置日期范围：三个月前的1日到今天
        calendarPop!!.calendar!!.setRange(
            startYear,
            endMonth, 1,
            calendarPop!!.calendar!!.curYear,
            calendarPop!!.calendar!!.curMonth,
            calendarPop!!.calendar!!.curDay
        )
        //滚动到当前日期
        calendarPop!!.calendar!!.scrollToCurrent()
        // Closing the pop turns the arrow beside the date back to down.
        calendarPop!!.setOnDismissListener {
            setPopDateIc(false)
        }
        bd.statisDate.setOnClickListener(this)


    }

    /**
     * true shows the up arrow while the calendar is open, false shows the down arrow.
     */
    private fun setPopDateIc(status: Boolean) {
        var drawable: Drawable? =
            if (status) resources.getDrawable(R.mipmap.ic_line_up) else resources.getDrawable(R.mipmap.ic_line_down)
        bd.statisDate.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // The right title button, labelled in initTitle, opens the leave list.
            R.id.common_act_title_main_right -> {
                startActivity(Intent(this, LeaveListActivity::class.java))

            }
            R.id.statis_date -> {
                setPopDateIc(true)
                calendarPop?.showAsDropDown(bd.line)
            }
        }
    }

    override fun getData() {

    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    override fun refreshData() {

    }

    /**
     * Sends the row at this position to StatisClassActivity; list is null-asserted and is the same
     * list given to the adapter.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var intent = Intent(this, StatisClassActivity::class.java)
        intent.putExtra("itemClass", list!![position])
        startActivity(intent)
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    /**
     * The label uses unpadded numbers, while the query date is zero-padded: 2024, 3, 5 becomes
     * "2024-03-05".
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        numCount++
        bd.statisDate.text =
            "${calendar!!.year}年${calendar.month}月${calendar.day}日"

        // 第一次选中（初始化时）不查询
        if (numCount != 1) {
            queryData(
                "${calendar.year}-" + (if (calendar.month < 10) "0" + calendar.month else calendar.month) + "-" + (if (calendar.day < 10) "0" + calendar.day else calendar.day)
            )
        }
    }

    override fun onMonthChange(year: Int, month: Int) {
    }

    override fun onYearChange(year: Int) {

    }

    /**
     * Builds a comma-separated id string with no trailing comma, so ids a, b, c give "a,b,c". A
     * null or empty class list yields an empty string, and no request is sent.
     */
    private fun queryData(time: String) {
        var clazsId = StringBuffer()
        listClazs?.let {
            for ((index, en) in it.withIndex()) {
                if (index == it.size - 1) {
                    clazsId.append(en.clazzId)
                } else {
                    clazsId.append(en.clazzId + ",")
                }
            }
        }

        if (EmptyUtils.isNotEmpty(clazsId.toString())) {
            queryResult(time, clazsId.toString(), TopUtils.querySchoolId())
        }
    }

    /**
     * getErr does nothing, so a failed request leaves the previous rows and totals on screen.
     */
    private fun queryResult(time: String, clazsId: String, schoolId: String) {
        HttpMethod.getInstance()
            .queryClassListStatis(
                time,
                clazsId,
                schoolId,
                ProgressSubscriber(
                    this,
                    true,
                    object : SubscriberOnNextListenter<List<StatisBean>> {
                        override fun next(t: List<StatisBean>) {
                            queryResultSuccess(t)
                        }

                        override fun getErr(err: Int) {

                        }
                    })
            )
    }

    /**
     * For each row, copies the name of the class with the matching id and adds its total, no-show,
     * sick, personal-leave and clock-in counts to the running sums. A null list gives all-zero
     * sums and clears the adapter.
     */
    private fun queryResultSuccess(list: List<StatisBean>?) {
        this.list = list
        var allNUmber = 0;
        var otherNuber = 0;
        var numberSick = 0;
        var numberThing = 0;
        var update = 0;
        list?.let {
            for ((index, en) in it.withIndex()) {
                listClazs?.let {
                    for (elist in it) {
                        if (en.classId == elist.clazzId) {
                            en.className = elist.clazzName
                        }
                    }
                }
                allNUmber += list.get(index).classTotal
                otherNuber += list.get(index).noShowNum
                numberSick += list.get(index).sickNum
                numberThing += list.get(index).thingNum
                update += list.get(index).clockInNum
            }
        }

        adapter.setList(this.list)

        bd.statisAll.text = update.toString()
        bd.noComNum.text = otherNuber.toString()
        bd.sickNum.text = numberSick.toString()
        bd.thingNum.text = numberThing.toString()
        // The full-attendance icon shows only when clock-ins equal the total and the total is
        // above zero; otherwise the breakdown layout shows.
        if (update != allNUmber) {
            bd.allComIc.visibility = View.GONE
            bd.otherL.visibility = View.VISIBLE
        } else {
            if (allNUmber == 0) {
                bd.allComIc.visibility = View.GONE
                bd.otherL.visibility = View.VISIBLE
            } else {
                bd.otherL.visibility = View.GONE
                bd.allComIc.visibility = View.VISIBLE
            }


        }
        // Computes the clock-in percentage. For example, 2 of 3 gives 66.666…, which formats to
        // "66.67" and becomes 66.67f. Locale.ROOT keeps '.' as the separator so toFloat can parse
        // it.
        if (allNUmber > 0) {
            val number: Double = update.toDouble() / allNUmber * 100
            val df =
                DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)) //构造方法的字符格式这里如果小数不足2位,会以0补足
            df.roundingMode = RoundingMode.HALF_UP //设置四舍五入模式
            var ratio = df.format(number)
            bd.progressView.setProgress(ratio.toFloat())
        } else {
            // With a total of zero, progress is set to 0 and the division is skipped.
            bd.progressView.setProgress(0F)
        }
    }
}
