/*
 * Shows a paged list of detail entries in a pull-to-refresh recycler, and starts loading only once
 * the view exists and the page has been made visible. onViewCreated and setUserVisibleHint both
 * call lazyLoad. On the first call where both conditions hold, lazyLoad copies the "id" argument
 * into detailDataVM and triggers an automatic refresh. Refresh and load-more set or advance
 * detailDataVM.page and query with the "index" argument. Results come back through success and
 * error, which stop both animations.
 */
package com.solbero.jybTeacher.view.fragment.dynamic

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActRecyclerBinding
import com.solbero.jybTeacher.view.fragment.dynamic.adapter.DetailDataAdapter
import com.solbero.jybTeacher.view.fragment.dynamic.viewModel.DetailDataVM
import com.solbero.lib_common.base.BaseFragment
import com.solbero.lib_common.common.DataCallBack
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class DetailDataFragment : BaseFragment<ActRecyclerBinding>(), OnRefreshListener,
    OnLoadMoreListener, OnItemClickListener, DataCallBack {
    private val adapter by lazy { DetailDataAdapter() }
    private val detailDataVM by lazy { ViewModelProvider(this).get(DetailDataVM::class.java) }
    /**
     * Stays true until the first load starts, so later visibility changes do not reload; pulling
     * down still refreshes.
     */
    private var isFirstLoad = true
    /**
     * Taken from the "index" argument and passed to every query and to the adapter, which shows
     * view counts only when it is 2.
     */
    private var cPage = 0
    private var isPrepared = false
    private var isVisibility = false
    override fun setLayoutId(): Int = R.layout.act_recycler

    override fun setUpData() {

    }

    /**
     * Points the refresh layout's listeners at this fragment, so autoRefresh and user gestures
     * both end up in onRefresh and onLoadMore.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(bd) {
            sRefreshLayout.setOnRefreshListener(this@DetailDataFragment)
            sRefreshLayout.setOnLoadMoreListener(this@DetailDataFragment)
            sRefreshLayout.setRefreshHeader(
                MaterialHeader(requireContext()).setColorSchemeColors(
                    sRefreshLayout.resources.getColor(
                        R.color.common_blue
                    )
                )
            )
            sRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
            sRefreshLayout.setHeaderHeight(85f)
            actRecycler.layoutManager = LinearLayoutManager(requireContext())
            actRecycler.adapter = adapter
            adapter.setOnItemClickListener(this@DetailDataFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isPrepared = true
        lazyLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (userVisibleHint) {
            isVisibility = true
            onVisible()
        } else {
            isVisibility = false
        }
    }

    private fun onVisible() {
        lazyLoad()
    }


    private fun lazyLoad() {
        cPage = requireArguments().getInt("index")
        adapter.index = cPage
        // All three must hold: the view is created, the page is visible, and nothing has loaded
        // yet. The index is copied on every call, before this check.
        if (!isPrepared || !isVisibility || !isFirstLoad) {
            return
        }
        detailDataVM.id = requireArguments().getString("id", "")
        isFirstLoad = false
        refresh()
    }

    fun refresh() {
        bd.sRefreshLayout.autoRefresh()
    }

    override fun initView() {
        detailDataVM.dataCallBack = this

    }

    override fun getData() {

    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * Restarts from page 1; success always replaces the whole list with detailDataVM.dataList
     * instead of appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        detailDataVM.page = 1
        getList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        detailDataVM.page++
        getList()
    }

    private fun getList() {
        detailDataVM.queryListData(requireActivity(), cPage)
    }

    /**
     * callType is ignored. Both callbacks end the refresh and load-more animations, because either
     * gesture may have started the query.
     */
    override fun success(callType: Int) {
        finishiQuery()
        adapter.setList(detailDataVM.dataList)
    }

    override fun error(callType: Int) {
        finishiQuery()
    }

    private fun finishiQuery() {
        bd.sRefreshLayout.finishRefresh()
        bd.sRefreshLayout.finishLoadMore()
    }
}
