/*
 * Backs the class list screen. getClassData builds ClassItem rows from the locally stored user's
 * schools. queryChooseItemStudent fetches one class's students and attaches them as child nodes of
 * the matching row in clazzs. The row is chosen by pressClazzId, so the caller sets pressClazzId
 * and clazzs before querying, and dataCallBack must be assigned before any response arrives. The
 * new student count is also written to the local database, so the stored class matches the server.
 */
package com.solbero.jybTeacher.view.activity.bbManager.viewModel

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.ViewModel

import com.chad.library.adapter.base.entity.node.BaseNode
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.view.activity.bbManager.BBAddActivity
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.GsonUtil
import com.solbero.lib_common.vewModel.bean.BBInfo
import com.solbero.lib_common.vewModel.bean.ClassItem
import com.solbero.lib_db.bean.Clazz
import com.kw.db.ExtUtils

class BBManagerVM : ViewModel() {
    /**
     * success() is called after both a successful and a failed student query, so the screen
     * refreshes in either case.
     */
    lateinit var dataCallBack: DataCallBack
    /**
     * Rows that queryChooseItemStudent updates in place; when this is null or empty, a response
     * changes no row.
     */
    var clazzs: List<ClassItem>? = null
    fun intentAction(act: Activity) {
        // Opens BBAddActivity for a result, using request code 100.
        act.startActivityForResult(Intent(act, BBAddActivity::class.java), 100)
    }

    /**
     * Id of the class whose row receives the fetched students; it is compared against
     * ClassItem.clazzId, not against the clazzId argument of queryChooseItemStudent.
     */
    var pressClazzId = ""
    fun getClassData() = ArrayList<ClassItem>().apply {
        // With no stored school id, the first school's classes are used; otherwise the classes of
        // the school with the matching id are used. A missing user or school yields an empty list.
        val clazzes =
            if (EmptyUtils.isEmpty(TopUtils.querySchoolId())) {
                ExtUtils.queryUserInfo(1L)
                    ?.schoolInfos?.firstOrNull()?.clazzes
            } else {
                ExtUtils.queryUserInfo(1L)
                    ?.schoolInfos?.find {
                        it.schoolId == TopUtils.querySchoolId()
                    }?.clazzes
            }
        clazzes?.map {
            GsonUtil.modelA2B(it, ClassItem::class.java).apply { ic = R.mipmap.ic_bb_right }
        }?.toCollection(this)
    }

    fun queryChooseItemStudent(act: Activity, clazzId: String) {
        //当前班级获取班级学生
        HttpMethod.getInstance()
            .queryStudent(clazzId, TopUtils.querySchoolId(), ProgressSubscriber<BBInfo>(
                act,
                false,
                object : SubscriberOnNextListenter<BBInfo> {
                    override fun next(t: BBInfo) {
                        if (EmptyUtils.isNotEmpty(clazzs)) {
                            repeat(clazzs!!.size) {
                                if (clazzs!![it].clazzId == pressClazzId) {
                                    //当前班级
                                    clazzs!![it].apply {
                                        //刷新学生数量
                                        studentNum = t.list.size
                                        //同步至数据库
                                        ExtUtils.upDateClazz(GsonUtil.modelA2B(this, Clazz::class.java))
                                        val children = ArrayList<BaseNode>()
                                        t.list?.forEach { student ->
                                            student.apply {
                                                // Sex 1 picks the boy icons; any other value, such
                                                // as 0, picks the girl icons.
                                                normalHeadIC = if (sex == 1) R.mipmap.ic_bb_boy else R.mipmap.ic_bb_girl
                                                icSex = if (sex == 1) R.mipmap.ic_sex_man else R.mipmap.ic_sex_woman
                                                // Each student also takes the grade label of its
                                                // class row, indexed by the repeat counter it.
                                                gradeLabel = clazzs!![it].gradeLabel
                                            }
                                        }
                                        children.addAll(t.list)
                                        // Replacing cNode with the new list drops any students
                                        // shown earlier for this class.
                                        clazzs!![it].cNode = children
                                    }
                                }
                            }
                        }
                        dataCallBack.success()
                    }

                    override fun getErr(re: Int) {
                        dataCallBack.success()
                    }

                }
            ))
    }
}
