/*
 * Shows the comment thread of one message: a header built from the response's nowComment, then a
 * list of replies loaded ten at a time with pull-to-refresh and load-more. The MessageBean passed
 * under ITEM supplies the ids for the list query and for the call that marks the message read.
 * offsetId works as a cursor. When empty it means the first page, so the list is reset and the
 * header is added. Otherwise it holds the uuid of the last loaded reply, and the next page
 * continues after it.
 */
package com.solbero.jybTeacher.view.activity.message

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActRecyclerBinding
import com.solbero.jybTeacher.view.activity.message.adapter.CommentDetailAdapter
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.vewModel.bean.CommentDetail
import com.solbero.lib_common.vewModel.bean.Content
import com.solbero.lib_common.vewModel.bean.MessageBean
import com.solbero.lib_common.vewModel.bean.NowComment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CommentDetailActivity : BaseActivity<ActRecyclerBinding>(), OnRefreshListener,
    OnLoadMoreListener {
    /**
     * Assigned in initView from the intent. getList and clearRead both read it, so it must be set
     * before either runs.
     */
    private lateinit var itemDetail: MessageBean
    /**
     * Collects every loaded page, and the whole list is handed to the adapter after each response.
     */
    private var lisComments: MutableList<Content>? = ArrayList()
    private var hasNextPage = true
    private var offsetId = ""
    private val adapter: CommentDetailAdapter by lazy {
        CommentDetailAdapter()
    }


    override fun initTitle() {
        setTitle("评论详情")
    }

    override fun setLayoutID(): ActRecyclerBinding {
        return ActRecyclerBinding.inflate(inflater)
    }

    override fun refreshData() {
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    override fun initView() {
        itemDetail = intent.getSerializableExtra(ITEM) as MessageBean
        bd.sRefreshLayout.apply {
            setBackgroundColor(Color.WHITE)
            setOnRefreshListener(this@CommentDetailActivity)
            setOnLoadMoreListener(this@CommentDetailActivity)
            setRefreshHeader(
                MaterialHeader(this@CommentDetailActivity).setColorSchemeColors(
                    resources.getColor(
                        R.color.common_blue
                    )
                )
            )
            setRefreshFooter(ClassicsFooter(this@CommentDetailActivity))
            setHeaderHeight(85f)
        }
        bd.actRecycler.apply {
            layoutManager = LinearLayoutManager(this@CommentDetailActivity)
            adapter = this@CommentDetailActivity.adapter
        }
        // autoRefresh fires onRefresh, which clears the cursor and loads the first page.
        bd.sRefreshLayout.autoRefresh()
        // Marks the message read on the server. Both callbacks ignore the outcome.
        clearRead()
    }

    private fun clearRead() {
        HttpMethod.getInstance().clearReadMSG(itemDetail.uuid, ProgressSubscriber(
            this, false, object : SubscriberOnNextListenter<Any> {
                override fun getErr(code: Int) {
                }

                override fun next(t: Any?) {
                }
            }
        ))
    }

    override fun setUpData() {
    }

    override fun getData() {
        getList()
    }

    /**
     * Both animations are ended because getList does not record whether a refresh or a load-more
     * started it.
     */
    private fun finishRefresh() {
        bd.sRefreshLayout.finishRefresh()
        bd.sRefreshLayout.finishLoadMore()
    }

    private fun getList() {
        HttpMethod.getInstance().queryMSGComment(itemDetail.busiId,
            itemDetail.detailId,
            offsetId,
            10,
            ProgressSubscriber(
                this,
                true,
                object : SubscriberOnNextListenter<CommentDetail> {
                    override fun next(t: CommentDetail) {
                        finishRefresh()
                        // On the first page the old rows are dropped. addHead skips the header if
                        // one already exists, so a refresh does not add a second header.
                        if (offsetId.isEmpty()) {
                            lisComments?.clear()
                            addHead(t.nowComment)
                        }
                        lisComments?.addAll(t.pageData.content)
                        adapter.setList(lisComments)
                        // Example: with totalElements 25, pages of 10, 10 and 5 bring the size to
                        // 25. hasNextPage then becomes false, the cursor is emptied and the
                        // no-more-data footer is shown.
                        hasNextPage = lisComments?.size!! < t.pageData.totalElements
                        if (hasNextPage)
                            // The uuid of the last reply becomes the cursor for the next
                            // load-more.
                            offsetId = lisComments!![lisComments!!.size - 1].uuid
                        else offsetId = ""
                        bd.sRefreshLayout.setNoMoreData(!hasNextPage)
                    }

                    // On error the list and the cursor stay as they were, so the same page is
                    // requested again next time.
                    override fun getErr(code: Int) {
                        finishRefresh()
                    }

                }
            ))
    }

    private fun addHead(comment: NowComment) {
        if (adapter.hasHeaderLayout()) return
        val head = LayoutInflater.from(this).inflate(R.layout.comment_detail, null)
        GlideUtil.loadImageCenterCrop(
            head.findViewById(R.id.comment_head_img),
            comment.userPortait
        )
        head.findViewById<TextView>(R.id.comment_detail_name).text = comment.sysUserName
        head.findViewById<TextView>(R.id.comment_detail_time).text =
            TimeUtils.getFriendlyTimeSpanByNow(
                comment.createTime.replace("T", " "),
                "yyyy-MM-dd HH:mm:ss"
            )
        head.findViewById<TextView>(R.id.comment_detail_content).text = comment.comment
        adapter.addHeaderView(head)

    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing the cursor makes getList treat the response as the first page.
        offsetId = ""
        getList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getList()
    }

    /**
     * The back key and the title's left button both close through closeActivity with the same
     * code, 100.
     */
    override fun onBackPressed() {
        closeActivity(100)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.common_act_title_main_left -> closeActivity(100)
        }
    }

    companion object {
        /**
         * Intent extra key under which the opening screen passes the MessageBean.
         */
        val ITEM = "item"
    }

}
