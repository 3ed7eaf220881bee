/*
 * Shows who liked one message in a pull-to-refresh list with cursor paging. initView reads the
 * MessageBean from the intent, wires the refresh layout to this activity, starts an automatic
 * refresh and separately marks the message read. Each load runs getData into queryLikeList with
 * the current offsetId. queryListSuccess appends the results to listLikes, pushes them into
 * LikeAdapter and then advances or clears offsetId.
 */
package com.solbero.jybTeacher.view.activity.message

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActRecyclerBinding
import com.solbero.jybTeacher.view.activity.message.adapter.LikeAdapter
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.vewModel.bean.ItemLike
import com.solbero.lib_common.vewModel.bean.LikeBean
import com.solbero.lib_common.vewModel.bean.MessageBean
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class LikeListActivity : BaseActivity<ActRecyclerBinding>(), OnRefreshListener, OnLoadMoreListener {
    override fun initTitle() {
        setTitle("点赞列表")
    }
    /**
     * Set from the intent in initView; clearRead uses its uuid and getData its detailId, so both
     * must run after initView assigns it.
     */
    private lateinit var itemDetail : MessageBean
    companion object {
        val ITEM: String = "item"
        val RESULT_CODE: Int = 200
    }
    private var totalNum: Int = 0
    override fun setLayoutID(): ActRecyclerBinding {
        return ActRecyclerBinding.inflate(inflater)
    }

    private val adapter : LikeAdapter by lazy {
        LikeAdapter()
    }

    override fun initView() {
        itemDetail = intent.getSerializableExtra(ITEM) as MessageBean

        // Listeners are attached before autoRefresh below, so the automatic refresh reaches
        // onRefresh and loads the first page.
        bd.sRefreshLayout.setOnRefreshListener(this)
        bd.sRefreshLayout.setOnLoadMoreListener(this)

        bd.sRefreshLayout.setRefreshHeader(
            MaterialHeader(this)
                .setColorSchemeColors(
                    bd.sRefreshLayout.resources.getColor(R.color.common_blue)
                )
        )
        bd.sRefreshLayout.setRefreshFooter(ClassicsFooter(this))

        bd.sRefreshLayout.setHeaderHeight(85f)

        bd.actRecycler.layoutManager = LinearLayoutManager(this)
        bd.actRecycler.adapter = adapter

        //刷新
        bd.sRefreshLayout.autoRefresh()

        //已读条目
        clearRead()
    }

    /**
     * Marks this message read; both callbacks are empty, so the result never touches the list.
     */
    private fun clearRead() {
        val httpMethod = HttpMethod.getInstance()
        httpMethod.clearReadMSG(itemDetail.uuid, ProgressSubscriber(this, false, object : SubscriberOnNextListenter<Any> {
           override fun next(t: Any) {
            }
            override fun getErr(int: Int) {
            }
        }))
    }
    private fun queryList(offsetId: String, pageSize: String, relatedId: String) {
        val httpMethod = HttpMethod.getInstance()
        httpMethod.queryLikeList(offsetId,pageSize,relatedId,ProgressSubscriber(this, false, object : SubscriberOnNextListenter<LikeBean> {
            // Only stops the header and footer animations; the list, offsetId and hasNextPage stay
            // as they were, so a later pull retries the same page.
            override fun getErr(int: Int) {
                finishRefresh()
            }
            override fun next(t: LikeBean) {
                queryListSuccess(t)
            }
        }))
    }

    private fun finishRefresh() {
        bd.sRefreshLayout.finishRefresh()
        bd.sRefreshLayout.finishLoadMore()
    }
    private fun queryListSuccess(like: LikeBean) {
        finishRefresh()
        // An empty offsetId marks a first-page load, so the old items are dropped and totalNum is
        // taken only from this response.
        if (offsetId.isEmpty()) {
            listLikes.clear()
            totalNum = like.page!!.totalNum
        }
        listLikes.addAll(like.list)
        adapter.setList(listLikes)

        // Example: with totalNum 25 and pageSize 10, after the second page 20 < 25, so paging
        // continues with the 20th item's uuid as cursor; after the third page 25 is not < 25, so
        // offsetId resets and load-more is disabled.
        hasNextPage = listLikes.size < totalNum
        if (hasNextPage) {
            offsetId = listLikes[listLikes.size-1].uuid
        }else {
            offsetId = ""
        }
        bd.sRefreshLayout.setNoMoreData(!hasNextPage)
    }
    private var hasNextPage:Boolean = true
    private var pageSize: Int = 10
    /**
     * Paging cursor: empty for the first page, otherwise the uuid of the last loaded item.
     */
    private var offsetId: String = ""
    private var listLikes :MutableList<ItemLike> = ArrayList()

    override fun getData() {
        queryList(offsetId,pageSize.toString(),itemDetail.detailId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        offsetId = ""
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getData()
    }

    override fun onBackPressed() {
        closeActivity(100)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.common_act_title_main_left ->{
                closeActivity(100)
            }
            else ->{
            }
        }
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    override fun setUpData() {
    }

    override fun refreshData() {
    }
}
