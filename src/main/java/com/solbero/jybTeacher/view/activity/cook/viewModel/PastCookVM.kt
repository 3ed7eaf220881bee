/*
 * Loads recipes for the last four weeks, groups them per week for display, and builds a list of
 * recipes to copy into a target week or a single day, which it then saves. The caller first sets
 * startDate, endDate, nowWeekDate, toWeekDate and dataCallBack, then calls queryBeforeData, which
 * fills weekCooks and reports success. Later it sets toWeekCookBooks and chooseDate and calls
 * setSaveWeekData or setSaveDayData, which rebuild saveCook, and then saveCookBook sends it.
 * Reading a lateinit field before it is assigned throws UninitializedPropertyAccessException.
 */
package com.solbero.jybTeacher.view.activity.cook.viewModel

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.chad.library.adapter.base.entity.node.BaseNode
import com.solbero.jybTeacher.model.bean.BeforWeekCook
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.util.ToastUtils
import com.solbero.lib_common.vewModel.bean.CookBook
import com.solbero.lib_common.vewModel.bean.Dishes
import com.haibin.calendarview.Calendar

class PastCookVM : ViewModel() {
    /**
     * Becomes true only after a save succeeds. The caller reads and resets it through
     * getDataIsChange and setDataIsChange.
     */
    private var dataIsChange = false
    private var chooseDate = "" //复制当天的日期
    lateinit var dataCallBack: DataCallBack
    lateinit var nowWeekDate: ArrayList<Calendar>
    lateinit var toWeekDate: ArrayList<Calendar>
    var startDate = ""
    var endDate = ""
    var weekCooks = arrayListOf<BeforWeekCook>() //每周中的具体信息数据
    var toWeekCookBooks = arrayListOf<CookBook>() //要复制的周的食谱 已经加上日期
    /**
     * Rebuilt by setSaveWeekData and setSaveDayData and sent by saveCookBook. Its entries are
     * often the objects from cbs or toWeekCookBooks, changed in place.
     */
    private var saveCook = arrayListOf<CookBook>() //要保存复制的食谱

    fun queryBeforeData(act: Activity) {
        HttpMethod.getInstance().queryCalendarDatas(
            startDate,
            endDate,
            ProgressSubscriber(act, true, object : SubscriberOnNextListenter<Map<String, CookBook>> {
                // Runs four times, for i = 0, -1, -2 and -3. Each pass takes one week from
                // TimeUtils.getDayOfWeek(i, endDate), whose "yyyy-MM-dd" days are shown in the
                // title as "MM月dd日".
                override fun next(t: Map<String, CookBook>?) {
                    var i = 0
                    do {
                        val cook = BeforWeekCook(); val days = TimeUtils.getDayOfWeek(i, endDate); val start = TimeUtils.millis2String(
                            TimeUtils.string2Millis(days.first(), "yyyy-MM-dd"), "MM月dd日"
                        ); val end = TimeUtils.millis2String(
                            TimeUtils.string2Millis(days.last(), "yyyy-MM-dd"), "MM月dd日"
                        )
                        // Week -1 gets the 上周 tag and week 0 gets 本周. The older weeks show only
                        // the date range.
                        if (i == -1) cook.title = "$start-$end(上周)"
                        else if (i == 0) {
                            // copy is set only for the current week, and only when the target
                            // week's first day differs from the current week's first day.
                            cook.copy = toWeekDate.first()
                                .differ(nowWeekDate.first()) != 0 //周一比较（相差不为0代表不同）
                            cook.title = "$start-$end(本周)"
                        } else cook.title = "$start-$end"

                        val cNodes = arrayListOf<BaseNode>()
                        for (date in days) {

                            // A day is kept only if the map has a recipe for it with non-empty
                            // dishesTemp and recipesType other than "2".
                            if (EmptyUtils.isNotEmpty(t?.get(date)) && EmptyUtils.isNotEmpty(t?.get(
                                    date
                                )?.dishesTemp) && t?.get(date)?.recipesType != "2"

                            ) //为空跳过
                                cNodes.add(t?.get(date)!!)

                        } //加入数据到是星期中
                        cook.cNode = cNodes

                        // A week with no kept days is dropped, so weekCooks may end up with fewer
                        // than four weeks. The list is never cleared here, so calling this again
                        // appends more weeks.
                        if (EmptyUtils.isNotEmpty(cNodes)) weekCooks.add(cook)

                        i--                    //i 为求几周前
                    } while (i >= -3) //往前推4周(本周到三周前)

                    // Called once, after all four weeks are built. The error callback below is
                    // empty, so dataCallBack hears nothing when the request fails.
                    dataCallBack.success() //成功回调
                }

                override fun getErr(i: Int) {

                }


            })
        )


    }

    /**
     * 获得上下周的时间日期标识
     */
    fun getToWeekStr(): String {
        // differ compares the first days of the two weeks. A difference of 0 gives 本周, -7 gives 上周
        // and 7 gives 下周. Any other value gives a range such as "3.4-3.10".
        val s = toWeekDate.first(); val e = toWeekDate.last(); val differ = s.differ(nowWeekDate.first())
        return when (differ) {
            -7 -> "上周"
            0 -> "本周"
            7 -> "下周"
            else -> "${s.month}.${s.day}" + "-" + "${e.month}.${e.day}"
        }
    }

    /**
     * 年月日 需要补 0的
     */
    fun getDayStr(day: Int) = if (day < 10) "0$day" else day.toString()
    /**
     * Pads the value to two digits, so 3 becomes "03" and the built strings match "yyyy-MM-dd" for
     * TimeUtils and for comparing recipesDateStr.
     */
    fun getMonthStr(month: Int) = if (month < 10) "0$month" else month.toString()
    /**
     * 特殊数据处理
     */
    fun setSaveWeekData(cbs: MutableList<CookBook>?) {
        // Starts from a fresh list, so an earlier selection does not build up.
        saveCook = arrayListOf()
        // When the target week has no recipes, each source recipe is moved to the target day with
        // the same weekday. It gets status "0", type "1" and the school id.
        if (EmptyUtils.isEmpty(toWeekCookBooks)) {
            toWeekDate.forEach {
                val date = "${it.year}-${getMonthStr(it.month)}-${getDayStr(it.day)}"
                cbs?.forEach { re ->
                    if (TimeUtils.getWeek(
                            date,
                            "yyyy-MM-dd"
                        ) ==
                        TimeUtils.getWeek(
                            re.recipesDateStr, "yyyy-MM-dd"
                        )
                    ) {
                        val dest = CookBook(); re.recipesDate = "$date 00:00:00"; re.recipesDateStr =
                            date; re.recipesStatus =
                            "0"; re.recipesType = "1"; re.schoolId = TopUtils.querySchoolId()
                        // Clearing id makes the copied recipe get sent as a new record.
                        re.id = null //去除id
                        saveCook.add(re)
                    }
                }//寻找同一个星期中的日期相对应
            } //空的直接将原有的数据改为所要保存的复制的数据


        } else {

            // Maps every target date to a placeholder CookBook. The placeholder is replaced by an
            // existing target recipe on the same weekday, after that recipe is re-dated.
            val map = mutableMapOf<String, CookBook>()
            toWeekDate.forEach { val date = "${it.year}-${getMonthStr(it.month)}-${getDayStr(it.day)}"; map[date] =
                CookBook(); toWeekCookBooks.forEach { tr ->
                if (TimeUtils.getWeek(
                        date,
                        "yyyy-MM-dd"
                    ) ==
                    TimeUtils.getWeek(
                        tr.recipesDateStr, "yyyy-MM-dd"
                    )
                ) {
                    val dest = CookBook(); tr.recipesDate = "$date 00:00:00"; tr.recipesDateStr = date; map[date] =
                        tr
                }
            } } //获得要被复制的目标的原数据 (同一个星期) 有id就不复制 没id就复制


            map.forEach { (date, cook) ->
                cbs?.forEach { re ->
                    if (TimeUtils.getWeek(
                            date,
                            "yyyy-MM-dd"
                        ) ==
                        TimeUtils.getWeek(
                            re.recipesDateStr, "yyyy-MM-dd"
                        )
                    ) { //同一个星期中的日期相对应
                        // If the target entry has no id, the source recipe is re-dated and added
                        // as new. Otherwise the existing target recipe keeps its id and takes the
                        // source's dishesTemp.
                        if (EmptyUtils.isEmpty(cook.id)) {
                            val dest = CookBook(); re.recipesDate = "$date 00:00:00"; re.recipesDateStr = date; re.recipesStatus = "0"; re.recipesType = "1"; re.schoolId = TopUtils.querySchoolId(); re.id = null; saveCook.add(
                                re
                            )
                        } else {
                            cook.recipesDate = "$date 00:00:00"; cook.recipesDateStr = date; cook.recipesStatus = "0"; cook.recipesType = "1"; cook.dishesTemp = re.dishesTemp; map[date] =
                                cook
                            //该日期数据已有数据
                        }
                    }
                }
                // Target recipes that have an id are added once per date, even when no source day
                // matched them.
                if (EmptyUtils.isNotEmpty(cook.id)) saveCook.add(cook)


            }


        }
    }


    fun setSaveDayData(foods: MutableList<Dishes>?) {

        saveCook = arrayListOf()
        // Null or empty foods leaves saveCook empty, so a later saveCookBook sends an empty list.
        if (EmptyUtils.isEmpty(foods)) return


        if (EmptyUtils.isEmpty(toWeekCookBooks)) {
            val foodCb = CookBook()
            foodCb.dishesTemp = foods
            foodCb.recipesDate = "$chooseDate 00:00:00"; foodCb.recipesDateStr = chooseDate; foodCb.recipesStatus = "0"; foodCb.recipesType =
                "1"; foodCb.schoolId = TopUtils.querySchoolId(); foodCb.id = null

            saveCook.add(foodCb)

        } else {
            // If the target week already has a recipe on chooseDate, that recipe keeps its id and
            // only its dishes and status change. Otherwise a new recipe is made for chooseDate.
            if (toWeekCookBooks.any { it.recipesDateStr == chooseDate }) {
                toWeekCookBooks.forEach { re ->
                    if (re.recipesDateStr == chooseDate) {
                        val temp = CookBook(); re.dishesTemp = foods; re.recipesStatus =
                            "0"; re.recipesTempType = "1"; saveCook.add(re)
                    }
                }
            } else {
                val foodCb = CookBook()
                foodCb.recipesDate = "$chooseDate 00:00:00"; foodCb.recipesDateStr = chooseDate; foodCb.recipesStatus =
                    "0"; foodCb.recipesType = "1"; foodCb.schoolId = TopUtils.querySchoolId(); foodCb.id =
                    null; foodCb.dishesTemp = foods
                saveCook.add(foodCb)
            }
        }
    }


    /**
     * Sends whatever the last setSave call built. On success it returns result 100 and closes the
     * activity. On error nothing happens.
     */
    fun saveCookBook(act: Activity) {

        HttpMethod.getInstance().saveCookTemp(
            saveCook,
            ProgressSubscriber(act, true, object : SubscriberOnNextListenter<Any> {
                override fun next(t: Any?) {
                    dataIsChange = true
                    ToastUtils.showShortToast("复制成功")
                    act.setResult(100)
                    act.finish()
                }


                override fun getErr(i: Int) {
                }
            })
        )


    }

    fun getDataIsChange() = dataIsChange
    fun setDataIsChange(b: Boolean) {
        dataIsChange = b
    }

    /**
     * chooseDate must be in "yyyy-MM-dd" form. setSaveDayData appends " 00:00:00" to it and
     * compares it with recipesDateStr.
     */
    fun getChooseDate() = chooseDate
    fun setChooseDate(s: String) {
        chooseDate = s
    }
}
