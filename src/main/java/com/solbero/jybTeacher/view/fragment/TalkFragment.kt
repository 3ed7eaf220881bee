/*
 * Shows a paged comment list for one related item in a pull-to-refresh RecyclerView and lets the
 * user reply to a comment through an input dialog. Refresh, load-more and "see more replies" all
 * start queries on TalkVM, which keeps the list and paging state and reports back through the
 * DataCallBack methods success and error. success hands the VM's listComment to the adapter.
 * relDataId, relatedUser and commentType are read only when a query or reply is sent. A reply runs
 * in two steps: replyClick records its target, then the dialog's onTextSend builds the request.
 */
package com.solbero.jybTeacher.view.fragment

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActRecyclerBinding
import com.solbero.jybTeacher.view.activity.dynamic.adapter.TalkDetailAdapter
import com.solbero.jybTeacher.view.activity.dynamic.adapter.TalkOneNodeAdapter
import com.solbero.jybTeacher.view.activity.dynamic.adapter.TalkTwoNodeAdapter
import com.solbero.jybTeacher.view.fragment.viewModel.TalkVM
import com.solbero.jybTeacher.wedget.InputTextMsgDialog
import com.solbero.lib_common.base.BaseFragment
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.vewModel.bean.ItemTalk
import com.solbero.lib_db.bean.User
import com.kw.db.ExtUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class TalkFragment : BaseFragment<ActRecyclerBinding>(), TalkTwoNodeAdapter.MoreChildListener,
    TalkOneNodeAdapter.ReplyClickListener, OnLoadMoreListener, OnRefreshListener,
    InputTextMsgDialog.OnTextSendListener, DataCallBack {

    private val talkVM: TalkVM by lazy { ViewModelProvider(this).get(TalkVM::class.java) }
    private val adapter: TalkDetailAdapter by lazy { TalkDetailAdapter(this, this) }

    private var editPopChild: InputTextMsgDialog? = null
    /**
     * uuid of the comment being replied to. replyClick sets it and onTextSend sends it as
     * recCommentId. It stays empty until the first reply click.
     */
    private var replyUuid = ""
    var relatedUser = ""//用户id

    var relDataId = ""//关联文案id
    var commentType = ""

    /**
     * Gets totalNum after each successful list query. When it is null, nobody is told.
     */
    var talkNumListener: TalkVM.TalkNumListener? = null

    /**
     * Pages by talkVM.offsetId rather than a page number, so clearing offsetId restarts from the
     * first page.
     */
    override fun getData() {
        queryTalkList(talkVM.offsetId, talkVM.pageSize.toString(), relDataId)
    }

    override fun initView() {
        // Set before any query so that its success and error calls reach this fragment.
        talkVM.dataCallBack = this
        bd.sRefreshLayout.apply {
            setRefreshHeader(
                MaterialHeader(requireContext()).setColorSchemeColors(
                    resources.getColor(
                        R.color.common_blue
                    )
                )
            )
            setRefreshFooter(ClassicsFooter(requireContext()))
            setOnLoadMoreListener(this@TalkFragment)
            setOnRefreshListener(this@TalkFragment)
        }

        bd.actRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@TalkFragment.adapter
        }

        // Created once here and reused for every reply.
        editPopChild = InputTextMsgDialog(requireContext(), R.style.dialog_center)
        editPopChild?.setmOnTextSendListener(this)
    }

    /**
     * 查询评论列表
     * @param offsetId
     * @param pageSize
     * @param relatedId
     * @param isChild
     */
    private fun queryTalkList(
        offsetId: String,
        pageSize: String,
        relatedId: String,
        isChild: Boolean = false
    ) {
        talkVM.isChild = isChild

        talkVM.queryList(offsetId, pageSize, relatedId, isChild, requireActivity() as Activity)
    }

    /**
     * 查看更多 回复
     * @param uuid
     */
    override fun onMoreClick(uuid: String) {
        // Finds the parent comment's index by uuid. A uuid missing from listComment gives -1.
        talkVM.gPsition =
            talkVM.listComment.indexOfFirst {
                return@indexOfFirst it.uuid == uuid
            }
        // The next child page starts after the last child already loaded, so cNode must be
        // non-null and non-empty. The parent's uuid is then used as relatedId with isChild set to
        // true.
        talkVM.listComment[talkVM.gPsition].offsetId =
            (talkVM.listComment[talkVM.gPsition].cNode!!.last() as ItemTalk).uuid
        queryTalkList(
            talkVM.listComment[talkVM.gPsition].offsetId,
            talkVM.pageSize.toString(),
            talkVM.listComment[talkVM.gPsition].uuid,
            true
        )
    }

    /**
     * 回复子评论
     * @param userId
     * @param uuid
     */
    override fun replyClick(userId: String, uuid: String) {
        // Records the parent's index on the VM, and keeps the uuid for onTextSend.
        talkVM.gPsition =
            talkVM.listComment.indexOfFirst {
                return@indexOfFirst it.uuid == uuid
            }
        replyUuid = uuid
        editPopChild!!.show()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // thisPageNo is increased, but getData passes only offsetId, pageSize and relDataId.
        talkVM.thisPageNo++
        getData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets both page counters so that getData fetches the list from the start.
        talkVM.thisPageNo = 1
        talkVM.offsetId = ""

        getData()
    }

    override fun onTextSend(msg: String) {
        val map = mutableMapOf<String, Any>(
            "fromOperator" to 0,
            "comment" to msg,//评论内容
            "relatedUser" to relatedUser,//评论者
            "commentType" to commentType,//评论类型
            "recCommentId" to replyUuid,//回复评论
            "relatedId" to relDataId,//回复文案uuid
            "sysUserId" to TopUtils.queryUserId(),
            "sysUserName" to run {
                // The display name is the nickname of user row 1 joined to the job, e.g. nickname
                // "A" and job "B" give "AB". A null user gives a name that starts with "null".
                val user: User? = ExtUtils.queryUserInfo(1L)
                user?.nickName + TopUtils.queryJOB()
            }
        )

        talkVM.addChildTalk(map, requireActivity() as Activity)
    }

    override fun success(callType: Int) {
        // After a list query, the spinners stop, the total is reported, and load-more is turned
        // off when the VM has no next page. A child query only refreshes the adapter below.
        if (callType == talkVM.CALLTYPELIST) {
            finishRefresh()
            talkNumListener?.callBackTalkNum(talkVM.totalNum)
            bd.sRefreshLayout.setNoMoreData(!talkVM.hasNextPage)
        } else if (callType == talkVM.CALLTYPECHILD) {

        }

        adapter.setList(talkVM.listComment)
    }

    override fun error(i: Int) {
        // On failure only the spinners stop, and the shown list is left as it was.
        finishRefresh()
    }

    private fun finishRefresh() {
        bd.sRefreshLayout.finishRefresh()
        bd.sRefreshLayout.finishLoadMore()
    }

    /**
     * 刷新
     * @param mItemTalk
     */
    fun refresh(mItemTalk: ItemTalk?) {
        // A non-empty item is put at the top of the list without any request. A null item starts
        // autoRefresh, which leads to onRefresh and a full reload.
        if (EmptyUtils.isNotEmpty(mItemTalk)) {
            val listComment = talkVM.listComment
            // This is the VM's own list, so the insertion changes the shared state.
            listComment.add(0, mItemTalk!!)
            adapter.setList(talkVM.listComment)
        } else {
            bd.sRefreshLayout.autoRefresh()
        }
    }

    override fun setLayoutId(): Int = R.layout.act_recycler

    override fun setUpData() {}

    override fun onTextChange(msg: String) {}
}
