package com.solbero.jybTeacher.view.fragment.notice

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActRecyclerBinding
import com.solbero.jybTeacher.view.fragment.notice.adapter.ReadDetaitlAdapter
import com.solbero.jybTeacher.view.pop.CooseFamilyPop
import com.solbero.lib_common.base.BaseFragment
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.ToastUtils
import com.solbero.lib_common.vewModel.EventBean
import com.solbero.lib_common.vewModel.bean.FamilyBean
import com.solbero.lib_common.vewModel.bean.ItemNotice
import com.kw.db.ExtUtils
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tbruyelle.rxpermissions3.RxPermissions
import org.greenrobot.eventbus.EventBus

class ReadDetailFragment : BaseFragment<ActRecyclerBinding>(), OnRefreshListener, OnItemClickListener {
    private var cPage: Int = 0
    private var clazzId: String = ""
    private var noticeId: String = ""
    private var familyPosition: Int = 0
    private val adapter by lazy { ReadDetaitlAdapter() }
    private lateinit var textBtn: TextView
    private lateinit var list: MutableList<ItemNotice>
    private val popChooseFamily by lazy { CooseFamilyPop(requireContext(), this) }
    private val pm = arrayOf(
        Manifest.permission.CALL_PHONE
    )

    override fun setLayoutId(): Int = R.layout.act_recycler

    override fun getData() {
        // Arguments must be set. Missing ids become empty strings, and a missing index selects the
        // unread page.
        arguments!!.run {
            cPage = getInt("index")
            clazzId = getString("clazzId", "")
            noticeId = getString("noticeId", "")
        }
        queryList()

    }


    private fun queryList() {
        // Page 0 is the unread list and any other page is the read list. The same cPage also
        // decides the header button and the adapter's pageType.
        queryList(clazzId, noticeId, if (cPage == 0) "NO_READ" else "READED")
    }

    override fun setUpData() {
    }

    override fun initView() {
        bd.sRefreshLayout.setOnRefreshListener(this)
        bd.sRefreshLayout.setRefreshHeader(
            MaterialHeader(context)
                .setColorSchemeColors(
                    resources
                        .getColor(R.color.common_blue)
                )
        )
        bd.sRefreshLayout.setHeaderHeight(85f)
        // The remind button is added only on the unread page, because reminding families only
        // makes sense for those who have not read the notice.
        if (cPage == 0) {
            val btnView = LayoutInflater.from(context).inflate(R.layout.layout_item_btn, null)
            textBtn = btnView.findViewById(R.id.item_btn)

            textBtn.setOnClickListener(this)
            adapter.addHeaderView(btnView)
        }

        bd.actRecycler.layoutManager = LinearLayoutManager(context)
        bd.actRecycler.adapter = adapter
        adapter.pageType = cPage
        adapter.setOnItemClickListener(this)
    }

    private fun queryList(
        clazzId: String,
        noticeId: String,
        readStatus: String
    ) {
        HttpMethod.getInstance().queryNoticeClassdetail(
            clazzId,
            noticeId,
            readStatus,
            ProgressSubscriber(
                context,
                true,
                object : SubscriberOnNextListenter<MutableList<ItemNotice>> {
                    override fun next(t: MutableList<ItemNotice>) {
                        queryListSuccess(t)
                    }

                    override fun getErr(code: Int) {
                        // On failure only the spinner stops, so the previous list stays shown.
                        bd.sRefreshLayout.finishRefresh()
                    }

                }
            )
        )
    }

    /**
     *已读未读列表
     * @param t MutableList<ItemNotice>
     */
    private fun queryListSuccess(t: MutableList<ItemNotice>) {
        bd.sRefreshLayout.finishRefresh()
        // queryFamily indexes into this list by row position. A row click therefore needs one
        // successful load first, or the lateinit list throws.
        list = t
        adapter.setList(t)
        // The event carries the page index in id and the item count in type, so the receiver can
        // put the count in that tab's title.
        val event = EventBean()
        event.id = cPage
        event.type = t.size
        event.msg = "更新标题"
        EventBus.getDefault().post(event)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        queryList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This listener serves two lists, the notice rows and the family popup's list (which
        // receives this fragment), so the click is routed by the recycler's id.
        when (adapter.recyclerView.id) {
            R.id.act_recycler -> {
                if (cPage == 0) {
                    queryFamily(position)
                }
            }
            R.id.choose_family_recycler -> {
                // The chosen row is stored before the permission request because the call is
                // placed later, in the permission callback.
                familyPosition = position
                requestPermissions()
            }
        }
    }

    /**
     * 查询该学生绑定的家长并弹出选择框
     * @param position Int
     */
    private fun queryFamily(position: Int) {

        HttpMethod.getInstance().queryFamily(
            list[position].clazzId!!,
            list[position].schoolId!!,
            list[position].studentId!!, 1, 10000,
            ProgressSubscriber(
                lifecycleActivity,
                true,
                object : SubscriberOnNextListenter<FamilyBean> {
                    override fun next(t: FamilyBean) {
                        if (EmptyUtils.isNotEmpty(t.list)) {
                            popChooseFamily.showAtLocation(bd.root, Gravity.CENTER, 0, 0)
                            popChooseFamily.setFamily(t.list)
                        } else {
                            ToastUtils.showShortToast("没有绑定家长")
                        }
                    }

                    override fun getErr(code: Int) {
                    }
                })
        )

    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.item_btn -> {
                // With no current school id the user's first school is used. Otherwise the
                // matching school is used, and the name is null if none matches.
                val schoolName =
                    if (EmptyUtils.isEmpty(TopUtils.querySchoolId())) {
                        ExtUtils.queryUserInfo(1)?.schoolInfos?.firstOrNull()?.schoolName
                    } else {
                        ExtUtils.queryUserInfo(1)?.schoolInfos?.firstOrNull {
                            it.schoolId == TopUtils.querySchoolId()
                        }?.schoolName
                    }
                HttpMethod.getInstance()
                    .toastFamily(
                        clazzId,
                        noticeId,
                        schoolName,
                        ProgressSubscriber(
                            lifecycleActivity,
                            true,
                            object : SubscriberOnNextListenter<Any> {
                                override fun next(t: Any) {
                                    ToastUtils.showShortToast("提醒成功")
                                }

                                override fun getErr(code: Int) {
                                }
                            })
                    )
            }
        }
    }

    private fun requestPermissions() {
        // requestEachCombined emits one result, which is granted only when every permission in pm
        // is granted. The host context must be a FragmentActivity.
        RxPermissions(context as FragmentActivity).requestEachCombined(*pm).subscribe {
            when {
                it.granted -> {
                    requestPermissionsSuccess()
                }
                // Rationale true means the user denied but can be asked again. The else branch
                // means the denial is permanent.
                it.shouldShowRequestPermissionRationale -> {
                    Toast.makeText(
                        context,
                        "用户拒绝了权限可能导致部分功能无法使用",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {
                    // 未授权 ，并且选择了 “不在提示” 这时候需要 去 setting 中授权
                    Toast.makeText(
                        context,
                        "用户拒绝了权限可能导致部分功能无法使用",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun requestPermissionsSuccess() {
        val intent = Intent()
        // ACTION_CALL places the call without a dialer step, which is why CALL_PHONE must be
        // granted first.
        intent.action = "android.intent.action.CALL"
        intent.data = Uri.parse(
            "tel:${popChooseFamily.list!![familyPosition].familyTelephone}"
        )
        startActivity(intent)
    }
}
