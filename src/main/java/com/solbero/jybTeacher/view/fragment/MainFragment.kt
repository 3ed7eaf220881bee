/*
 * Drives the home screen: it shows the user's school and a time-of-day greeting, asks
 * MainFragentVM for attendance chart data, center entries and pending messages, and draws each
 * result when the view model reports back through success or error. initView wires the listeners
 * and the two adapters. setUpData configures the pie chart and calls setTitleInfo, which fires the
 * three queries. success dispatches on the call type and always ends pull-to-refresh. Clicks go to
 * view-model navigation methods, two bottom dialogs, a hint popup, and two result launchers, one
 * for permissions and one for leave details. chooseType is set before the permission request and
 * read in its callback.
 */
package com.solbero.jybTeacher.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.FMainBinding
import com.solbero.jybTeacher.view.activity.clockingIn.LeaveDetailActivity
import com.solbero.jybTeacher.view.activity.dynamic.SchoolDynamicActivity
import com.solbero.jybTeacher.view.activity.main.DisposeMoreActivity
import com.solbero.jybTeacher.view.activity.notice.IssueNoticeActivity
import com.solbero.jybTeacher.view.dialog.HomeAddDialog
import com.solbero.jybTeacher.view.dialog.HomeBottomDialog
import com.solbero.jybTeacher.view.fragment.adapter.CreateCenterAdapter
import com.solbero.jybTeacher.view.fragment.adapter.DisposeAdapter
import com.solbero.jybTeacher.view.fragment.viewModel.MainFragentVM
import com.solbero.jybTeacher.view.pop.HintPop
import com.solbero.lib_common.base.BaseBottomDialogFragment
import com.solbero.lib_common.base.BaseFragment
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.util.ToastUtils
import com.solbero.lib_common.vewModel.bean.MainMSG
import com.solbero.lib_db.bean.User
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.kw.db.ExtUtils
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import gaode.zhongjh.com.common.enums.MimeType
import java.lang.ref.WeakReference
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class MainFragment :
    BaseFragment<FMainBinding>(),
    OnItemChildClickListener, OnChartValueSelectedListener,
    HomeAddDialog.FlatItemClick,
    RadioGroup.OnCheckedChangeListener,
    OnRefreshListener,
    DataCallBack, OnItemClickListener {
    /**
     * Created lazily and scoped to this fragment through ViewModelProvider(this), so every call in
     * this class reaches the same instance.
     */
    val mainFVM: MainFragentVM by lazy { ViewModelProvider(this)[MainFragentVM::class.java] }
    /**
     * Only weak references are kept, and each tap on its button replaces the reference with a new
     * dialog.
     */
    private var bottomDialog: WeakReference<BaseBottomDialogFragment>? = null
    private var floatPop: WeakReference<BaseBottomDialogFragment>? = null
    private val disposeAdapter by lazy { DisposeAdapter() }
    private val createAdapter by lazy { CreateCenterAdapter() }
    /**
     * Created lazily on first use. onClick handles the pop_hint_btn_cancel and pop_hint_btn_sure
     * ids that dismiss it.
     */
    private val hintPop: HintPop by lazy { HintPop(requireActivity(), "给未读家长发送提醒", this) }
    /**
     * All four permissions are requested together before either media picker opens. The callback
     * compares the number granted with this array's size.
     */
    private val pm = arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.RECORD_AUDIO,
    )
    /**
     * Set by onItemClick just before the permission request and read in its callback: 0 selects
     * cameraRecorder, and any other value selects zhiHu.
     */
    var chooseType = 0
    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted: Map<String, Boolean> ->
            val result = isGranted.filter { it.value }
            if (result.size != pm.size) {
                ToastUtils.showShortToast("用户拒绝了权限可能导致部分功能无法使用")
            } else {
                if (chooseType == 0) {
                    // Both pickers receive the same arguments, 20 and MimeType.ofAll(); only the
                    // method differs.
                    mainFVM.cameraRecorder(requireActivity(), 20, MimeType.ofAll())
                } else {
                    mainFVM.zhiHu(requireActivity(), 20, MimeType.ofAll())
                }
            }
        }


    private val requestLeaveLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only result code 100 from the leave detail screen reloads the messages. Any other
            // code, including a back press, leaves the list as it is.
            if (it.resultCode == 100) mainFVM.queryMessage(requireActivity())
        }

    override fun setLayoutId(): Int {
        return R.layout.f_main
    }

    override fun initView() {
        //获取班级
        mainFVM.getClazzs()
        // Query results only reach success and error once this callback is assigned.
        mainFVM.dataCallBack = this
        bd.apply {
            //标题
            setImmerseTitle(titleL)
            //下拉刷新
            sRefreshLayout.setOnRefreshListener(this@MainFragment)
            sRefreshLayout.setRefreshHeader(
                MaterialHeader(requireContext()).setColorSchemeColors(
                    requireContext().resources.getColor(R.color.common_blue)
                )
            )
            // Header height is given as 85f.
            sRefreshLayout.setHeaderHeight(85f)


            disposeRecycler.layoutManager = LinearLayoutManager(lifecycleActivity)
            disposeRecycler.adapter = disposeAdapter

            createCenterRecycler.layoutManager = LinearLayoutManager(lifecycleActivity)
            createCenterRecycler.adapter = createAdapter

            // 设置点击事件
            bbVideo.setOnClickListener(this@MainFragment)
            bbCheckingIn.setOnClickListener(this@MainFragment)
            schoolCook.setOnClickListener(this@MainFragment)
            schoolDynamic.setOnClickListener(this@MainFragment)
            notice.setOnClickListener(this@MainFragment)
            disposeMore.setOnClickListener(this@MainFragment)
            chooseSchool.setOnClickListener(this@MainFragment)
            floatBtnAdd.setOnClickListener(this@MainFragment)
            createCenter.setOnClickListener(this@MainFragment)
            // Checking a radio button calls onCheckedChanged, which queries center data for rb1 or
            // rb2.
            rg.setOnCheckedChangeListener(this@MainFragment)
            cardView3.setOnClickListener(this@MainFragment)
            chart.setOnClickListener(this@MainFragment)
            cardView4.setOnClickListener(this@MainFragment)
            viewBtn.setOnClickListener(this@MainFragment)
        }
        // Only taps on these two child views reach onItemChildClick. Other taps on a row are not
        // routed there.
        disposeAdapter.addChildClickViewIds(R.id.dispose_tell_parent, R.id.leave_watch)
        disposeAdapter.setOnItemChildClickListener(this)
        createAdapter.setOnItemClickListener(this)
    }


    override fun getData() {
    }

    /**
     * Checking rb1 selects the 7 option. If rb1 was not already checked, onCheckedChanged also
     * sends the same query.
     */
    fun refreshCenterDate() {
        bd.rg.check(R.id.rb1)
        mainFVM.queryCenterDate(requireActivity(), 7)
    }


    /**
     * Runs setTitleInfo, which queues the data queries, then configures the chart. The center text
     * starts at 0 until setChartDate replaces it.
     */
    override fun setUpData() {
        setTitleInfo()
        bd.chart.run {
            setUsePercentValues(true)
            description.isEnabled = false
            //设置中心文本
            centerText = mainFVM.generateCenterSpannableText(0f)

            isDrawHoleEnabled = true
            setHoleColor(Color.WHITE)
            // MPAndroidChart takes holeRadius as a percentage of the pie radius.
            holeRadius = 65.5f

            setDrawCenterText(true)

            isRotationEnabled = false
            // Taps on the chart do not highlight slices.
            isHighlightPerTapEnabled = false

            // add a selection listener
            setOnChartValueSelectedListener(this@MainFragment)

            // Animates the Y values over 1400 ms with ease-in-out.
            animateY(1400, Easing.EaseInOutQuad)

            setDrawEntryLabels(false)
        }
    }

    override fun onClick(v: View) {
        // The base class handles the click first, then the view id chooses an action below.
        super.onClick(v)
        when (v.id) {
            R.id.bb_checking_in -> {
                mainFVM.toCheckingIn(requireActivity())
            }
            R.id.choose_school -> {
                // Builds a new HomeBottomDialog on each tap. showNow adds it to the fragment
                // manager right away instead of posting the transaction.
                bottomDialog = WeakReference(HomeBottomDialog(requireActivity()))
                bottomDialog?.get()?.showNow(parentFragmentManager, "HomeBottomDialog")
            }
            R.id.school_cook -> {
                mainFVM.toSchoolCookBook(requireActivity())
            }
            R.id.notice -> {
                mainFVM.toNotice(requireActivity())
            }
            R.id.dispose_more -> {
                startActivity(Intent(requireActivity(), DisposeMoreActivity::class.java))
            }
            R.id.float_btn_add -> {
                floatPop = WeakReference(HomeAddDialog(requireActivity(), this))
                floatPop?.get()?.showNow(parentFragmentManager, "HomeAddDialog")
                (floatPop?.get() as HomeAddDialog).showHot(mainFVM.totalCenterNum >= 8)
            }
            R.id.pop_hint_btn_cancel -> {
                hintPop.dismiss()
            }
            R.id.pop_hint_btn_sure -> {
                // Acts on the pressNoticeId that onItemChildClick stored before the popup opened.
                // The CALLTYPETOAST result then reloads the messages in success.
                mainFVM.toastPatriarch(requireActivity())
                // toast家长向家长发送未读消息
                hintPop.dismiss()
            }
            // Both ids open the same check-in screen.
            R.id.card_view3, R.id.view_btn -> mainFVM.toCheckingIn(requireActivity())
            R.id.card_view4 -> mainFVM.toCreateCenter(requireActivity())
            R.id.bb_video -> {
                mainFVM.toBBVideo(requireActivity())

            }
            R.id.school_dynamic -> {
                startActivity(Intent(requireActivity(), SchoolDynamicActivity::class.java))
            }
        }
    }


    override fun onValueSelected(e: Entry, h: Highlight) {
    }

    override fun onNothingSelected() {
    }

    /**
     * 通知点击监听
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes disposeAdapter.data, and each item there is cast to MainMSG.
        when (view.id) {
            // 通知家长
            R.id.dispose_tell_parent -> {
                // The message id is stored on the view model before the popup is shown, so the
                // confirm button knows which message to act on.
                mainFVM.pressNoticeId = (disposeAdapter.data[position] as MainMSG).id
                hintPop.showAtLocation(
                    bd.root,
                    Gravity.CENTER,
                    0,
                    0
                )
            }
            // 查看请假详情
            R.id.leave_watch -> {
                val intent = Intent(requireContext(), LeaveDetailActivity::class.java)
                intent.putExtra("id", (disposeAdapter.data[position] as MainMSG).id)
                // Launched through requestLeaveLauncher so a returned code of 100 can reload the
                // message list.
                requestLeaveLauncher.launch(intent)
            }
        }
    }

    /**
     * 点击加号框框
     */
    override fun onItemClick(position: Int) {
        // Position comes from HomeAddDialog. Positions 0 and 1 both request every permission in pm
        // and differ only in chooseType. Position 2 opens IssueNoticeActivity without asking for
        // permissions, and any other position does nothing.
        when (position) {
            0 -> {
                chooseType = 0
                requestPermissionLauncher.launch(pm)
            }
            1 -> {
                chooseType = 1
                requestPermissionLauncher.launch(pm)
            }
            2 -> {
                startActivity(Intent(requireContext(), IssueNoticeActivity::class.java))
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // rb1 queries center data with 7 and rb2 with 1. Other ids are ignored.
        when (checkedId) {
            R.id.rb1 -> {
                mainFVM.queryCenterDate(requireActivity(), 7)
            }
            R.id.rb2 -> {
                mainFVM.queryCenterDate(requireActivity(), 1)
            }
        }
    }

    fun refresh() {
        // autoRefresh shows the header and triggers onRefresh, which checks rb1 and reloads the
        // title info and queries. Classes are then fetched again.
        bd.sRefreshLayout.autoRefresh()
        bd.rg.check(R.id.rb1)
        mainFVM.getClazzs()
    }

    @SuppressLint("SetTextI18n")
    @Suppress("DEPRECATION")
    private fun setTitleInfo() {
        // Loads the locally stored user under 1L. A null user leaves the school null and puts
        // "null" into the greeting text.
        val user: User? = ExtUtils.queryUserInfo(1L)
        // Picks the first school whose id matches TopUtils.querySchoolId(), or null when none
        // match.
        val school =
            user?.schoolInfos?.filter { it.schoolId == TopUtils.querySchoolId() }
                ?.getOrNull(0)
        bd.schoolName.text = school?.schoolName
        GlideUtil.loadImageCenterCrop(bd.schoolImage, school?.schoolImage)
        val time = TimeUtils.getNowTimeMills()
        // Today's date plus a fixed time is turned into milliseconds, so these two cut-offs move
        // with the current day.
        val time1 = TimeUtils.string2Millis(
            TimeUtils.getNowTimeYMD() + " " + "12:00",
            "yyyy-MM-dd HH:mm"
        )
        val time2 = TimeUtils.string2Millis(
            TimeUtils.getNowTimeYMD() + " " + "18:00",
            "yyyy-MM-dd HH:mm"
        )
        // Before 12:00 gives the morning greeting, before 18:00 the afternoon one, otherwise the
        // evening one. For example, 15:30 fails time < time1 and passes time < time2.
        when {
            time < time1 -> {
                bd.nicName.text = "早上好，" + user?.userName + "老师"
            }
            time < time2 -> {
                bd.nicName.text = "下午好，" + user?.userName + "老师"
            }
            else -> {
                bd.nicName.text = "晚上好，" + user?.userName + "老师"
            }
        }
        // An empty or null signature shows the noSign string resource instead.
        bd.sign.text =
            if (EmptyUtils.isEmpty(user?.sign)) getString(R.string.noSign) else user?.sign
        // These three queries answer asynchronously through success with their own call types.
        mainFVM.queryData(TimeUtils.getNowTimeYMD(), requireActivity())
        mainFVM.queryCenterDate(requireActivity(), 7)
        mainFVM.queryMessage(requireActivity())

    }


    /**
     * 下拉刷新监听
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Checking rb1 resets the period to 7 before every query is sent again.
        bd.rg.check(R.id.rb1)
        setTitleInfo()
    }

    /**
     * 请求回调 分发请求
     */
    override fun success(callType: Int) {
        // Stops the refresh header on every call type, so whichever query finishes first ends the
        // spinner.
        bd.sRefreshLayout.finishRefresh()
        if (callType == mainFVM.CALLTYPECHART) {
            // Chart results, with or without data, first update the chart through setDate and then
            // refresh the totals and center percentage.
            mainFVM.setDate(bd.chart)
            setChartDate()
        } else if (callType == mainFVM.CALLTYPECENTER) {
            createAdapter.setList(mainFVM.listCenter)
        } else if (callType == mainFVM.CALLTYPEMSG) {
            // An empty message list hides cardView2 completely instead of showing an empty list.
            if (EmptyUtils.isEmpty(mainFVM.msgList)) {
                bd.cardView2.visibility = View.GONE
            } else {
                bd.cardView2.visibility = View.VISIBLE
                disposeAdapter.setList(mainFVM.msgList)
            }
        } else if (callType == mainFVM.CALLTYPETOAST) {
            mainFVM.queryMessage(requireActivity())
        } else if (callType == mainFVM.CALLTYPECHARTNODATA) {
            mainFVM.setDate(bd.chart, true)
            setChartDate()
        }
    }

    private fun setChartDate() {
        // Sums every class in mainFVM.list. A null list leaves all totals at 0, and the center
        // text then falls back to 0.
        var allStudent = 0
        var noNum = 0
        var leaveNum = 0
        var leaveNum2 = 0
        var yesNum = 0
        mainFVM.list?.forEach {
            allStudent += it.classTotal
            noNum += it.noShowNum
            leaveNum += it.sickNum
            leaveNum2 += it.thingNum
            yesNum += it.clockInNum
        }
        bd.apply {
            allStudentNum.text = allStudent.toString()
            signNum.text = yesNum.toString()
            // Sick and other leave counts are shown as one total.
            this.leaveNum.text = (leaveNum + leaveNum2).toString()
            noSignNum.text = noNum.toString()
            // Guards the division: with no students the rate stays 0 instead of dividing by zero.
            if (allStudent > 0) {
                // Locale.ROOT keeps '.' as the decimal separator whatever the device locale, so
                // toFloat can parse the string. For example, 37 of 40 gives "92.50", which becomes
                // 92.5f, and 1 of 3 gives "33.33".
                val df = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT))
                df.roundingMode = RoundingMode.HALF_UP
                val df2 = df.format((yesNum.toDouble() / allStudent) * 100)
                chart.centerText =
                    mainFVM.generateCenterSpannableText(df2.toFloat())
            } else {
                chart.centerText =
                    mainFVM.generateCenterSpannableText(0f)
            }

        }
    }

    override fun error(i: Int) {
        // On failure only the refresh header is stopped, and the views keep their previous data.
        bd.sRefreshLayout.finishRefresh()

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every item in the center list leads to the same screen, whatever its position.
        mainFVM.toCreateCenter(requireActivity())
    }

    companion object {
        val TYPE_VIDEO = 0
        val TYPE_IMAGE = 1
    }


}
