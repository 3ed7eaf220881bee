/*
 * Lists pending items from queryMainMSG in a pull-to-refresh recycler, and each row has two child
 * buttons. The reminder button stores the row's id and opens a confirmation popup. Confirming
 * calls toastFamily, and success removes the row. The leave button fetches the leave record and
 * opens StatisClassActivity through requestLeaveLauncher; a result code of 100 removes the row.
 * index and pressNoticeId are written on each tap and read later by these callbacks, and every
 * removal is applied to disposeAdapter and msgList together.
 */
package com.solbero.jybTeacher.view.activity.main

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActRecyclerBinding
import com.solbero.jybTeacher.view.activity.clockingIn.StatisClassActivity
import com.solbero.jybTeacher.view.fragment.adapter.DisposeAdapter
import com.solbero.jybTeacher.view.pop.HintPop
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.SizeUtils
import com.solbero.lib_common.util.ToastUtils
import com.solbero.lib_common.util.ViewUtils
import com.solbero.lib_common.vewModel.bean.LeaveMSG
import com.solbero.lib_common.vewModel.bean.MainMSG
import com.solbero.lib_common.vewModel.bean.NoticeMessage
import com.kw.db.ExtUtils
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.io.Serializable

class DisposeMoreActivity : BaseActivity<ActRecyclerBinding>(), OnRefreshListener,
    OnItemChildClickListener {
    private val disposeAdapter by lazy {
        DisposeAdapter()
    }
    /**
     * Built on first use and reused for every reminder tap, with the activity passed as its last
     * argument; onClick below handles the popup's cancel and confirm ids.
     */
    private val hintPop by lazy {
        HintPop(this, "给未读家长发送提醒", this)
    }
    /**
     * Holds the rows last loaded, kept in the same order as the adapter data so one position picks
     * the same row in both.
     */
    private var msgList: MutableList<MainMSG> = mutableListOf()

    /**
     * Position of the row last tapped, used when the reminder or leave callback finishes; e.g.
     * tapping the fourth row sets 3, and a successful reminder removes element 3 from both lists.
     */
    private var index = 0
    private var pressNoticeId = "" //催通知用的ID

    override fun initTitle() {
        setTitle("待处理内容")
    }

    override fun setLayoutID(): ActRecyclerBinding {
        return ActRecyclerBinding.inflate(inflater)
    }

    override fun getData() {
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    override fun initView() {
        bd.sRefreshLayout.apply {
            setOnRefreshListener(this@DisposeMoreActivity)
            setRefreshHeader(
                MaterialHeader(this@DisposeMoreActivity).setColorSchemeColors(
                    this.resources.getColor(
                        R.color.common_blue
                    )
                )
            )
            setHeaderHeight(85F)
            // autoRefresh shows the header and fires onRefresh, so the first load runs through
            // queryList rather than getData.
            autoRefresh()
        }
        bd.actRecycler.apply {
            layoutManager = LinearLayoutManager(this@DisposeMoreActivity)
            adapter = disposeAdapter
            ViewUtils.setMargins(bd.actRecycler, 0, SizeUtils.dp2px(10F), 0, 0)
        }

        disposeAdapter.apply {
            // Only taps on these two child views reach onItemChildClick; other taps inside a row
            // are not sent there.
            addChildClickViewIds(R.id.dispose_tell_parent, R.id.leave_watch)
            setOnItemChildClickListener(this@DisposeMoreActivity)
        }
    }

    override fun refreshData() {
    }

    override fun setUpData() {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        queryList()
    }

    private fun queryList() {
        HttpMethod.getInstance().queryMainMSG(
            ProgressSubscriber(this@DisposeMoreActivity,
                false,
                object : SubscriberOnNextListenter<MutableList<MainMSG>> {
                    override fun next(t: MutableList<MainMSG>?) {
                        // The list is cleared before the response is added, so a null response
                        // shows an empty list instead of stale rows.
                        msgList.clear()
                        // Called from both next and getErr so the header stops whether the request
                        // succeeds or fails.
                        finisRefresh()
                        t?.let {
                            msgList.addAll(it)
                        }
                        disposeAdapter.setList(msgList)
                    }

                    override fun getErr(code: Int) {
                        finisRefresh()
                    }
                })
        )
    }

    private fun finisRefresh() {
        bd.sRefreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Saved before branching so either follow-up callback knows which row to remove.
        index = position
        when (view.id) {
            R.id.dispose_tell_parent -> {
                // toastPatriarch reads this id once the popup is confirmed, so it must be set
                // before the popup is shown.
                pressNoticeId = disposeAdapter.data[position].id
                hintPop.showAtLocation(bd.root, Gravity.CENTER, 0, 0)
            }
            R.id.leave_watch -> {
                // The row's id selects the leave record, and its messageId is carried into the
                // NoticeMessage passed to the next screen.
                queryLeave(disposeAdapter.data[position].id, disposeAdapter.data[position].messageId)
            }
        }
    }

    private fun queryLeave(busiId: String, msgId: String) {
        HttpMethod.getInstance().queryLeaveMSG(
            busiId, ProgressSubscriber(this@DisposeMoreActivity,
                true,
                object : SubscriberOnNextListenter<LeaveMSG> {
                    override fun next(t: LeaveMSG?) {
                        // A null response launches nothing, and getErr ignores failures, so in
                        // both cases the row stays.
                        t?.let {
                            val beginTime = it.beginTime
                            val clazzId = it.clazzId
                            val schoolId = it.schoolId
                            val clazzName = it.clazzName
                            val noticeMessage =
                                NoticeMessage(msgId, clazzId = clazzId, schoolId = schoolId, clazzName = clazzName, beginTime = beginTime)
                            val intent =
                                Intent(this@DisposeMoreActivity, StatisClassActivity::class.java)
                            // The cast lets putExtra store the object as a Serializable under
                            // "messageBean" for StatisClassActivity.
                            intent.putExtra("messageBean", noticeMessage as Serializable)
                            requestLeaveLauncher.launch(intent)
                        }
                    }

                    override fun getErr(code: Int) {
                    }
                })
        )
    }

    /**
     * Registered in a property initializer because registerForActivityResult must run before the
     * activity is started; registering inside a click callback would throw.
     */
    val requestLeaveLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == 100) {
            disposeAdapter.removeAt(index)
            msgList.removeAt(index)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.pop_hint_btn_cancel -> {
                hintPop.dismiss()
            }
            R.id.pop_hint_btn_sure -> {
                // The popup is dismissed first, then the reminder is sent with the id stored when
                // the row was tapped.
                hintPop.dismiss()
                toastPatriarch()
            }
        }
    }

    private fun toastPatriarch() {
        // The school name comes from user record 1L. With no current school id, the first school
        // in the list is used; otherwise it is the school whose schoolId matches. Either lookup
        // can yield null, which is passed on as is.
        val schoolName: String?
        if (EmptyUtils.isEmpty(TopUtils.querySchoolId())) {
            val userInfo = ExtUtils.queryUserInfo(1L)
            val schoolInfos = userInfo?.schoolInfos
            schoolName = schoolInfos?.firstOrNull()?.schoolName
        } else {
            val userInfo = ExtUtils.queryUserInfo(1L)
            val schoolInfos = userInfo?.schoolInfos
            val first = schoolInfos?.find {
                it.schoolId == TopUtils.querySchoolId()
            }
            schoolName = first?.schoolName
        }

        HttpMethod.getInstance().toastFamily(null,
            pressNoticeId,
            schoolName,
            ProgressSubscriber(this@DisposeMoreActivity,
                true,
                object : SubscriberOnNextListenter<Any> {
                    override fun next(t: Any?) {
                        ToastUtils.showShortToast("提醒成功")
                        // On success the tapped row is removed from the adapter and from msgList
                        // at the same position.
                        disposeAdapter.removeAt(index)
                        msgList.removeAt(index)
                    }

                    override fun getErr(code: Int) {
                    }
                })
        )
    }
}
