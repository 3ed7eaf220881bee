/*
 * Shows a paged list of notices published for the current school, loaded through queryMyNotice by
 * pull-to-refresh and load-more. The page field is shared state: a refresh resets it to 1, a
 * load-more increments it before the request, and the error callback steps it back. listNotice
 * collects the rows of every loaded page, and the click handlers index into it by adapter
 * position. Tapping the delete icon saves the row position and opens a HintPop; the popup's
 * buttons call back into onClick, and on confirm delNotice removes that row and reloads from page
 * 1.
 */
package com.solbero.jybTeacher.view.activity.notice

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActRecyclerBinding
import com.solbero.jybTeacher.view.activity.notice.adapter.NoticeRecordAdapter
import com.solbero.jybTeacher.view.pop.HintPop
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.vewModel.bean.ItemNotice
import com.solbero.lib_common.vewModel.bean.NoticeBean
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/*
 * 消息查询列表
 * */
class NoticrRecordActivity : BaseActivity<ActRecyclerBinding>(), OnRefreshListener, OnLoadMoreListener,
    OnItemChildClickListener, OnItemClickListener {
    /**
     * Created in initView; onItemChildClick dereferences it with !!, so it must exist before any
     * row is tapped.
     */
    private var delPop: HintPop? = null
    /**
     * Row index saved when the delete icon is tapped, read later by delNotice once the user
     * confirms.
     */
    private var position = 0
    private val adapter by lazy { NoticeRecordAdapter() }
    /**
     * Page number sent to the server, starting at 1.
     */
    private var page = 1
    private var pageSize = 10
    private var hasNextPage = true      //是否有下一页
    /**
     * Rows of all loaded pages in display order, indexed directly by the click handlers.
     */
    private var listNotice: MutableList<ItemNotice> = mutableListOf()
    override fun initTitle() = setTitle("发布记录")
    override fun setLayoutID() = ActRecyclerBinding.inflate(inflater)

    override fun initView() {
        bd.apply {
            sRefreshLayout.apply {
                setOnRefreshListener(this@NoticrRecordActivity)
                setOnLoadMoreListener(this@NoticrRecordActivity)
                setRefreshHeader(
                    MaterialHeader(this@NoticrRecordActivity).setColorSchemeColors(
                        resources.getColor(
                            R.color.common_blue
                        )
                    )
                )
                setRefreshFooter(ClassicsFooter(this@NoticrRecordActivity))
                setHeaderHeight(85f)
                // autoRefresh fires onRefresh, so the first page load starts here, since getData
                // is empty.
                autoRefresh()
            }
            actRecycler.apply {
                layoutManager = LinearLayoutManager(this@NoticrRecordActivity)
                adapter = this@NoticrRecordActivity.adapter
            }
            adapter.apply {
                // Only views registered here are routed to onItemChildClick.
                addChildClickViewIds(R.id.notice_record_del, R.id.item_t_watch)
                setOnItemChildClickListener(this@NoticrRecordActivity)
                setOnItemClickListener(this@NoticrRecordActivity)
            }
            // Passing the activity as listener sends the popup's cancel and confirm clicks to
            // onClick below.
            delPop = HintPop(this@NoticrRecordActivity, "删除后将不可恢复。确定要删除此条通知吗？", this@NoticrRecordActivity)
        }
    }

    override fun getData() {}
    override fun getRetunData(savedInstanceState: Bundle?) = true
    override fun refreshData() {}
    override fun setUpData() {}

    private fun getList() {
        HttpMethod.getInstance().queryMyNotice(page, pageSize, TopUtils.querySchoolId(), null, "COMMON",
            true, arrayOf(), ProgressSubscriber(this, false, object : SubscriberOnNextListenter<NoticeBean> {
                override fun next(t: NoticeBean) {
                    queryFinish()
                    // Page 1 replaces the current rows and later pages append to them.
                    if (page == 1) listNotice.clear()
                    listNotice.addAll(t.list)
                    adapter.setList(listNotice)
                    // More pages exist while fewer rows are loaded than the server total; with
                    // totalNum 25, 20 rows keeps load-more on, and 25 rows turns it off.
                    hasNextPage = listNotice.size < t.page.totalNum
                    bd.sRefreshLayout.setNoMoreData(!hasNextPage)
                }

                override fun getErr(errorCode: Int) {
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page; the clamp keeps a failed refresh at page 1 (1 - 1 = 0, reset to 1).
                    page--
                    if (page < 1) page = 1
                    // Both indicators are stopped on success and on failure.
                    queryFinish()
                }
            }))
    }

    private fun queryFinish() {
        // Ends whichever of refresh or load-more is running; finishing the idle one is harmless to
        // call.
        bd.sRefreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getList()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, p: Int) {
        when (view.id) {
            R.id.notice_record_del -> {
                position = p
                // Nothing is deleted yet; deletion waits for the confirm button in onClick.
                delPop!!.showAtLocation(bd.root, Gravity.CENTER, 0, 0)
            }
            R.id.item_t_watch -> {
                val intent = Intent(this, ReadStatusActivity::class.java)
                // p indexes listNotice directly, which relies on it matching the adapter's row
                // order.
                intent.putExtra("noticeId", listNotice[p].id)
                startActivity(intent)
            }
        }
    }

    /*
     *单条item点击事件
     * */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, p0: Int) {
        val intent = Intent(this, NoticePreviewActivity::class.java)
        intent.putExtra(NoticePreviewActivity.NOTICEDETAIL, listNotice[p0])
        intent.putExtra(NoticePreviewActivity.ISPREVIEW, false)
        startActivity(intent)
    }

    /*
     * 删除消息记录
     * */
    private fun delNotice() {
        // The !! throws if the saved row has a null id.
        HttpMethod.getInstance().delNotice(listNotice[position].id!!,
            ProgressSubscriber(this, true, object : SubscriberOnNextListenter<Any?> {
                override fun next(t: Any?) {
                    // The row is dropped from both the backing list and the adapter, so it
                    // disappears before the reload finishes.
                    listNotice.removeAt(position)
                    adapter.removeAt(position)
                    // Server page offsets shift after a deletion, so reload from page 1.
                    bd.sRefreshLayout.autoRefresh()
                }

                // On failure the list is left unchanged.
                override fun getErr(errorCode: Int) {}
            }))
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.pop_hint_btn_cancel -> delPop?.dismiss()   //取消
            // Deletes the row whose position onItemChildClick saved.
            R.id.pop_hint_btn_sure -> {
                delNotice()
                delPop?.dismiss()
            }
        }
    }
}
