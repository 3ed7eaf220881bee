/*
 * Lets the user pick one class of the stored user's current school, grouped under grade labels. In
 * init, getClassData flattens that school's classes into ClassItem rows. These are grouped into
 * one ClassBean per gradeLabel, the group matching gradeLabel and the child matching clazzId are
 * marked, and the list goes to ChooseClassAdapter. Row taps come back through itemClick, which
 * moves the mark and stores the pick in clazze. The cancel and confirm buttons go to the caller's
 * listener, which can then read clazze. A lift above or below pop_L closes the popup.
 */
package com.solbero.jybTeacher.view.pop

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.view.pop.adapter.ChooseClassAdapter
import com.solbero.lib_common.base.BasePop
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.vewModel.bean.ClassBean
import com.solbero.lib_common.vewModel.bean.ClassItem
import com.kw.db.ExtUtils

class ChooseClazzPop(ctx: Activity, click: View.OnClickListener, gradeLabel: String?, clazzId: String?) :
    BasePop(ctx), ChooseClassAdapter.ClassItemClickListener {
    private val adapter: ChooseClassAdapter by lazy { ChooseClassAdapter() }
    private lateinit var calcel: TextView
    private lateinit var sure: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * Built once in init and changed in place by itemClick. The adapter is handed this same list
     * again after each change.
     */
    private var listClass: ArrayList<ClassBean> = arrayListOf()
    /**
     * Holds the chosen class. It stays null while no child matched clazzId and nothing has been
     * tapped.
     */
    var clazze: ClassItem? = null

    init {
        var view = inflater.inflate(R.layout.pop_choose_clazz, null)
        mMenuView = view

        calcel = mMenuView.findViewById(R.id.pop_choose_cancel)
        sure = mMenuView.findViewById(R.id.pop_choose_sure)
        recyclerView = mMenuView.findViewById(R.id.pop_choose_clazz_recycler)
        recyclerView.layoutManager = LinearLayoutManager(ctx)
        recyclerView.adapter = adapter

        //取本地存储的班级信息
        val classData = getClassData()
            //取父类名称
        val parentList = getClassData().distinctBy { it.gradeLabel }
        //取该父类下所属的子类名称
        var parent: String? = ""
        for (i in 0..parentList.size - 1) {
            if (parent != parentList[i].gradeLabel) {
                parent = parentList[i].gradeLabel
                //取该父类下的所有子类集合
                val childList = classData.filter { it.gradeLabel == parent }
                //添加
                val classBean = ClassBean()
                classBean.title = parent
                classBean.listChild = childList.toMutableList()
                listClass.add(classBean)
            }
        }
        //选中
        for ((index, bean) in listClass.withIndex()) {
            // A group is checked only when its title equals gradeLabel. checkItem and clazze
            // instead follow clazzId in whichever group holds it. If the id appears more than
            // once, the last match wins.
            bean.check = gradeLabel == bean.title
            bean.listChild?.forEachIndexed { childIndex, childBean ->
                if (clazzId == childBean.clazzId) {//选中了
                    bean.checkItem = childIndex
                    clazze = childBean
                }
            }
        }

        adapter.setList(listClass)
        adapter.listener = this
        //监听
        calcel.setOnClickListener(click)
        sure.setOnClickListener(click)

        //设置弹窗的View
        this.contentView = mMenuView
        //给控件添加事件监听，点击弹窗区域外时关闭弹窗

        this.mMenuView.setOnTouchListener { v, event ->
            var top: Int = mMenuView.findViewById<View>(R.id.pop_L).top
            var bottom: Int = mMenuView.findViewById<View>(R.id.pop_L).bottom
            var y: Int = event!!.getY().toInt()

            if (event.action == MotionEvent.ACTION_UP) {
                if (y < top) {
                    dismiss()
                }
                if (y > bottom) {
                    dismiss()
                }
            }
            true
        }
    }

    /**
     * Uses the school whose schoolId equals the stored one, or the first school when no id is
     * stored. It copies only gradeLabel, clazzId and clazzName of each class. It returns an empty
     * list when the record for 1L, the school or its class list is absent.
     */
    fun getClassData(): ArrayList<ClassItem> {
        val list = arrayListOf<ClassItem>()
        val classList = if (EmptyUtils.isEmpty(TopUtils.querySchoolId())) {
            ExtUtils.queryUserInfo(1L)?.schoolInfos?.firstOrNull()?.clazzes
        } else {
            ExtUtils.queryUserInfo(1L)?.schoolInfos?.firstOrNull { it.schoolId == TopUtils.querySchoolId() }?.clazzes
        }
        classList?.forEach { clazz ->
            val clazzItem = ClassItem().apply {
                gradeLabel = clazz.gradeLabel
                clazzId = clazz.clazzId
                clazzName = clazz.clazzName
            }
            list.add(clazzItem)
        }
        return list
    }

    /**
     * gPosition indexes listClass and cPosition indexes that group's listChild. Every group is
     * reset to unchecked with checkItem -1 before the tapped one is set, so only one class stays
     * marked. Then the whole list is pushed to the adapter again.
     */
    override fun itemClick(gPosition: Int, cPosition: Int) {
        clazze = listClass[gPosition].listChild!![cPosition]
        listClass.forEach {
            it.check = false
            it.checkItem = -1
        }
        listClass[gPosition].check = true
        listClass[gPosition].checkItem = cPosition
        adapter.setList(listClass)
    }
}
