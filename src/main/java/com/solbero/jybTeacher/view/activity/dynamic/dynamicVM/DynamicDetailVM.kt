/*
 * Holds one dynamic item's detail for a screen and sends read, like, unlike, comment and delete
 * requests through HttpMethod. Each request is wrapped in a ProgressSubscriber bound to the
 * calling Activity. The like, unlike and comment success handlers patch detail in place to match
 * the server, set loadBack and notify the screen through dataCallBack. For those handlers, detail
 * must be set and dataCallBack assigned first, since they dereference both. Every error callback
 * is empty.
 */
package com.solbero.jybTeacher.view.activity.dynamic.dynamicVM

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.ViewModel

import com.solbero.jybTeacher.common.CommonUtil
import com.solbero.lib_common.common.Constans
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.vewModel.bean.Comments
import com.solbero.lib_common.vewModel.bean.ItemTalk
import com.solbero.lib_common.vewModel.bean.MainItemBean
import com.solbero.lib_common.vewModel.bean.Praises
import com.solbero.lib_common.vewModel.bean.UserPraise
import com.kw.db.ExtUtils

class DynamicDetailVM : ViewModel() {
    var detail: MainItemBean? = null
    /**
     * Set to true after any successful like, unlike or comment, which marks detail as changed
     * here.
     */
    var loadBack = false
    val CALLLIKE = 1
    /**
     * Passed to dataCallBack after a comment is added, so the screen can tell this callback apart
     * from the no-argument one.
     */
    val CALLTALKADD = 2
    lateinit var dataCallBack: DataCallBack
    /**
     * Rebuilt on each successful comment from the request map and the returned uuid, ready before
     * the CALLTALKADD callback fires.
     */
    var mItemTalk: ItemTalk? = null

    //增加读取数
    fun addReadNum(activity: Activity) {
        // Throws if detail or its id is null.
        HttpMethod.getInstance().addRead(Constans.ALBUM, detail?.id!!, ProgressSubscriber(activity,
            false, object : SubscriberOnNextListenter<Any?> {
                override fun next(t: Any?) {}
                override fun getErr(e: Int) {}
            }))
    }

    //删除点赞
    fun delLike(uuid: String, activity: Activity) {
        HttpMethod.getInstance().delLike(uuid, ProgressSubscriber(activity, true,
            object : SubscriberOnNextListenter<String?> {
                override fun next(t: String?) {
                    loadBack = true
                    detail!!.userPraise = null
                    detail!!.praiseNums--
                    for (i in detail!!.praises!!.indices) {
                        if (CommonUtil.check(detail!!.praises!![i].userId)) {
                            detail!!.praises!!.removeAt(i)
                            break
                        }
                    }
                    dataCallBack?.success()
                }

                override fun getErr(e: Int) {}
            }))
    }

    //添加点赞
    fun addLike(map: Map<String, String>, activity: Activity) {
        HttpMethod.getInstance().addLike(map, ProgressSubscriber(activity, true, object : SubscriberOnNextListenter<String> {
            override fun next(t: String) {
                loadBack = true
                detail!!.praiseNums++
                val up = UserPraise()
                // The returned string is stored as the user's praise uuid, the value delLike
                // takes.
                up.uuid = t
                detail!!.userPraise = up
                val praises = Praises()
                // The map must contain sysUserId and sysUserName, or this throws.
                praises.userId = map.get("sysUserId")!!
                praises.userName = map.get("sysUserName")!!
                // The list is created lazily, because a detail with no likes may have a null list.
                if (detail!!.praises == null) detail!!.praises = ArrayList()
                detail!!.praises!!.add(praises)
                dataCallBack?.success()
            }

            override fun getErr(e: Int) {}
        }))
    }

    //添加评论
    fun addTalk(map: MutableMap<String, Any>, activity: Activity) {
        HttpMethod.getInstance().addTalk(map, ProgressSubscriber(activity, true, object : SubscriberOnNextListenter<String?> {
            override fun next(t: String?) {
                loadBack = true
                detail!!.commentNums++
                if (detail!!.comments == null) detail!!.comments = ArrayList()
                val comment = Comments()
                comment.userName = map.get("sysUserName").toString()
                comment.userId = map.get("sysUserId").toString()
                comment.comment = map.get("comment").toString()
                // Index 0 puts the newest comment first.
                detail!!.comments!!.add(0, comment)
                mItemTalk = ItemTalk()
                mItemTalk?.apply {
                    this.uuid = t!!
                    // If no user info is found, the portrait becomes the string "null".
                    this.userPortait = ExtUtils.queryUserInfo(1)?.userHeadImg.toString()
                    this.sysUserName = map.get("sysUserName").toString()
                    this.createTime = TimeUtils.getNowTimeString(TimeUtils.DEFAULT_PATTERN2)
                    this.comment = map.get("comment").toString()
                }
                dataCallBack?.success(CALLTALKADD)
            }

            override fun getErr(e: Int) {}
        }))
    }

    fun delPhoto(activity: Activity) {
        HttpMethod.getInstance().delPhoto(detail?.id, ProgressSubscriber(activity, true, object : SubscriberOnNextListenter<String?> {
            override fun next(t: String?) {
                val intent = Intent()
                // Returns result code 200 with an empty intent, then closes the screen.
                activity.setResult(200, intent)
                activity.finish()
            }

            override fun getErr(e: Int) {}
        }))
    }
}
