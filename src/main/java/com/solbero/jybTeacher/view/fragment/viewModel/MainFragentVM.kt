/*
 * Drives a teacher's home screen. It finds the classes of the current school in the stored user
 * record, then fetches attendance totals, content-centre counts and home messages, and sends a
 * parent reminder. Each request stores its result in a public field and then passes a call-type
 * code to dataCallBack, so the screen reads list, listCenter and totalCenterNum, or msgList when
 * that code arrives. The attendance list is turned into pie slices by setDate through
 * getChartData. dataCallBack must be assigned before any request runs, and getClazzs must run
 * before queryData, or no class ids are found.
 */
package com.solbero.jybTeacher.view.fragment.viewModel

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.fragment.app.FragmentActivity

import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.model.ChoosePhotoViewModel
import com.solbero.jybTeacher.view.activity.bbVideo.BBLiveActivity
import com.solbero.jybTeacher.view.activity.clockingIn.StatisAllActivity
import com.solbero.jybTeacher.view.activity.cook.CookBookActivity
import com.solbero.jybTeacher.view.activity.dynamic.CreateCenterActivity
import com.solbero.jybTeacher.view.activity.notice.TNoticeListActivity
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.SizeUtils
import com.solbero.lib_common.util.ToastUtils
import com.solbero.lib_common.vewModel.bean.CenterStatisBean
import com.solbero.lib_common.vewModel.bean.MainMSG
import com.solbero.lib_common.vewModel.bean.Statis
import com.solbero.lib_common.vewModel.bean.StatisBean
import com.solbero.lib_db.bean.Clazz
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.kw.db.ExtUtils

class MainFragentVM : ChoosePhotoViewModel() {

    /**
     * lateinit, so any request whose callback fires before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataCallBack: DataCallBack

    private var listClazs: MutableList<Clazz>? = null
    var totalCenterNum: Int = 0
    var list: MutableList<StatisBean>? = mutableListOf()

    /**
     * Codes passed to dataCallBack.success: 1 means the attendance list is ready, 2 means centre
     * counts are ready, 3 means messages are ready, 4 means the reminder was sent, and 5 means
     * there is no attendance data, either because there are no classes or because the request
     * failed.
     */
    val CALLTYPECHART: Int = 1
    val CALLTYPECENTER: Int = 2
    val CALLTYPEMSG: Int = 3
    val CALLTYPETOAST: Int = 4
    val CALLTYPECHARTNODATA: Int = 5

    var listCenter: MutableList<Statis> = mutableListOf()
    var msgList = mutableListOf<MainMSG>()
    /**
     * Sent to toastFamily by toastPatriarch; it stays empty until the screen sets it.
     */
    var pressNoticeId = ""

    fun getClazzs() {
        // With no stored school id, the classes of the user's first school are used. Otherwise the
        // school whose id matches is used. If no school matches, or the user record is absent,
        // listClazs becomes null and queryData reports code 5.
        listClazs = if (EmptyUtils.isEmpty(TopUtils.querySchoolId())) {
            ExtUtils.queryUserInfo(1)?.schoolInfos?.firstOrNull()?.clazzes
        } else {
            ExtUtils.queryUserInfo(1)?.schoolInfos?.firstOrNull { s ->
                s.schoolId == TopUtils.querySchoolId()
            }?.clazzes
        }
    }

    /**
     * 生成扇形图中间文字
     */
    fun generateCenterSpannableText(value: Float): SpannableString {
        // Rounds up to a whole percent: 87.2 truncates to 87, which is below 87.2, so 88 is shown,
        // while 90.0 stays 90.
        val value2 = value.toInt().let {
            if (it < value) {
                value.toInt() + 1
            } else {
                it
            }
        }
        val append = "$value2%\n" + "出勤率"
        // For 88 the text is "88%\n出勤率". The number spans cover indices 0 to 1 + 2 = 3, which is
        // "88%", and the label spans cover the last three characters.
        val s = SpannableString(append)
        //数字大小
        s.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(26F)), 0, 1 + value2.toString().length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        //数字颜色
        s.setSpan(ForegroundColorSpan(Color.parseColor("#1C1C1C")), 0, 1 + value2.toString().length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        //"出勤率"三個字的大小
        s.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(12F)), s.length - 3, s.length, 0)
        //"出勤率"三個字的样式
        s.setSpan(StyleSpan(Typeface.NORMAL), s.length - 3, s.length, 0)
        //"出勤率"三個字的顔色
        s.setSpan(ForegroundColorSpan(Color.parseColor("#C1C1C1")), s.length - 3, s.length, 0)

        return s
    }

    /**
     * 设置扇形图比例
     * 正常  请假  缺卡
     */
    fun setDate(chart: PieChart, isEmpty: Boolean = false) {
        // getChartData reads list, so call this after code 1 or 5. An empty list yields one "无数据"
        // slice of 1F, and isEmpty=true gives that single slice its one grey colour.
        val set1 = PieDataSet(getChartData(), "")
        val colors: ArrayList<Int> = ArrayList()
        if (isEmpty) {
            colors.add(chart.context.resources.getColor(R.color.common_f1))
        } else {
            colors.add(chart.context.resources.getColor(R.color.common_blue2))
            colors.add(chart.context.resources.getColor(R.color.common_yellow))
            colors.add(chart.context.resources.getColor(R.color.common_red))
        }
        set1.colors = colors
        chart.legend.isEnabled = false
        val data = PieData(set1)
        data.setDrawValues(false)
        chart.data = data
        // Clears any selected slice before the redraw, so a highlight does not carry over to new
        // data.
        chart.highlightValues(null)
        chart.invalidate()
    }

    /**
     * 查询班级考勤汇总
     */
    fun queryData(time: String, act: Activity) {
        // Reset before the request, so a failed or class-less query draws the empty chart instead
        // of the previous totals.
        list = mutableListOf()
        val buffer = StringBuffer()
        // Joins ids with commas and no trailing comma: ids 5, 7 and 9 give "5,7,9".
        listClazs?.forEachIndexed { index: Int, clazz: Clazz ->
            if (index == listClazs!!.size - 1) {
                buffer.append(clazz.clazzId)
            } else {
                buffer.append(clazz.clazzId + ",")
            }
        }
        if (EmptyUtils.isNotEmpty(buffer.toString())) {
            queryResult(time, buffer.toString(), TopUtils.querySchoolId(), act)
        } else {
            dataCallBack.success(CALLTYPECHARTNODATA)
        }
    }

    private fun queryResult(time: String, clazzIds: String, schoolId: String, act: Activity) {
        // On error, code 5 is sent first so the chart can reset, and then the error code is passed
        // on.
        HttpMethod.getInstance().queryClassListStatis(time, clazzIds, schoolId, ProgressSubscriber(act, false,
            object : SubscriberOnNextListenter<MutableList<StatisBean>> {
                override fun getErr(p0: Int) {
                    dataCallBack.success(CALLTYPECHARTNODATA)
                    dataCallBack.error(p0)
                }

                override fun next(p0: MutableList<StatisBean>?) {
                    // A null response body throws here.
                    list = p0!!
                    dataCallBack.success(CALLTYPECHART)
                }
            }))
    }
    /**
     * 获取扇形图数据
     */
    private fun getChartData(): ArrayList<PieEntry> {
        // Empty or null list gives the single placeholder slice.
        if (EmptyUtils.isEmpty(list)) {
            val parties = arrayOf("无数据")
            val entries = ArrayList<PieEntry>()
            entries.add(PieEntry(
                1F, parties[0]))
            return entries
        }
        var normalNum = 0 //正常
        var sickNum = 0 //病假
        var thingNum = 0 //事假
        var lackNum = 0 //缺卡
        // Sums across all classes, and sick and personal leave merge into one slice. For example,
        // clock-ins of 20 and 18, sick counts of 1 and 0, personal leave of 0 and 2, and no-shows
        // of 1 and 2 give slices 38, 3 and 3.
        list?.forEach {
            it.classTotal
            lackNum += it.noShowNum
            sickNum += it.sickNum
            thingNum += it.thingNum
            normalNum += it.clockInNum
        }
        val parties = arrayOf("正常", "请假", "缺卡")
        val entries = ArrayList<PieEntry>()
        entries.add(PieEntry(normalNum.toFloat(), parties[0]))
        entries.add(PieEntry((sickNum + thingNum).toFloat(), parties[1]))
        entries.add(PieEntry(lackNum.toFloat(), parties[2]))

        return entries
    }

    /**
     * 点击中间 + 获取动态查询数
     */
    fun queryCenterDate(act: Activity, range: Int) {
        // listCenter holds album first and then shortVideo, in that order.
        HttpMethod.getInstance().queryCenterDate(range, ProgressSubscriber(act, false,
            object : SubscriberOnNextListenter<CenterStatisBean> {
                override fun getErr(p0: Int) {
                    dataCallBack.error(p0)
                }

                override fun next(p0: CenterStatisBean?) {
                    listCenter.clear()
                    listCenter.add(p0!!.album)
                    listCenter.add(p0.shortVideo)
                    dataCallBack.success(CALLTYPECENTER)
                    // Assigned after success(CALLTYPECENTER) returns, so a handler reading
                    // totalCenterNum inside that call still sees the earlier total.
                    totalCenterNum = p0.album.opus + p0.shortVideo.opus
                }
            }))
    }

    /**
     * 获取首页信息
     */
    fun queryMessage(act: Activity) {
        // Keeps at most three messages: five received leave the first three. A null or empty
        // response still clears msgList and sends code 3.
        HttpMethod.getInstance().queryMainMSG(ProgressSubscriber(act,false,object:SubscriberOnNextListenter<MutableList<MainMSG>>{
            override fun next(p0: MutableList<MainMSG>?) {
                msgList.clear()
                if (EmptyUtils.isNotEmpty(p0)) {
                    if (p0!!.size > 3) {
                        msgList.addAll(p0.take(3))
                    } else {
                        msgList.addAll(p0)
                    }
                }
                dataCallBack.success(CALLTYPEMSG)
            }

            override fun getErr(p0: Int) {
                dataCallBack.error(p0)
            }
        }))
    }

    /**
     * 提醒家长
     */
    fun toastPatriarch(act: Activity) {
        // Same school choice as getClazzs; schoolName is null when no school is found.
        val schoolName = if (EmptyUtils.isEmpty(TopUtils.querySchoolId())) {
            ExtUtils.queryUserInfo(1)?.schoolInfos?.firstOrNull()?.schoolName
        } else {
            ExtUtils.queryUserInfo(1)?.schoolInfos?.firstOrNull { s ->
                s.schoolId == TopUtils.querySchoolId()
            }?.schoolName
        }
        HttpMethod.getInstance().toastFamily(null, pressNoticeId, schoolName,
            ProgressSubscriber(act, true, object : SubscriberOnNextListenter<Any> {
                override fun next(p0: Any?) {
                    ToastUtils.showShortToast("提醒成功")
                    dataCallBack.success(CALLTYPETOAST)
                }

                // A failed reminder sends nothing to dataCallBack.
                override fun getErr(p0: Int) {
                }
            }))
    }

    /**
     * These helpers only start the target activity with no extras.
     */
    fun toBBVideo(act: Activity) {
        act.startActivity(Intent(act, BBLiveActivity::class.java))
    }

    fun toCheckingIn(act: Activity) {
        act.startActivity(Intent(act, StatisAllActivity::class.java))
    }
    fun toSchoolCookBook(act: Activity) {
        act.startActivity(Intent(act, CookBookActivity::class.java))
    }

    fun toNotice(act:Activity){
        act.startActivity(Intent(act, TNoticeListActivity::class.java))
    }

    fun toCreateCenter(requireActivity: FragmentActivity) {
        requireActivity.startActivity(Intent(requireActivity,CreateCenterActivity::class.java))
    }
}
