/*
 * Holds the list state for a dynamic-feed screen. On creation it builds the comma-separated class
 * ids of the current school. querytList then pages photo entries from HttpMethod into photos and
 * reports back through dataCallBack. pressPosition selects the entry that delPhoto removes on the
 * server and locally, and that toDetailDataActivity opens. Separately, luban compresses picked
 * images into filePhotos, while listPhotos keeps their paths ahead of a trailing placeholder.
 */
package com.solbero.jybTeacher.view.fragment.dynamic.viewModel

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.kw.db.ExtUtils
import com.solbero.jybTeacher.model.ChoosePhotoViewModel
import com.solbero.jybTeacher.view.activity.dynamic.DetailDataActivity
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.luban.Luban
import com.solbero.lib_common.util.luban.OnCompressListener
import com.solbero.lib_common.vewModel.bean.MainBean
import com.solbero.lib_common.vewModel.bean.MainItemBean
import com.solbero.lib_db.bean.Clazz

import java.io.File

class CenterVM : ChoosePhotoViewModel() {
    /**
     * Code passed to dataCallBack.success after a list load, so the caller can tell it apart from
     * the argument-less success sent after a delete.
     */
    val CALLTYPELISTLOAD = 1
    /**
     * Index into photos of the chosen entry; delPhoto and toDetailDataActivity both read it, so it
     * must be set before calling them.
     */
    var pressPosition = 0
    val pm = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )
    var filePhotos = ArrayList<File>()
    /**
     * Starts with one empty placeholder that luban keeps last, inserting new paths before it.
     */
    var listPhotos = arrayListOf<Any>("")


    /**
     * Must be assigned before any request completes; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataCallBack: DataCallBack


    /* 以下为分页数据 */
    var classIdsStr = ""
    var page = 1
    var pageSize = 10
    /**
     * Cleared in querytList once photos holds as many entries as the server's total.
     */
    var hasNextPage = true

    var photos = ArrayList<MainItemBean>()

    init {
        // Run here so classIdsStr is ready before the first querytList call.
        queryClassIds()
    }

    /**
     * 获取当前学校的班级id
     */

    fun queryClassIds() {

        var clazzes: List<Clazz>? = null
        // With no current school id, the first school's classes are used; otherwise the school
        // whose id matches is used. Either lookup yields null when there is no user or no match,
        // which leaves classIdsStr empty.
        if (EmptyUtils.isEmpty(TopUtils.querySchoolId())) {
            clazzes = ExtUtils.queryUserInfo(1)?.schoolInfos?.firstOrNull()?.clazzes
        } else {

            clazzes = ExtUtils.queryUserInfo(1)?.schoolInfos?.firstOrNull {
                it.schoolId == TopUtils.querySchoolId()
            }?.clazzes
        }

        val stringBuffer = StringBuffer()
        // Joins ids with commas and no trailing comma, e.g. ids 3, 7, 9 give "3,7,9".
        clazzes?.let { cs ->
            cs.forEachIndexed { index, cls ->
                if (index == cs.size - 1) {
                    stringBuffer.append(cls.clazzId)
                } else {
                    stringBuffer.append(cls.clazzId.toString() + ",")
                }
            }
        }
        classIdsStr = stringBuffer.toString()
    }


    //    压缩本地图片
    fun luban(list: List<String>, act: Context) {

        // Each path is compressed on its own; onSuccess appends the result to filePhotos when it
        // arrives, and errors are dropped.
        for (i in list.indices) {
            //luban压缩显示
            Luban.with(act).load(list[i]).ignoreBy(100)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File?) {
                        filePhotos.add(file!!)
                    }

                    override fun onError(e: Throwable) {}
                }).launch()

        }
        // Paths are added right away, whatever compression later does: with listPhotos [""] and
        // paths a and b, it becomes [a, b, ""].
        listPhotos.addAll(listPhotos.size - 1, list)
    }

    /**
     * 查询列表
     */
    fun querytList(act: Activity, dynamicType: Int) {
        HttpMethod.getInstance()
            .queryPhotoList(
                classIdsStr, page, pageSize, TopUtils.querySchoolId(), dynamicType, true,
                ProgressSubscriber(act, false,
                    object : SubscriberOnNextListenter<MainBean> {
                        override fun next(t: MainBean?) {
                            t?.let {
                                // Page 1 replaces the list; later pages append.
                                if (page == 1) {
                                    photos.clear()
                                }
                                photos.addAll(t.list)
//                                给图片添加类型参数
                                if (dynamicType == 1) {
                                    // Walks all of photos, not just the new page, marking each
                                    // entry as a photo with type 1 for at most one image and type
                                    // 2 otherwise.
                                    photos.forEach { item ->
                                        item.isPhoto = true
                                        if (item.images!!.size <= 1) {
                                            item.type = 1
                                        } else {
                                            item.type = 2
                                        }
                                    }
                                }

                                // With totalNum 25 and pageSize 10, photos reaches 25 after page
                                // 3, so hasNextPage becomes false.
                                hasNextPage = !(photos.size >= t.page.totalNum)
                                dataCallBack.success(CALLTYPELISTLOAD)
                            }

                        }

                        override fun getErr(i: Int) {
                            // Steps the page back after a failure; it returns to 1 if it falls
                            // below 1.
                            page--
                            if (page < 1) {
                                page = 1
                            }
                            dataCallBack.error(i)
                        }

                    }
                )
            )
    }


    /* 删除图片 */
    fun delPhoto(activity: Activity) {
        // On success the entry at pressPosition is also removed locally, so pressPosition must
        // still point at the same item when the response arrives; failures are ignored.
        HttpMethod.getInstance()
            .delPhoto(
                photos[pressPosition].id,
                ProgressSubscriber(
                    activity, true,
                    object : SubscriberOnNextListenter<String> {
                        override fun next(t: String?) {
                            photos.removeAt(pressPosition)
                            dataCallBack.success()
                        }

                        override fun getErr(i: Int) {}

                    }
                )
            )
    }


    /**
     *  跳转详情数据页面
     */
    fun toDetailDataActivity(activity: FragmentActivity) {
        val intent = Intent(activity, DetailDataActivity::class.java)
        intent.putExtra("id", photos[pressPosition].id)
        activity.startActivity(intent)
    }
}
