/*
 * Shows one class's daily clock-in statistics: totals and an attendance percentage at the top, and
 * a student list below. The class comes either from an itemClass extra or, in getData, from a
 * notice message whose class summary is fetched from the server. A CalendarPop limited to about
 * the last three months supplies the date. Each accepted date selection requests both the student
 * list (queryList) and the class summary (queryResult), whose responses feed queryListSuccess and
 * setUpData. itemClass is shared by all these steps and must be set before initView, setUpData or
 * a date query runs.
 */
package com.solbero.jybTeacher.view.activity.clockingIn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActStatisBinding
import com.solbero.jybTeacher.view.activity.clockingIn.adapter.StatisClassAdapter
import com.solbero.jybTeacher.view.pop.CalendarPop
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.vewModel.bean.ItemStatisStudent
import com.solbero.lib_common.vewModel.bean.NoticeMessage
import com.solbero.lib_common.vewModel.bean.StatisBean
import com.solbero.lib_common.vewModel.bean.StatisStudent
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class StatisClassActivity : BaseActivity<ActStatisBinding>(), OnItemClickListener, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener {
    /**
     * Current class summary, replaced by each summary response and read by setUpData and by the
     * date queries.
     */
    private var itemClass: StatisBean? = null
    /**
     * Set only by getData; when true, initView may widen the calendar range to reach signInTime,
     * and the first date selection is not skipped.
     */
    private var isNotice = false
    private var list: List<ItemStatisStudent>? = null
    /**
     * Counts date selection callbacks so onCalendarSelect can skip the first one outside notice
     * mode.
     */
    private var numCount = 0
    private val adapter by lazy { StatisClassAdapter() }
    private var calendarPop: CalendarPop? = null
    private lateinit var bbNum: TextView
    override fun initTitle() {
        // Null when the screen was opened without an itemClass extra, which getRetunData reports
        // as false.
        itemClass = intent.getSerializableExtra("itemClass") as StatisBean?
        setTitle(itemClass?.className)
    }

    override fun setLayoutID(): ActStatisBinding {
        return ActStatisBinding.inflate(inflater)
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return itemClass!=null
    }

    override fun initView() {
        bd.statisRecycler.run {
            layoutManager = LinearLayoutManager(this@StatisClassActivity)
            adapter = this@StatisClassActivity.adapter
        }
        val head = LayoutInflater.from(this).inflate(R.layout.layout_statis_title_view, null)
        bbNum = head.findViewById(R.id.bb_num)
        adapter.addHeaderView(head)
        adapter.setOnItemClickListener(this)
        //初始化弹出框
        calendarPop = CalendarPop(this, false)
        calendarPop!!.calendar!!.setOnCalendarSelectListener(this)
        calendarPop!!.calendar!!.setOnYearChangeListener(this)
        calendarPop!!.calendar!!.setOnMonthChangeListener(this)
        var startYear: Int
        var startMonth: Int
        // The range starts on day 1 three months back and wraps into the previous year: current
        // month 2 gives month 11 of the previous year, while current month 6 gives month 3 of the
        // same year.
        if (calendarPop!!.calendar!!.curMonth < 4) {
            startYear = calendarPop!!.calendar!!.curYear - 1
        } else {
            startYear = calendarPop!!.calendar!!.curYear
        }
        startMonth = when (calendarPop!!.calendar!!.curMonth) {
            3 -> 12
            2 -> 11
            1 -> 10
            else -> calendarPop!!.calendar!!.curMonth - 3
        }

        var startDay = 1
        var endYear = calendarPop!!.calendar!!.curYear
        var endMonth = calendarPop!!.calendar!!.curMonth
        var endDay = calendarPop!!.calendar!!.curDay
        // In notice mode the range is stretched to include the notice day, so the calendar can
        // open on it even when it lies outside the default window.
        if (isNotice) {
            val startTime = TimeUtils.string2Millis("$startYear-$startMonth-$startDay", "yyyy-MM-dd")
            val endTime = TimeUtils.string2Millis("$endYear-$endMonth-$endDay", "yyyy-MM-dd")
            // signInTime is read at fixed positions, so it must hold a four-digit year, a
            // two-digit month and a two-digit day at offsets 0, 5 and 8.
            val noticeTime = TimeUtils.string2Millis("${itemClass!!.signInTime.substring(0, 4).toInt()}-${itemClass!!.signInTime.substring(5, 7).toInt()}-${itemClass!!.signInTime.substring(8, 10).toInt()}")
            // A notice day later than today moves the end of the range to that day.
            if (endTime < noticeTime) {
                //加载到消息的日子
                endYear = itemClass!!.signInTime.substring(0, 4).toInt()
                endMonth = itemClass!!.signInTime.substring(5, 7).toInt()
                endDay = itemClass!!.signInTime.substring(8, 10).toInt()
            }
            // A notice day earlier than the window start moves the start of the range to that day.
            if (startTime > noticeTime) {
                startDay = itemClass!!.signInTime.substring(8, 10).toInt()
                startYear = itemClass!!.signInTime.substring(0, 4).toInt()
                startMonth = itemClass!!.signInTime.substring(5, 7).toInt()
            }
        }
        calendarPop!!.calendar!!.setRange(startYear, startMonth, startDay, endYear, endMonth, endDay)
        // Opens the calendar on the class's signInTime day; in notice mode the adjustments above
        // keep that day inside the range.
        calendarPop!!.calendar!!.scrollToCalendar(itemClass!!.signInTime.substring(0, 4).toInt(), itemClass!!.signInTime.substring(5, 7).toInt(), itemClass!!.signInTime.substring(8, 10).toInt())
        // Restores the down arrow on the date label whenever the popup closes.
        calendarPop!!.setOnDismissListener { setPopDateIc(false) }
        bd.statisDate.setOnClickListener(this)
    }

    private fun setPopDateIc(isUp: Boolean) {
        // isUp picks the arrow drawn at the right end of the date label: up while the popup is
        // open, down otherwise.
        val downImg = if (isUp) resources.getDrawable(R.mipmap.ic_line_up) else resources.getDrawable(R.mipmap.ic_line_down)
        bd.statisDate.setCompoundDrawablesWithIntrinsicBounds(null, null, downImg, null)
    }

    override fun getData() {
        isNotice = true
        // Cast without a null check, so the screen needs a messageBean extra whenever getData
        // runs.
        val message = intent.getSerializableExtra("messageBean") as NoticeMessage
        setTitle(message.clazzName)
        // Sends the first ten characters of beginTime. The first class in the response becomes
        // itemClass, and initChild continues the setup.
        HttpMethod.getInstance().queryClassListStatis(message.beginTime!!.substring(0, 10), message.clazzId!!, message.schoolId!!,
                ProgressSubscriber<List<StatisBean?>?>(this, true, object : SubscriberOnNextListenter<List<StatisBean>> {
                    override fun next(t: List<StatisBean>) {
                        itemClass = t[0]
                        initChild()
                    }

                    override fun getErr(status: Int) {
                    }
                }))
        // Marks the notice as read only when it has an id; the result of that request is ignored.
        message.id?.run {
            clearRead(this)
        }
    }

    private fun clearRead(id: String) {
        HttpMethod.getInstance().clearReadMSG(id, ProgressSubscriber<Any>(this, false, object : SubscriberOnNextListenter<Any> {
            override fun next(t: Any?) {
            }

            override fun getErr(status: Int) {

            }
        }))
    }

    override fun setUpData() {
        //年级扫码总人数
        val classTotal = itemClass!!.classTotal
        //缺席人数
        val noShowNum = itemClass!!.noShowNum
        //请假人数
        val leaveNum = itemClass!!.sickNum
        //事假人数
        val matterNum = itemClass!!.thingNum
        //年级打卡人数
        val grayScanNum = itemClass!!.clockInNum

        bd.statisAll.text = grayScanNum.toString()
        //未签到人数
        bd.noComNum.text = noShowNum.toString()
        bd.sickNum.text = leaveNum.toString()
        bd.thingNum.text = matterNum.toString()

        // The all-complete icon shows only when everyone clocked in and the class is not empty. A
        // class of size zero shows the detail counts instead.
        if (grayScanNum != classTotal) {
            bd.allComIc.visibility = View.GONE
            bd.otherL.visibility = View.VISIBLE
        } else {
            if (classTotal == 0) {
                bd.allComIc.visibility = View.GONE
                bd.otherL.visibility = View.VISIBLE
            } else {
                bd.otherL.visibility = View.GONE
                bd.allComIc.visibility = View.VISIBLE
            }

        }
        // Computes the percentage with two decimals, rounded half up: 18 of 20 gives 0.9, which is
        // formatted as 90.00 and set as 90.0. Locale.ROOT keeps a dot separator so toFloat can
        // parse the text. A classTotal of 0 sets 0 and avoids dividing by zero.
        if (classTotal > 0) {
            val p = grayScanNum.toDouble() / classTotal
            val df = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)) //格式化小数
            df.roundingMode = RoundingMode.HALF_UP //四舍五入, 默认为ROUND_HALF_EVEN
            val percent = df.format(p * 100)
            bd.progressView.setProgress(percent.toFloat())
        } else {
            bd.progressView.setProgress(0F)
        }

    }

    override fun onBackPressed() {
        closeActivity(100)
    }

    override fun refreshData() {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.common_act_title_main_left -> closeActivity(100)
            R.id.statis_date -> {
                setPopDateIc(true)
                calendarPop?.showAsDropDown(bd.line)
            }
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // Outside notice mode the first callback is skipped, so only later selections trigger
        // requests.
        numCount++
        bd.statisDate.text = calendar!!.year.toString() + "年" + calendar.month + "月" + calendar.day + "日"
        // Month and day are padded to two digits for the yyyy-MM-dd request date: month 3 and day
        // 5 give -03-05.
        val month = if (calendar.month < 10) {
            "0${calendar.month}"
        } else {
            calendar.month
        }
        val day = if (calendar.day < 10) {
            "0${calendar.day}"
        } else {
            calendar.day
        }
        if (numCount != 1 || isNotice) {
            //请求当日打卡数据
            queryData("${calendar.year}-$month-$day")
            //请求年级打卡汇总
            queryResult("${calendar.year}-$month-$day", itemClass!!.classId, TopUtils.querySchoolId())
        }
    }

    private fun queryResult(time: String, clazzIds: String, schoolId: String) {
        HttpMethod.getInstance().queryClassListStatis(time, clazzIds, schoolId,
                ProgressSubscriber<List<StatisBean?>?>(this, true, object : SubscriberOnNextListenter<List<StatisBean>> {
                    override fun next(t: List<StatisBean>) {
                        // Keeps the entry whose classId matches the current class, then redraws
                        // the summary.
                        itemClass = t.first() { it.classId == itemClass!!.classId }
                        setUpData()
                    }

                    override fun getErr(status: Int) {
                    }
                }))
    }

    private fun queryData(time: String) {
        // Page 1 with a size of 10000 asks for the whole list in one page.
        queryList(time, itemClass!!.classId, 1, 10000)
    }


    override fun onYearChange(year: Int) {
    }

    override fun onMonthChange(year: Int, month: Int) {
    }

    private fun queryList(time: String, clazzId: String, pageNo: Int, pageSize: Int) {
        HttpMethod.getInstance().queryStudentStatis(time, clazzId, pageNo, pageSize,
                ProgressSubscriber<StatisStudent>(this, true, object : SubscriberOnNextListenter<StatisStudent> {
                    override fun next(t: StatisStudent) {
                        queryListSuccess(t)
                    }

                    override fun getErr(status: Int) {

                    }
                }))

    }

    private fun queryListSuccess(statisStudent: StatisStudent) {
        list = statisStudent.list
        // The header shows the list size; statisStudent.list must be non-null because of the !!
        // here.
        bbNum.text = "全部宝宝" + "(${list!!.size})"
        adapter.setList(list)
    }
}
