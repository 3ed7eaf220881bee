/*
 * Holds the like and comment state for one detail item and keeps it in step with the server. Each
 * method sends a request through the HttpMethod singleton wrapped in a ProgressSubscriber. On
 * success it updates the local counters, changes the shared detail bean, and reports a call-type
 * code to dataCallBack. dataCallBack must be assigned before any response arrives, and detail must
 * be set before a like or comment succeeds. Every getErr body is empty, so a failed request leaves
 * all state unchanged.
 */
package com.solbero.jybTeacher.view.activity.dynamic.dynamicVM

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.solbero.jybTeacher.common.CommonUtil
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.vewModel.bean.Comments
import com.solbero.lib_common.vewModel.bean.LikeInfo
import com.solbero.lib_common.vewModel.bean.MainItemBean
import com.solbero.lib_common.vewModel.bean.Praises
import com.solbero.lib_common.vewModel.bean.UserPraise

class VideoDetailVM : ViewModel() {

    /**
     * Lateinit, so a response that arrives before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataCallBack: DataCallBack
    /**
     * These codes go to dataCallBack.success to say which value changed; addLike and delLike both
     * reuse CALLTYPEMYLIKE.
     */
    val CALLTYPEMYLIKE = 1
    val CALLTYPELIKENUM = 2
    val CALLTYPETALKNUM = 3
    val CALLTYPETALKADD = 4
    /**
     * 1 means the current user has liked the item, 0 means not.
     */
    var likeStatus = 0
    var likeNum = 0
    var talkNum = 0
    /**
     * Id of the current user's like record, set by queryMyLike and addLike; it is left empty when
     * likeStatus is 0.
     */
    var uuid = ""
    var detail: MainItemBean? = null
    /**
     * Set true by each successful addLike, delLike or addTalk, and never reset here.
     */
    var isChangeData = false


    /*
    查询当前用户是否已点赞——作为点赞图标的填充绘制依据
     */
    fun queryMyLike(
        relatedId: String,
        userId: String,
        activity: Activity
    ) {
        // When not logged in, no request is sent and likeStatus keeps its old value.
        if (!TopUtils.isLogin()) {
            return
        }
        HttpMethod.getInstance().queryMyLike(relatedId, userId, ProgressSubscriber(activity, false,
            object : SubscriberOnNextListenter<LikeInfo> {
                override fun next(t: LikeInfo?) {
                    // A null LikeInfo means no like. A LikeInfo with uuid "a1" gives likeStatus 1
                    // and uuid "a1".
                    likeStatus =
                        if (t == null) 0 else 1
                    uuid =
                        if (likeStatus == 0) "" else t?.uuid!!

                    dataCallBack.success(CALLTYPEMYLIKE)
                }

                override fun getErr(err: Int) {

                }

            })
        )
    }

    /*
    获取赞的数量作为赞的图标旁边的数字
     */
    fun queryLikeNum(relatedId: String, activity: Activity) {
        HttpMethod.getInstance().queryLikeNum(relatedId, ProgressSubscriber(activity, false, object :
            SubscriberOnNextListenter<Int> {
            override fun next(t: Int) {
                likeNum = t
                dataCallBack.success(CALLTYPELIKENUM)
            }

            override fun getErr(err: Int) {

            }
        }))
    }

    /*
    获取评论的数量
     */
    fun queryTalkNum(relatedId: String, activity: Activity) {
        HttpMethod.getInstance().queryTalkNum(relatedId, true, ProgressSubscriber(activity, false,
            object : SubscriberOnNextListenter<Int> {
                override fun next(t: Int) {
                    talkNum = t
                    dataCallBack.success(CALLTYPETALKNUM)
                }

                override fun getErr(err: Int) {

                }

            })
        )
    }

    /*
    取消赞
     */
    fun delLike(id: String, activity: Activity) {
        HttpMethod.getInstance().delLike(id, ProgressSubscriber(activity, true, object :
            SubscriberOnNextListenter<String> {
            override fun next(t: String?) {
                //change data
                isChangeData = true
                // The count is adjusted locally instead of being queried again, so 5 becomes 4.
                likeNum--
                likeStatus = 0
                detail!!.userPraise = null
                detail!!.praiseNums = likeNum
                // The indices range is computed once, so break is needed after removeAt; without
                // it the loop could read past the shortened list. A null praises list throws here.
                for (i in detail!!.praises!!.indices) {
                    if (CommonUtil.check(detail!!.praises!![i].userId)) {
                        detail!!.praises!!.removeAt(i)
                        break
                    }
                }

                dataCallBack.success(CALLTYPEMYLIKE)

            }

            override fun getErr(err: Int) {
            }

        }))

    }


    /*
    增加赞
     */
    fun addLike(map: Map<String, String>, activity: Activity) {
        HttpMethod.getInstance().addLike(map, ProgressSubscriber(activity, true,
            object : SubscriberOnNextListenter<String> {
                override fun next(t: String) {
                    isChangeData = true
                    // The returned string t is kept as uuid and also as the new UserPraise's uuid.
                    likeNum++
                    likeStatus = 1
                    detail!!.praiseNums = likeNum
                    uuid = t
                    var userPraise = UserPraise()
                    userPraise.uuid = t
                    detail!!.userPraise = userPraise
                    var praises = Praises()
                    // The map must hold sysUserId and sysUserName, or the !! throws.
                    praises.userId = map["sysUserId"]!!
                    praises.userName = map["sysUserName"]!!
                    // The list is created on first use, so the first like on an item can be added.
                    if (detail!!.praises == null) {
                        detail!!.praises = ArrayList<Praises>()
                    }
                    detail!!.praises!!.add(praises)
                    dataCallBack.success(CALLTYPEMYLIKE)
                }

                override fun getErr(err: Int) {

                }
            })
        )
    }


    /*
    添加评论
     */
    fun addTalk(map: MutableMap<String, Any>, activity: Activity) {
        HttpMethod.getInstance().addTalk(map, ProgressSubscriber(activity, true, object :
            SubscriberOnNextListenter<String> {
            override fun next(t: String) {
                isChangeData = true
                // The callback fires before detail is updated, so the receiver sees the new
                // talkNum while detail.comments does not yet hold the new comment.
                talkNum++
                dataCallBack.success(CALLTYPETALKADD)

                detail!!.commentNums = talkNum
                if (detail!!.comments == null) {
                    detail!!.comments = ArrayList<Comments>()
                }
                var newComment = Comments()
                newComment.userName = map["sysUserName"]!!.toString()
                newComment.userId = map["sysUserId"]!!.toString()
                newComment.comment = map["comment"]!!.toString()
                // Inserting at index 0 keeps the newest comment first.
                detail!!.comments!!.add(0, newComment)
            }

            override fun getErr(err: Int) {

            }

        }))
    }
}
