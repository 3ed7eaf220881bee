/*
 * Shows a paged, pull-to-refresh list of notices for one tab. Tab 0 queries school notices, and
 * any other tab queries the notices of one class taken from the host activity. Both the visibility
 * hint and view creation call lazyLoad, which runs only once both have happened and then starts an
 * auto refresh. Refresh and load-more set the page and call getList, whose callback fills
 * listNotice and updates the no-more-data state. Tapping a row opens its preview, and tapping its
 * watch view opens its read status.
 */
package com.solbero.jybTeacher.view.fragment.notice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActRecyclerBinding
import com.solbero.jybTeacher.view.activity.notice.NoticePreviewActivity
import com.solbero.jybTeacher.view.activity.notice.ReadStatusActivity
import com.solbero.jybTeacher.view.activity.notice.TNoticeListActivity
import com.solbero.jybTeacher.view.fragment.notice.adapter.TNoticeAdapter
import com.solbero.lib_common.base.BaseFragment
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.vewModel.bean.ItemNotice
import com.solbero.lib_common.vewModel.bean.NoticeBean
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class TNoticeFragment : BaseFragment<ActRecyclerBinding>(), OnRefreshListener, OnLoadMoreListener,
    OnItemClickListener, OnItemChildClickListener {

    /**
     * Tab position read from the "index" argument. 0 selects school scope, and any n above 0
     * selects the class at position n-1 of the activity's class list.
     */
    private var cPage = 0
    private val adapter by lazy { TNoticeAdapter() }
    /**
     * Class id filter with one element, used on class tabs. It stays null when the activity's
     * class list is empty.
     */
    private var clazzs: Array<String?>? = null
    override fun getData() {

    }

    override fun setUpData() {

    }

    /**
     * Becoming visible tries the first load, which still waits until onViewCreated has set
     * isPrepared.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (userVisibleHint) {
            isVisibility = true
            onVisible()
        } else {
            isVisibility = false
        }
    }

    private var isPrepared = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isPrepared = true
        lazyLoad()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bd.apply {
            sRefreshLayout.apply {
                setOnRefreshListener(this@TNoticeFragment)
                setOnLoadMoreListener(this@TNoticeFragment)
                setRefreshHeader(
                    MaterialHeader(context)
                        .setColorSchemeColors(resources.getColor(R.color.common_blue))
                )
                setRefreshFooter(ClassicsFooter(context))
                setHeaderHeight(85f)
            }
            actRecycler.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@TNoticeFragment.adapter
            }

        }
        adapter.setOnItemClickListener(this)
        // The child id must be registered, or onItemChildClick is not called for the watch view.
        adapter.addChildClickViewIds(R.id.item_t_watch)
        adapter.setOnItemChildClickListener(this)
    }

    private fun onVisible() {
        lazyLoad()
    }

    override fun initView() {

    }

    override fun setLayoutId(): Int {
        return R.layout.act_recycler
    }

    private var isFirstLoad = true

    // Loads once, after the view exists and the page has become visible
    private fun lazyLoad() {
        val tabIndex = arguments!!.getInt("index")
        // This is set before the guard, so cPage follows the argument even when no load happens.
        cPage = tabIndex
        if (!isPrepared || !isVisibility || !isFirstLoad) {
            return
        }
        if (tabIndex != 0) {
            // Tab n maps to class n-1, so tab 2 filters by the class id at index 1.
            val clazzs = (lifecycleActivity as TNoticeListActivity).clazzs
            if (EmptyUtils.isNotEmpty(clazzs)){
                 this@TNoticeFragment.clazzs = arrayOfNulls<String>(1)
                this@TNoticeFragment.clazzs?.set(0, clazzs?.get(cPage - 1)?.clazzId)
            }
        }
        isFirstLoad = false
        // autoRefresh runs the refresh listener, so the first request goes through onRefresh with
        // page 1.
        refresh()
    }

    private var page = 1
    private var pageSize = 10
    private var hasNextPage = true
    private var isVisibility = false

    private var listNotice: MutableList<ItemNotice> = mutableListOf()

    private fun setDataList(t: NoticeBean?) {
        if (t == null) return
        // Page 1 replaces the list, and later pages append to it.
        if (page == 1) listNotice.clear()
        listNotice.addAll(t.list)
        adapter.setList(listNotice)
        // More pages remain while fewer than totalNum items are held. With 20 of 25, load-more
        // stays on; with 30 of 25, it is turned off.
        hasNextPage = listNotice.size < t.page.totalNum
        bd.sRefreshLayout.setNoMoreData(!hasNextPage)
    }

    fun refresh() {
        bd.sRefreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshlayout: RefreshLayout) {
        page = 1
        getList()
    }

    override fun onLoadMore(refreshlayout: RefreshLayout) {
        // The page is advanced before the request, and getErr steps it back if the request fails.
        page++
        getList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(lifecycleActivity, NoticePreviewActivity::class.java)
        // position indexes listNotice, the list passed to the adapter in setDataList.
        intent.putExtra(NoticePreviewActivity.NOTICEDETAIL, listNotice[position])
        intent.putExtra(NoticePreviewActivity.ISPREVIEW, false)
        startActivity(intent)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.item_t_watch) {
            val intent = Intent(lifecycleActivity, ReadStatusActivity::class.java)
            intent.putExtra("noticeId", listNotice[position].id)
            startActivity(intent)
        }
    }

    private fun getList() {
        // Tab 0 sends scope SCHOOL with an empty class array. Other tabs send CLAZZ with clazzs.
        HttpMethod.getInstance().queryMyNotice(
            page, pageSize, TopUtils.querySchoolId(),
            if (cPage == 0) "SCHOOL" else "CLAZZ",
            "COMMON", false, if (cPage == 0) arrayOf() else clazzs as Array<String>?,
            ProgressSubscriber(
                lifecycleActivity,
                false,
                object : SubscriberOnNextListenter<NoticeBean?> {
                    override fun next(t: NoticeBean?) {
                        finishRefresh()
                        setDataList(t)
                    }

                    override fun getErr(code: Int) {
                        // This undoes the load-more increment, so a failed page 3 returns to 2.
                        // The floor keeps a failed first-page refresh at 1.
                        page--
                        if (page < 1) page = 1
                        finishRefresh()
                    }
                },
            ))
    }
    /**
     * Both the refresh and load-more indicators are ended, because this one callback serves either
     * request.
     */
    private fun finishRefresh() {
        bd.sRefreshLayout.finishRefresh()
        bd.sRefreshLayout.finishLoadMore()
    }
}
