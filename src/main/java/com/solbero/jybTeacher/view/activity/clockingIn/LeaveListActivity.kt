/*
 * Shows the user's leave records as a paged, pull-to-refresh list and opens a detail screen when
 * one is tapped. Refresh and load-more gestures set pageNo and call getList. On success, getList
 * rebuilds itemList and gives it to the adapter; on failure, it rolls pageNo back. A tapped item's
 * index is kept so that the detail screen's result can mark that record as read.
 */
package com.solbero.jybTeacher.view.activity.clockingIn

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActRecyclerBinding
import com.solbero.jybTeacher.view.activity.clockingIn.adapter.LeaveListAdapter
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.vewModel.bean.ItemLeave
import com.solbero.lib_common.vewModel.bean.LeaveBean
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class LeaveListActivity : BaseActivity<ActRecyclerBinding>(), OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    /**
     * Index of the last tapped item, used by the result callback to find the record to update.
     */
    private var pressIndex = 0
    private var hasNextPage = true
    private var pageNo = 1
    /**
     * Last page that loaded successfully. If a failed refresh drops pageNo to 0, getErr restores
     * it from here; with three pages shown, pageNo becomes 3 again.
     */
    private var loadedPageNo = 0
    private val pageSize = 10
    private var position=0
    private val adapter by lazy { LeaveListAdapter() }
    /**
     * Records from every loaded page, kept in adapter order, so a click position indexes straight
     * into it.
     */
    private var itemList = mutableListOf<ItemLeave>()
    override fun initTitle() {
        setTitle("请假记录")
    }

    override fun setLayoutID() = ActRecyclerBinding.inflate(inflater)
    override fun initView() {
        bd.sRefreshLayout.apply {
            setBackgroundColor(Color.WHITE)
            setOnRefreshListener(this@LeaveListActivity)
            setOnLoadMoreListener(this@LeaveListActivity)
            val header = MaterialHeader(this@LeaveListActivity).setColorSchemeColors(resources.getColor(R.color.common_blue))
            setRefreshHeader(header)
            setRefreshFooter(ClassicsFooter(this@LeaveListActivity))
            setHeaderHeight(85f)
        }
        bd.actRecycler.apply {
            layoutManager = LinearLayoutManager(this@LeaveListActivity)
            adapter= this@LeaveListActivity.adapter
        }
        // Starts the first load, because autoRefresh triggers onRefresh, which requests page 1.
        bd.sRefreshLayout.autoRefresh()
        adapter.setOnItemClickListener(this)
    }

    override fun setUpData() {
    }

    override fun getData() {
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    override fun refreshData() {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo=1
        getList()
    }

    private fun getList(){
        HttpMethod.getInstance().queryLeaveList(pageNo,pageSize, ProgressSubscriber(this,false,object:
            SubscriberOnNextListenter<LeaveBean>{
            override fun next(t: LeaveBean) {
                finishRefresh()
                // Page 1 replaces the list so a refresh drops stale rows; later pages are
                // appended.
                if (pageNo == 1) {
                    itemList.clear()
                }
                itemList.addAll(t.list)
                // Reached only on success, so loadedPageNo never records a page that failed.
                loadedPageNo = pageNo
                adapter.setList(itemList)
                // Uses the server's paging data: page 2 of 3 leaves load-more enabled, while page
                // 3 of 3 makes the footer show no more data.
                hasNextPage = t.page.pageNo < t.page.totalPage
                bd.sRefreshLayout.setNoMoreData(!hasNextPage)
            }

            override fun getErr(errorCode: Int) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. A failed refresh returns to the last page that was shown.
                pageNo--
                if (pageNo < 1) {
                    pageNo = loadedPageNo
                }
                finishRefresh()
            }

        }))
    }
    /**
     * Stops both indicators because either gesture may have started this request.
     */
    private  fun finishRefresh(){
        bd.sRefreshLayout.finishRefresh()
        bd.sRefreshLayout.finishLoadMore()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request; getErr decrements it again if the request fails.
        pageNo++
        getList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        pressIndex=position
        val intent = Intent(this, LeaveDetailActivity::class.java)
        intent.putExtra("id",itemList[position].id)
        requestLeaveLauncher.launch(intent)
    }
    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires.
     */
    private val requestLeaveLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
                result: ActivityResult ->
            if (result.resultCode == 100) {
                itemList[pressIndex].readStatus=1
                adapter.setList(itemList)
            }
        }

}
