/*
 * Shows a bottom sheet listing comments on one item. It loads top-level comments page by page and
 * child replies on demand, and posts new replies into the list. onCreateView must run first,
 * because every other method dereferences the views it looks up with !!. loadData and onLoadMore
 * both call getList, which pages by sending offsetId, the uuid of the last top-level comment
 * loaded. replyClick opens editPopChild, whose text reaches onTextSend and then addTalk. Both
 * replies and "more" loads act on listComment[gPsition], the parent comment chosen by the last
 * onMoreClick or replyClick.
 */
package com.solbero.jybTeacher.view.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.view.activity.dynamic.adapter.TalkDetailAdapter
import com.solbero.jybTeacher.view.activity.dynamic.adapter.TalkOneNodeAdapter
import com.solbero.jybTeacher.view.activity.dynamic.adapter.TalkTwoNodeAdapter
import com.solbero.jybTeacher.wedget.InputTextMsgDialog
import com.solbero.lib_common.base.BaseBottomDialogFragment
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.vewModel.bean.ItemTalk
import com.solbero.lib_common.vewModel.bean.PageBean
import com.solbero.lib_common.vewModel.bean.TalkBean
import com.kw.db.ExtUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * Acts as its own load-more listener, child-expand listener, reply listener and text-send
 * listener, so the adapter and the child input dialog call straight back into this class.
 */
class VideoBottomDialog(val mContext: Context, val textInputListener: InputTextMsgDialog.OnTextSendListener, var commentType: String = "") : BaseBottomDialogFragment(mContext), OnLoadMoreListener, TalkTwoNodeAdapter.MoreChildListener, TalkOneNodeAdapter.ReplyClickListener, InputTextMsgDialog.OnTextSendListener {
    private val adapter: TalkDetailAdapter by lazy { TalkDetailAdapter(this, this) }
    private var contentTextView: TextView? = null
    private var numTextView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var refreshView: SmartRefreshLayout? = null
    private var close: ImageView? = null
    private var inputLayout: LinearLayout? = null
    /**
     * Id of the item whose comments are shown; it is sent as relatedId both when listing and when
     * posting.
     */
    private var uuid = ""
    private var relatedUser = ""
    /**
     * Rises by one per load more, resets to 1 on a first-page response and drops back on error,
     * never below 1; it is compared with totalPageNo to decide whether more pages exist.
     */
    private var thisPageNo = 1
    private var totalPageNo: Int = 0
    private var totalNum: Int = 0
    /**
     * An empty value means the next request is a first page, which clears listComment; otherwise
     * it holds the uuid of the last loaded top-level comment.
     */
    private var offsetId = ""
    private var pageSize = 10
    var hasNextPage = true
    var listComment = mutableListOf<ItemTalk>()

    private var editPop: InputTextMsgDialog? = null
    private var editPopChild: InputTextMsgDialog? = null
    private var replyUuid = ""
    private var replyUserId = ""
    /**
     * Index in listComment of the parent targeted by the pending child load or reply; it is read
     * later inside the network callbacks.
     */
    var gPsition=0
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.video_bottom_dialog, container, false)
        recyclerView = view.findViewById(R.id.bottom_recycler)
        numTextView = view.findViewById(R.id.talk_num)
        close = view.findViewById(R.id.dialog_close)
        refreshView = view.findViewById(R.id.s_refreshLayout)
        inputLayout = view.findViewById(R.id.dialog_input_L)
        contentTextView = view.findViewById(R.id.video_content)

        val linearLayoutManager = LinearLayoutManager(mContext)
        recyclerView!!.layoutManager = linearLayoutManager
        recyclerView!!.adapter = adapter
        // Pull-to-refresh is off; only load-more paging is enabled.
        refreshView!!.setEnableRefresh(false)
        refreshView!!.setOnLoadMoreListener(this)

        editPop = InputTextMsgDialog(mContext, R.style.dialog_center)
        editPop!!.setmOnTextSendListener(textInputListener)

        editPopChild = InputTextMsgDialog(mContext, R.style.dialog_center)
        editPopChild!!.setmOnTextSendListener(textInputListener)
        // The second registration hands this dialog itself to the child input, so reply text ends
        // up in onTextSend.
        editPopChild!!.setmOnTextSendListener(this)


        close!!.setOnClickListener {
            dismiss()
        }
        inputLayout!!.setOnClickListener {
            editPop!!.show()
        }
        // Stops the refresh layout from taking part in nested scrolling inside the sheet.
        refreshView!!.isNestedScrollingEnabled = false
        return view
    }

    /**
     * 动态内容
     */
    fun setInputText(content: String) {
        contentTextView!!.text = content
    }

    /**
     * 添加自己评论数据
     */
    fun addMyTalk(uuid: String, content: String, num: Int) {
        // num is shown as the new total; this method does not count anything itself.
        setTotalNum(num)
        val talk = ItemTalk()
        talk.uuid = uuid
        talk.sysUserId = TopUtils.queryUserId()
        talk.sysUserName = "${ExtUtils.queryUserInfo(1)?.nickName}${TopUtils.queryJOB()}"
        talk.createTime = TimeUtils.getNowTimeString()
        talk.userPortait = "${ExtUtils.queryUserInfo(1)?.userHeadImg}"
        talk.comment = content

        // The new comment goes in as a top-level entry at index 0 without a type, and the view
        // scrolls there so it is visible.
        listComment.add(0, talk)
        if (adapter != null) {
            adapter!!.setList(listComment)
        }
        recyclerView!!.scrollToPosition(0)
    }

    /**
     * 设置评论数量
     */
    fun setTotalNum(num: Int) {
        numTextView!!.text = "${num} 条评论"
    }

    /**
     * Uses the current offsetId, so the first call, with an empty offsetId, loads page one and
     * clears earlier data.
     */
    fun loadData(id: String, relatedUser: String = "") {
        this.relatedUser = relatedUser
        uuid = id
        getList(offsetId, pageSize.toString(), id)
    }

    /**
     * ----评论部分--------------------------------------------------------------------------------------------------------
     */

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advance the counter before the request; getErr undoes this if the request fails.
        thisPageNo++
        loadData(uuid, relatedUser)
    }


    /**
     * 请求评论列表
     */
    private fun getList(offsetId: String, pageSize: String, relatedId: String, isChild: Boolean = false) {
        // isChild true fetches replies under relatedId and merges them into listComment[gPsition];
        // false fetches a page of top-level comments.
        HttpMethod.getInstance().queryTalkList(offsetId, pageSize, relatedId, true, isChild, ProgressSubscriber(mContext as Activity, true, object : SubscriberOnNextListenter<TalkBean> {
            override fun next(t: TalkBean) {
                if (isChild) {
                    for (i in 0..t.list.size - 1) {
                        // type 1 marks each entry as a child node for the adapter.
                        t.list[i].type = 1
                    }
                    val node = mutableListOf<BaseNode>()
                    node.addAll(t.list)
                    // If the parent has no offsetId, the fetched replies replace its children;
                    // otherwise they are appended after the ones already shown.
                    if (EmptyUtils.isEmpty( listComment[gPsition].offsetId)) {
                        listComment[gPsition].cNode = node
                    } else {
                        listComment[gPsition].cNode!!.addAll(node)
                    }
                    adapter.setList( listComment)

                } else {
                    if (refreshView != null) {
                        refreshView!!.finishRefresh()
                        refreshView!!.finishLoadMore()
                    }
                    // A request sent with an empty offsetId is a first page, so page state and
                    // totals are taken from this response.
                    if (this@VideoBottomDialog.offsetId.isEmpty()) {
                        thisPageNo = 1
                        listComment.clear()
                        totalNum = t.page.totalNum
                        totalPageNo = t.page.totalPage
                    }
                    for (i in 0..t.list.size - 1) {
                        // Top-level comments start expanded; any embedded replies (recComments)
                        // become their child nodes of type 1 whenever recPage reports a count
                        // above zero.
                        t.list[i].expanded = true
                        if (t.list[i].recPage!!.totalNum > 0) {
                            for (j in 0..t.list[i].recComments!!.size - 1) {
                                t.list[i].recComments!![j].type = 1
                            }
                            val node = mutableListOf<BaseNode>()
                            node.addAll(t.list[i].recComments!!)
                            t.list[i].cNode = node
                        }
                    }
                    listComment.addAll(t.list)

                    adapter?.setList(listComment)

                    // With totalPageNo 2, page one gives 1 < 2, so more is allowed; page two gives
                    // 2 < 2, false, so no more data is shown and offsetId goes back to empty.
                    hasNextPage = thisPageNo < totalPageNo
                    refreshView!!.setNoMoreData(!hasNextPage)
                    this@VideoBottomDialog.offsetId = if (hasNextPage) listComment[listComment.size - 1].uuid else ""
                }
            }

            override fun getErr(i: Int) {
                // Only top-level loads roll back the page counter and stop the loading indicators;
                // child-load errors are ignored.
                if (!isChild) {
                    thisPageNo--

                    if (thisPageNo < 1) {
                        thisPageNo = 1
                    }
                    if (refreshView != null) {
                        refreshView!!.finishRefresh()
                        refreshView!!.finishLoadMore()
                    }
                }
            }
        }))
    }

    /**
     * 加载更多二级评论
     */
    override fun onMoreClick(uuid: String) {
        // If no comment has this uuid, indexOfFirst returns -1 and the index on the next line
        // throws.
        gPsition = listComment.indexOfFirst { it.uuid == uuid }
        val talk = listComment[gPsition]
        // The parent's offsetId becomes the uuid of its last shown child, so the request continues
        // after it and getList appends the results.
        talk.offsetId = (listComment[gPsition].cNode!!.last() as ItemTalk).uuid
        getList(listComment[gPsition].offsetId, pageSize.toString(), listComment[gPsition].uuid , true)
    }

    override fun replyClick(userId: String, uuid: String) {
        // uuid is the parent comment's id; it also becomes the recCommentId of the reply sent from
        // onTextSend.
        gPsition = listComment.indexOfFirst { it.uuid == uuid }
        replyUuid = uuid
        replyUserId = userId
        editPopChild!!.show()
    }

    override fun onTextSend(msg: String) {
        val body = mutableMapOf<String, Any>()

        // The map keys are the field names sent by addTalk; recCommentId carries the replyUuid set
        // by the last replyClick.
        body.put("comment", msg)
        body.put("relatedUser", relatedUser)
        body.put("commentType", commentType)
        body.put("recCommentId", replyUuid)
        body.put("relatedId", uuid)
        body.put("sysUserId", TopUtils.queryUserId())
        body.put("sysUserName", "${ExtUtils.queryUserInfo(1)?.nickName}${TopUtils.queryJOB()}")
        addTalk(body)
    }


    override fun onTextChange(msg: String) {

    }

    /**
     * 添加评论
     */
    fun addTalk(map: MutableMap<String, Any>) {
        // On success the server returns the new comment's uuid, and a local child node is built
        // from it without reloading the list.
        HttpMethod.getInstance().addTalk(map, ProgressSubscriber(context as Activity, true, object : SubscriberOnNextListenter<String> {
            override fun next(t: String) {
                val talk = ItemTalk()
                talk.type = 1
                talk.uuid = t
                talk.sysUserId = TopUtils.queryUserId()
                talk.sysUserName = map.get("sysUserName").toString()
                talk.createTime = TimeUtils.getNowTimeString()
                talk.userPortait = "${ExtUtils.queryUserInfo(1)?.userHeadImg}"
                talk.comment = map.get("comment").toString()
                val node = talk
                // When the parent's offsetId is empty, the reply is added to the front of its
                // existing children if childNode is non-empty, and otherwise becomes its only
                // child.
                if (EmptyUtils.isEmpty(listComment[gPsition].offsetId)) {

                    if (listComment[gPsition].childNode != null && listComment[gPsition].childNode!!.size != 0) {
                        listComment[gPsition].cNode!!.add(0 , node)
                    } else {
                        val node = mutableListOf<BaseNode>()
                        node.add(talk)
                        listComment[gPsition].cNode = node
                    }

                } else {
                    listComment[gPsition].cNode!!.add(0, node)
                }
                // A parent with no reply page info gets a zeroed PageBean so that the count can be
                // incremented.
                if(listComment[gPsition].recPage==null){
                    listComment[gPsition].recPage=PageBean(0,0,0,0)
                }
                listComment[gPsition].recPage!!.totalNum++
                adapter.setList(listComment)
            }

            // Failed posts leave the list unchanged.
            override fun getErr(i: Int) {

            }
        }))
    }
}
