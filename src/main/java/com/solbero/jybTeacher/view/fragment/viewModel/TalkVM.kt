/*
 * Keeps paged comment state for one screen and loads top-level comments and their replies through
 * HttpMethod, reporting results through dataCallBack. queryList either appends a page of top-level
 * comments to listComment or, when isChild is set, fills in the replies of the comment at
 * gPsition. addChildTalk puts a newly posted reply at the front of that same comment's replies.
 * dataCallBack must be assigned, and gPsition and isChild set, before requests are made, because
 * the callbacks read these fields when the response arrives.
 */
package com.solbero.jybTeacher.view.fragment.viewModel

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.chad.library.adapter.base.entity.node.BaseNode
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.vewModel.bean.ItemTalk
import com.solbero.lib_common.vewModel.bean.PageBean
import com.solbero.lib_common.vewModel.bean.TalkBean
import com.solbero.lib_db.bean.User
import com.kw.db.ExtUtils

class TalkVM : ViewModel() {

    var totalNum = 0     //评论条数
    lateinit var dataCallBack: DataCallBack

    val CALLTYPELIST = 1        //一级评论数据请求
    val CALLTYPECHILD = 2       //二级评论数据请求
    var totalPageNo = 0    //总页数

    //评论数据
    var listComment: MutableList<ItemTalk> = arrayListOf()

    /**
     * Paging cursor for top-level comments: empty means the next load starts fresh, otherwise it
     * holds the uuid of the last loaded comment; the queryList parameter of the same name shadows
     * it.
     */
    var offsetId: String = ""
    var pageSize = 10
    var isChild = false
    var hasNextPage = true
    /**
     * Reset to 1 on a fresh load and decremented on a failed top-level load, so a caller that
     * advances it before requesting gets it rolled back.
     */
    var thisPageNo = 1
    /**
     * Index into listComment used by both reply loading and reply posting; it must point at an
     * existing entry.
     */
    var gPsition: Int = 0   //点击回复父级的position

    interface TalkNumListener {
        /**
         * 评论数量回调
         * @param num
         */
        fun callBackTalkNum(num: Int)
    }

    /**
     * 获取评论列表
     * @param offsetId 起始uuid
     * @param pageSize 自定义页大小
     * @param relatedId  资料Id
     * @param child Boolean
     */
    fun queryList(offsetId: String, pageSize: String, relatedId: String, child: Boolean, activity: Activity) {
        HttpMethod.getInstance().queryTalkList(offsetId, pageSize, relatedId, true, child, ProgressSubscriber<TalkBean>(activity, child, object : SubscriberOnNextListenter<TalkBean> {
            override fun next(data: TalkBean) {
                // The branch follows the isChild field, not the child argument sent to the server,
                // so the two must agree.
                if (isChild) {
                    //以下代码为二级评论数据解析
                    for (i in 0..data.list.size - 1) {      //type=0是评论数据；=1就为楼中楼数据
                        // Type 1 marks an entry as a reply rather than a top-level comment.
                        data.list[i].type = 1
                    }
                    //楼中楼回复数据装载
                    val listChildItem: MutableList<BaseNode> = arrayListOf()    //声明一个新的空数据加入适配器，刷新
                    listChildItem.addAll(data.list)

                    // If the parent's offsetId is empty, this page replaces its replies; otherwise
                    // it is appended after the existing ones.
                    if (EmptyUtils.isEmpty(listComment[gPsition].offsetId)) {
                        //刷新起始页
                        listComment[gPsition].cNode = listChildItem
                    } else {
                        //刷新其他页
                        listComment[gPsition].cNode!!.addAll(listChildItem)
                    }
                    //刷新
                    dataCallBack.success(CALLTYPECHILD)
                } else {
                    //以下代码为一级评论数据解析
                    if (this@TalkVM.offsetId.isEmpty()) {
                        //刷新起始页
                        thisPageNo = 1
                        // An empty cursor means a refresh, so earlier pages and totals are dropped
                        // before the new page is added.
                        listComment.clear()
                        //评论总数
                        totalNum = data.page.totalNum
                        totalPageNo = data.page.totalPage
                    }
                    //如果有楼中楼数据，就解析装如空间
                    for (i in 0..data.list.size - 1) {
                        data.list[i].isExpanded = true
                        // Assumes each top-level item carries recPage; items with a count of 0
                        // keep whatever cNode they already had.
                        if (data.list[i].recPage!!.totalNum > 0) {
                            //type=0是评论数据；=1就为楼中楼数据
                            for (j in 0..data.list[i].recComments!!.size - 1) {
                                data.list[i].recComments!!.get(j).type = 1
                            }
                            //楼中楼回复数据装载
                            val listChildItem: MutableList<BaseNode> = arrayListOf()    //声明一个新的空数据加入适配器，刷新
                            listChildItem.addAll(data.list[i].recComments!!)
                            data.list[i].cNode = listChildItem
                        }
                    }

                    listComment.addAll(data.list)
                    //判断总页数
                    hasNextPage = if (thisPageNo < totalPageNo) true else false
                    if (hasNextPage) {
                        this@TalkVM.offsetId = listComment[listComment.size - 1].uuid
                    } else {
                        this@TalkVM.offsetId = ""
                    }
                    //刷新
                    dataCallBack.success(CALLTYPELIST)
                }
            }

            override fun getErr(code: Int) {
                // Only top-level failures roll back the page number, which is clamped at 1; reply
                // failures just report the code.
                if (!isChild) {     //二级评论的请求不受影响
                    //如果请求失败，请求页不能+1
                    thisPageNo--
                    if (thisPageNo < 1) {
                        thisPageNo = 1
                    }
                }
                dataCallBack.error(code)
            }

        }))
    }

    /**
     * 增加评论
     * @param map    数据参数（回复后本地显示用到的map数据）
     *             map["sysUserId"],用户id
     *             map["sysUserName"],用户姓名
     *             map["comment"],内容
     */
    fun addChildTalk(map: MutableMap<String, Any>, activity: Activity) {
        HttpMethod.getInstance().addTalk(map, ProgressSubscriber<String>(activity, true, object : SubscriberOnNextListenter<String> {
            override fun next(childUuid: String) {

                //以下代码为二级评论数据添加
                val childItem = ItemTalk()
                childItem.type = 1
                childItem.uuid = childUuid
                // A missing key gives the text "null" here, because toString on a null value
                // returns "null".
                childItem.sysUserId = map["sysUserId"].toString()
                childItem.sysUserName = map["sysUserName"].toString()
                val nowTimeString = TimeUtils.getNowTimeString()
                childItem.createTime = nowTimeString      //当前时间
                val info: User? = ExtUtils.queryUserInfo(1)
                // If no user is found, the portrait also becomes the text "null".
                childItem.userPortait = info?.userHeadImg.toString()     //用户头像

                childItem.comment = map["comment"].toString()

                //刷新一级评论列表;如果当前子节点为空则新建列表添加
                val node: BaseNode = childItem
                // When the parent has no offsetId, the reply is put in front only if childNode is
                // non-empty; otherwise it becomes the only entry of a new list.
                if (EmptyUtils.isEmpty(listComment[gPsition].offsetId)) {
                    if (listComment[gPsition].childNode != null && listComment[gPsition].childNode!!.size != 0) {
                        listComment[gPsition].cNode!!.add(0, node)
                    } else {
                        val arr: MutableList<BaseNode> = arrayListOf()
                        arr.add(node)
                        listComment[gPsition].cNode = arr
                    }
                } else {
                    // With an offsetId set, the parent is assumed to already have a cNode list.
                    listComment[gPsition].cNode!!.add(0, node)
                }

                //评论总数+1
                listComment[gPsition].recPage ?: run {
                    listComment[gPsition].recPage = PageBean(0, 0, 0, 0)
                }
                // Only the parent's reply count grows; totalNum stays unchanged.
                listComment[gPsition].recPage!!.totalNum += 1

                //评论数回调
                dataCallBack.success()
            }

            // Failures are ignored here: no error callback and no change to the list.
            override fun getErr(code: Int) {

            }

        }
        ))
    }
}
