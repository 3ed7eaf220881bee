/*
 * Backs the cook-book calendar screen: it loads recipe data by date range into a map keyed by
 * yyyy-MM-dd, marks days that have dishes on the calendar, and groups the selected day's dishes by
 * meal for the list adapter. The isPreview flag switches every read between the published fields
 * (dishes, recipesType) and the draft fields (dishesTemp, recipesTempType). Writes follow one
 * pattern: change the local map, call the server, then re-query the displayed week or patch the
 * list. Image menus take this path: luban, then setImageHeadAndLoad, then postImageHead, then
 * saveImageCookBook, then queryCurrentWeekDate. bd and dataCallBack must be assigned before any
 * method here runs.
 */
package com.solbero.jybTeacher.view.activity.cook.viewModel

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActCookBookBinding
import com.solbero.jybTeacher.model.ChoosePhotoViewModel
import com.solbero.jybTeacher.view.activity.cook.AddCookActivity
import com.solbero.jybTeacher.view.activity.cook.PastCookActivity
import com.solbero.jybTeacher.view.activity.cook.adapter.CookBookAdapter
import com.solbero.lib_common.common.Constans
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.RetrofitLinkType
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.util.ToastUtils
import com.solbero.lib_common.util.luban.Luban
import com.solbero.lib_common.util.luban.OnCompressListener
import com.solbero.lib_common.vewModel.bean.CookBook
import com.solbero.lib_common.vewModel.bean.CookPushBean
import com.solbero.lib_common.vewModel.bean.Dishes
import com.haibin.calendarview.Calendar
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Acts as the adapter's child-click listener, for meal-group edit toggles, and as its dish-delete
 * listener.
 */
class CookBookVM : ChoosePhotoViewModel(), OnItemChildClickListener, CookBookAdapter.ChildItemDelClickListener {
    lateinit var bd: ActCookBookBinding
    lateinit var dataCallBack: DataCallBack
    /**
     * True shows published data and lets the calendar scroll; false shows the draft data of one
     * week only.
     */
    var isPreview = MutableLiveData(true)
    /**
     * Null until the first full range load, so the day and week merges in queryDataList do nothing
     * before that.
     */
    var allCld: MutableMap<String, CookBook>? = null             //所有日期数据
    /**
     * Holds the real current week, which can differ from bd.calendarView.currentWeekCalendars, the
     * week on screen.
     */
    lateinit var currentWeekCalendars: List<Calendar>       //当前周

    val IS_DAY = 1
    val IS_WEEK = 2
    val IS_MONTH = 3

    private val cookAdapter: CookBookAdapter by lazy { CookBookAdapter() }

    var isMonthView = MutableLiveData<Boolean>()             // 日历是否为月视图
    var isNowAndNextWeek = MutableLiveData<Boolean>()        // 选择的周是否在上周之后
    var isImageCook = MutableLiveData<Boolean>()            // 是否是图片菜谱
    var compressPath = MutableLiveData<String>()             // 图片菜谱的图片路径

    /**
     * Meal groups shown by cookAdapter; the adapter's group positions index this list directly.
     */
    private val mapZWFood: MutableList<CookBook> = mutableListOf()

    // 初始化一些adapter设置
    fun initLayoutManager() {
        // Needs bd to be assigned already; isPreview is copied into the adapter only once here,
        // and setNotPreviewStatus keeps it in sync after that.
        bd.cookRecycler.layoutManager = LinearLayoutManager(bd.cookRecycler.context)
        bd.cookRecycler.adapter = cookAdapter
        cookAdapter.delItemClick = this
        cookAdapter.isPreView = isPreview.value!!
        cookAdapter.addChildClickViewIds(R.id.change)
        cookAdapter.setOnItemChildClickListener(this)
        setEmptyView(bd.cookRecycler.context)
    }

    private fun setEmptyView(ctx: Context) {
        val view: View = LayoutInflater.from(ctx).inflate(R.layout.empty_view, null)
        cookAdapter.setEmptyView(view)
    }

    // 日历范围为上个月到下个月
    fun setRange() {
        // The range runs from day 1 of the previous month to the next month and wraps the year.
        // For example, in month 1 it starts in month 12 of the previous year and ends in month 2.
        bd.calendarView.setRange(
            if (bd.calendarView.curMonth == 1) bd.calendarView.curYear - 1 else bd.calendarView.curYear,//开始年
            if (bd.calendarView.curMonth == 1) 12 else bd.calendarView.curMonth - 1,//开始月
            1,//开始日
            if (bd.calendarView.curMonth == 12) bd.calendarView.curYear + 1 else bd.calendarView.curYear,//结束年
            if (bd.calendarView.curMonth == 12) 1 else bd.calendarView.curMonth + 1,//结束月
            -1//结束日
        )
    }

    // 设置当前时间展示，根据周差值控制
    fun setMonthTitle(weekCalendars: MutableList<Calendar>) {
        val firstCalendar = weekCalendars.first()
        val lastCalendar = weekCalendars.last()
        // differ's result is treated as a day count, so 0, 7 and -7 map to this week, next week
        // and last week.
        val differNum = getDifferNum(weekCalendars)
        val month = when (differNum) {
            0 -> "本周"
            7 -> "下周"
            -7 -> "上周"
            else -> "${firstCalendar.month}.${firstCalendar.day}" +
                    "-${lastCalendar.month}.${lastCalendar.day}"
        }
        bd.titleTime.text = month
        // Differences of 0, 7, 14 and so on allow publishing; -7 and any earlier week do not.
        isNowAndNextWeek.value = differNum > -7 //当前和下一周均可以发布，即大于上周即可
    }

    // 判断本周是否有暂存的
    fun queryThisWeekHasTemp(): Boolean {
        var ret = false
        // Looks at the week shown on screen, not the stored current week. Days missing from the
        // map count as having no draft.
        for (calendar in bd.calendarView.currentWeekCalendars) {
            val day = "${calendar.year}-${getMonthStr(calendar.month)}-${getDayStr(calendar.day)}"
            val emptyData = allCld!![day]
            if (EmptyUtils.isNotEmpty(emptyData?.dishesTemp)) {
                ret = true
            }
        }
        return ret
    }

    // 获取当前周日历与选择周的差值
    fun getDifferNum(weekCalendars: MutableList<Calendar>) = weekCalendars.first().differ(currentWeekCalendars.first())

    // 去添加菜谱页
    fun toAddCook(act: Activity, type: Int) {
        // The CookBook passed along is null when the selected day has no entry.
        AddCookActivity.intentAction(act, type, selectDate, allCld?.get(selectDate))
    }

    // 点击复制按钮，跳转已发布列表
    fun toCopy(act: Activity) {
        // The end date comes from the real current week, while the copied books below come from
        // the week on screen.
        val endDate = "${currentWeekCalendars.last().year}-" +
                "${getMonthStr(currentWeekCalendars.last().month)}-" +
                getDayStr(currentWeekCalendars.last().day)    //当前周最后一天
        val startDate = TimeUtils.getDayOfWeek(-3, endDate).first()        //查询开始日期
        val list = ArrayList<CookBook>()
        // Only days that have an entry are collected, so the list can hold fewer than seven books.
        for (calendar in bd.calendarView.currentWeekCalendars) {
            val dateStr = "${calendar.year}-${getMonthStr(calendar.month)}-${getDayStr(calendar.day)}"
            var book: CookBook? = null
            if (EmptyUtils.isNotEmpty(allCld?.get(dateStr))) {
                book = allCld?.get(dateStr)
                list.add(book!!)
            }
        }
        val bundle = Bundle()
        bundle.apply {
            putString("chooseDate", selectDate)
            // 查询的时间范围
            putString("startDate", startDate)
            putString("endDate", endDate)
            putSerializable("nowWeekDate", currentWeekCalendars as ArrayList<Calendar>)
            putSerializable("toWeekDate", bd.calendarView.currentWeekCalendars as ArrayList<Calendar>)
            putSerializable("toWeekCookBooks", list)
        }
        PastCookActivity.intentAction(act, bundle)
    }

    /**
     * compressPath gets the original path before compression finishes. Upload and the image-menu
     * flag happen once compression ends; if it fails, the original file is uploaded.
     */
    fun luban(path: String, act: Activity) {
        // The original path is shown at once; the compressed file is used only for the upload.
        compressPath.value = path
        Luban.with(act)
            .load(path)
            .ignoreBy(100)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {

                }

                override fun onSuccess(file: File?) {
                    // Success and error both upload a file and set the image flag. They differ
                    // only in which file is sent.
                    setImageHeadAndLoad(file!!, act);
                    isImageCook.value = true
                }

                override fun onError(e: Throwable?) {
                    setImageHeadAndLoad(File(path), act)
                    isImageCook.value = true
                }

            }).launch()
    }

    fun setImageHeadAndLoad(file: File, act: Activity) {
        val builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
        // The part is named "file" with a UTF-8 URL-encoded file name, followed by the bizType
        // field. The builder's parts are sent rather than a built body.
        val body = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
        try {
            builder.addFormDataPart("file", URLEncoder.encode(file.name, "UTF-8"), body)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        builder.addFormDataPart("bizType", Constans.RECIPES)
        postImageHead(act, builder.build().parts)
    }

    private fun postImageHead(act: Activity, params: List<MultipartBody.Part>) {
        HttpMethod.getInstance(RetrofitLinkType.RETROFIT_FILE)
                .postImage(params, ProgressSubscriber(act, true, object : SubscriberOnNextListenter<String> {
                    override fun next(t: String) {
                        // The server returns the image id as a string; it is stored in imageID and
                        // then written into every day of the week.
                        imageID = t
                        saveImageCookBook(imageID, act)
                    }

                    override fun getErr(i: Int) {
                        dataCallBack.error(i)
                    }
                }))
    }

    private fun saveImageCookBook(imageID: String, act: Activity) {
        val list = mutableListOf<CookBook>()
        val currentItem = bd.calendarView.currentWeekCalendars
        // Each day of the displayed week gets its own single-dish list pointing at the same image
        // id.
        for (index in currentItem.indices) {
            var book = CookBook()
            val cookList = mutableListOf<Dishes>()
            val cookDetail = Dishes().apply {
                dishesImg = imageID
            }
            cookList.add(cookDetail)
            val selectDate = "${currentItem[index].year}-" +
                    "${getMonthStr(currentItem[index].month)}-" +
                    getDayStr(currentItem[index].day)    //当天日期
            // When a day already exists, its CookBook in allCld is changed in place, so it keeps
            // its id and other fields.
            if (EmptyUtils.isNotEmpty(allCld?.get(selectDate))) book = allCld?.get(selectDate)!!
            book.dishesTemp = cookList
            book.recipesDate = "$selectDate 00:00:00"
            book.recipesDateStr = selectDate
            book.recipesStatus = "0"
            // A recipesTempType of "2" is the value setListData reads to treat a draft day as an
            // image menu.
            book.recipesTempType = "2"
            book.schoolId = TopUtils.querySchoolId()
            list.add(book)
        }
        HttpMethod.getInstance().saveCookTemp(list, ProgressSubscriber(act, true, object : SubscriberOnNextListenter<Any> {
            override fun next(t: Any?) {
                // 页面进行全部刷新，查询当前周数据
                queryCurrentWeekDate(act)
            }

            override fun getErr(i: Int) {
                dataCallBack.error(i)
                // Both outcomes re-query the week, so on failure the in-place edits above are
                // overwritten by server data.
                queryCurrentWeekDate(act)
            }
        }))
    }

    // 查询当前周的时间，并更新数据，刷新时间日历显示
    fun queryCurrentWeekDate(act: Activity) {
        // Uses IS_WEEK, so only the displayed week's days are merged into allCld and other loaded
        // days stay.
        queryDataList(
            "${bd.calendarView.currentWeekCalendars.first().year}-" +
                    "${getMonthStr(bd.calendarView.currentWeekCalendars.first().month)}-" +
                    getDayStr(bd.calendarView.currentWeekCalendars.first().day),
            "${bd.calendarView.currentWeekCalendars.last().year}-" +
                    "${getMonthStr(bd.calendarView.currentWeekCalendars.last().month)}-" +
                    getDayStr(bd.calendarView.currentWeekCalendars.last().day),
            act, IS_WEEK, true
        )
    }

    /**
     * Pads to two digits so built keys match the map's yyyy-MM-dd keys: 5 gives "05" and 12 gives
     * "12".
     */
    fun getDayStr(day: Int): String = if (day < 10) "0$day" else "$day"
    fun getMonthStr(month: Int): String = if (month < 10) "0$month" else "$month"

    // 查询当前月的数据 上一个月22-下一个月6日，预加载前后各一个月的数据
     fun queryCalendarsData(nowY: Int, nowM: Int, act: Activity, refreshDate: Boolean = true) {
        val endY = if (nowM == 12) {
            nowY + 1
        } else {
            nowY
        }
        val endM = if (nowM == 12) {
            1
        } else {
            nowM + 1
        }
        val startDate = "${if (nowM == 1) nowY - 1 else nowY}-" +
                "${getMonthStr(if (nowM == 1) 12 else nowM - 1)}-22"

        val endDate = "$endY-${getMonthStr(endM)}-06"

        if (isPreview.value == true) {
            queryDataList(startDate, endDate, act, refreshDate = refreshDate)
        }
    }

    // 按时间范围获取菜谱数据
    fun queryDataList(startTime: String, endTime: String, act: Activity, isOnDay: Int = IS_MONTH, refreshDate: Boolean = true) {
        HttpMethod.getInstance().queryCalendarDatas(startTime, endTime, ProgressSubscriber(act, true, object : SubscriberOnNextListenter<MutableMap<String, CookBook>> {
            override fun next(t: MutableMap<String, CookBook>?) {
                // IS_DAY stores only the startTime entry and IS_WEEK merges every returned day.
                // Any other value replaces the whole map, including with null.
                if (isOnDay == IS_DAY) {
                    allCld?.put(startTime, t!![startTime]!!)
                } else if (isOnDay == IS_WEEK) {
                    t?.forEach {
                        allCld?.put(it.key, t[it.key]!!)
                    }
                } else {
                    allCld = t
                }
                // Calendar marks are rebuilt after every load; the list is rebuilt only when
                // refreshDate is set.
                setSchemeCalendar()
                if (refreshDate) setListData(selectDate)
            }

            override fun getErr(i: Int) {

            }
        }))
    }

    // 设置当前选择日期的菜谱数据
    fun setListData(date: String) {
        // The group list is cleared first. In the image branch the adapter is not given a new list
        // here.
        mapZWFood.clear()
        isImageCook.value = if (isPreview.value == true) {
            // A type of "2" marks an image menu. A missing day gives false, since null == "2" is
            // false.
            allCld?.get(date)?.recipesType == "2"
        } else {
            allCld?.get(date)?.recipesTempType == "2"
        }
        if (isImageCook.value == true) {
            compressPath.value = if (isPreview.value == true) {
                // The image shown is the first dish's dishesImgUrl.
                allCld?.get(date)?.dishes?.first()?.dishesImgUrl
            } else {
                allCld?.get(date)?.dishesTemp?.first()?.dishesImgUrl
            }
        } else {
            if (EmptyUtils.isNotEmpty(allCld)) {
                val breakfast = mutableListOf<Dishes>()
                val lunch = mutableListOf<Dishes>()
                val snack = mutableListOf<Dishes>()
                val dinner = mutableListOf<Dishes>()
                val nightSnack = mutableListOf<Dishes>()
                val listData = if (isPreview.value == true) allCld?.get(date)?.dishes else allCld?.get(date)?.dishesTemp
                // Dish types outside the five known codes are dropped. Dishes keep their order
                // within each meal.
                listData?.forEach {
                    when (it.dishesType) {
                        "ZAOCAN" -> breakfast.add(it)
                        "WUCAN" -> lunch.add(it)
                        "JIACAN" -> snack.add(it)
                        "WANCAN" -> dinner.add(it)
                        "YEXIAO" -> nightSnack.add(it)
                    }
                }

                //早餐添加数据
                if (EmptyUtils.isNotEmpty(breakfast)) {
                    val book = CookBook()
                    book.remark = "早餐"
                    book.dishesTemp = breakfast
                    mapZWFood.add(book)
                }

                if (EmptyUtils.isNotEmpty(lunch)) {
                    val book = CookBook()
                    book.remark = "午餐"
                    book.dishesTemp = lunch
                    mapZWFood.add(book)
                }

                if (EmptyUtils.isNotEmpty(snack)) {
                    val book = CookBook()
                    book.remark = "加餐"
                    book.dishesTemp = snack
                    mapZWFood.add(book)
                }

                if (EmptyUtils.isNotEmpty(dinner)) {
                    val book = CookBook()
                    book.remark = "晚餐"
                    book.dishesTemp = dinner
                    mapZWFood.add(book)
                }

                if (EmptyUtils.isNotEmpty(nightSnack)) {
                    val book = CookBook()
                    book.remark = "夜宵"
                    book.dishesTemp = nightSnack
                    mapZWFood.add(book)
                }
            }
            cookAdapter.setList(mapZWFood)
        }
    }

    internal fun setSchemeCalendar() {
        val map = mutableMapOf<String, Calendar>()
        allCld?.entries?.forEach {
            // Keys must split into year, month and day parts. Only days with dishes for the
            // current mode get a mark.
            val ymd = it.key.split("-")
            if (isPreview.value == true) {
                if (EmptyUtils.isNotEmpty(it.value.dishes))
                    map[getSchemeCalendar(ymd[0].toInt(), ymd[1].toInt(), ymd[2].toInt()).toString()] =
                            getSchemeCalendar(ymd[0].toInt(), ymd[1].toInt(), ymd[2].toInt())
            } else {
                if (EmptyUtils.isNotEmpty(it.value.dishesTemp))
                    map[getSchemeCalendar(ymd[0].toInt(), ymd[1].toInt(), ymd[2].toInt()).toString()] =
                            getSchemeCalendar(ymd[0].toInt(), ymd[1].toInt(), ymd[2].toInt())

            }
        }
        // Passes the whole map, replacing every earlier mark, so days removed from allCld lose
        // their mark.
        bd.calendarView.setSchemeDate(map)
    }

    private fun getSchemeCalendar(year: Int, month: Int, day: Int): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = Color.parseColor("#3BF7B1")
        return calendar
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Toggles edit mode for the tapped group only, then redraws the list with that state.
        cookAdapter.index = position
        mapZWFood[position].isEdit = !mapZWFood[position].isEdit // 设置当前position对应的编辑状态
        cookAdapter.setList(mapZWFood)
    }

    override fun itemDel(gPosition: Int, cPosition: Int) {
        // The selected date is read at delete time; allCld must already hold an entry for it.
        val key = selectDate    //选择日期
        //删除这条数据，然后更新数据，并刷新
        val delData = mapZWFood[gPosition].dishesTemp?.get(cPosition)
        // A copy of the day's draft list is taken before removal, so it can be restored if the
        // save fails.
        val oldTemp = allCld!![key]?.dishesTemp?.toList()
        mapZWFood[gPosition].dishesTemp?.removeAt(cPosition)
        // The dish is removed from the group by position but from the day's list by id, so dishes
        // sharing that id are all removed.
        allCld!![key]?.dishesTemp?.removeAll { it.id == delData?.id }

        val list = mutableListOf<CookBook>()
        // The whole day's CookBook, now without the dish, is saved as the draft.
        list.add(allCld!![key]!!)
        HttpMethod.getInstance().saveCookTemp(list, ProgressSubscriber(bd.calendarView.context, true, object : SubscriberOnNextListenter<Any> {
            override fun next(t: Any?) {
                //该餐次已无菜品时删除整组
                if (EmptyUtils.isEmpty(mapZWFood[gPosition].dishesTemp)) {
                    mapZWFood.removeAt(gPosition)
                    setSchemeCalendar()
                }
                cookAdapter.setList(mapZWFood)
            }

            // On failure the day's temp list in allCld is restored in its original order, and the
            // dish goes back to its place in the meal group.
            override fun getErr(i: Int) {
                oldTemp?.let { allCld!![key]!!.dishesTemp?.apply { clear(); addAll(it) } }
                mapZWFood[gPosition].dishesTemp?.add(cPosition, delData!!)
                cookAdapter.setList(mapZWFood)
            }

        }))
    }

    /**
     * Only days of the displayed week that have a server id are deleted. On success they are
     * removed locally, and the list and image flag are cleared.
     */
    fun delWeekCookBook(act: Activity) {
        HttpMethod.getInstance().delCookBook(getWeekCookBookIds(), ProgressSubscriber(act, true, object : SubscriberOnNextListenter<Any> {
            override fun next(t: Any?) {
                isImageCook.value = false
                for (calendar in bd.calendarView.currentWeekCalendars) {
                    val date = "${calendar.year}-${getMonthStr(calendar.month)}-${getDayStr(calendar.day)}"
                    if (EmptyUtils.isNotEmpty(allCld!![date]?.id))
                        allCld!!.remove(date)
                }
                setSchemeCalendar()
                mapZWFood.clear()
                cookAdapter.setList(mapZWFood)
            }

            override fun getErr(i: Int) {

            }
        }))
    }

    /**
     * Days without an entry or id are skipped, so the array can be empty.
     */
    fun getWeekCookBookIds(): Array<String> {
        val list = mutableListOf<CookBook>()
        for (calendar in bd.calendarView.currentWeekCalendars) {
            val date = "${calendar.year}-${getMonthStr(calendar.month)}-${getDayStr(calendar.day)}"
            if (EmptyUtils.isNotEmpty(allCld!![date]?.id))
                list.add(allCld!![date]!!)
        }
        return list.map { it.id!! }.toTypedArray()
    }

    fun sendCookBook(act: Activity) {
        val beginCal = bd.calendarView.currentWeekCalendars.first()
        val endCal = bd.calendarView.currentWeekCalendars.last()
        val pushBean = CookPushBean()
        // Publishing covers the displayed week from its first day to its last, both at 00:00:00,
        // using the ids of the days that exist.
        pushBean.ids = getWeekCookBookIds()
        pushBean.beginDate = "${beginCal.year}-${getMonthStr(beginCal.month)}-" +
                "${getDayStr(beginCal.day)} 00:00:00"
        pushBean.endDate = "${endCal.year}-${getMonthStr(endCal.month)}-" +
                "${getDayStr(endCal.day)} 00:00:00"
        HttpMethod.getInstance().sendCookBook(pushBean, ProgressSubscriber(act, true, object : SubscriberOnNextListenter<Any> {
            override fun next(t: Any?) {
                ToastUtils.showShortToast("发布成功")
                // Passing true switches back to the published view; the week is then reloaded so
                // it shows the newly published data.
                setNotPreviewStatus(true)
                queryCurrentWeekDate(act)
            }

            override fun getErr(i: Int) {

            }
        }))
    }

    /**
     * Built from the calendar's selected day each time it is read, in the same yyyy-MM-dd form as
     * the map keys.
     */
    val selectDate: String
        get() = "${bd.calendarView.selectedCalendar.year}-" +
                "${getMonthStr(bd.calendarView.selectedCalendar.month)}-" +
                getDayStr(bd.calendarView.selectedCalendar.day)    //选择日期

    fun findSelectData(): CookBook? = allCld?.get(selectDate)

    // 已发布替换暂存操作，替换当前周的数据，其他天维持不变
    fun replaceTemp() {
        // Each displayed day that has an entry gets a new draft list filled from its published
        // dishes. A day with no published dishes ends up with an empty draft, and days without an
        // entry are left alone.
        bd.calendarView.currentWeekCalendars.forEach {
            val day = "${it.year}-${getMonthStr(it.month)}-${getDayStr(it.day)}"
            if (EmptyUtils.isNotEmpty(allCld?.get(day))) {
                allCld?.get(day)?.dishesTemp = mutableListOf()
                val dishes = allCld?.get(day)?.dishes
                if (EmptyUtils.isNotEmpty(dishes)) {
                    allCld?.get(day)?.dishesTemp?.addAll(allCld?.get(day)?.dishes!!)
                }
            }
        }
        setListData(selectDate)
    }

    // 设置当前是否是已发布页面
    fun setNotPreviewStatus(isPreView: Boolean) {
        // True allows week and month scrolling and both views. False locks the calendar to a week
        // view that does not scroll.
        isPreview.value = isPreView
        cookAdapter.isPreView = isPreView
        bd.calendarView.setWeekViewScrollable(isPreView)
        bd.calendarView.setMonthViewScrollable(isPreView)
        if (isPreView){
            bd.calendarLayout.setModeBothMonthWeekView()
        }else{
            bd.calendarLayout.setModeOnlyWeekView()
        }
    }
}
