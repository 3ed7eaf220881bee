/*
 * Lists classes as expandable adapter nodes and loads one class's students on demand. initView
 * takes the class list from getClassData, and setUpData expands the first class and queries its
 * students. A row click queries a class whose cNode is still null, and pull-to-refresh collapses
 * everything and queries the first class again. The view model answers through DataCallBack:
 * success resets the adapter from managerMv.clazzs, and both outcomes end the refresh animation.
 */
package com.solbero.jybTeacher.view.activity.bbManager

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActBbManagerBinding
import com.solbero.jybTeacher.view.activity.bbManager.adapter.BBManagerAdapter
import com.solbero.jybTeacher.view.activity.bbManager.adapter.BBOneNodeAdapter
import com.solbero.jybTeacher.view.activity.bbManager.viewModel.BBManagerVM
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.vewModel.bean.ClassItem
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class BBManagerActivity : BaseActivity<ActBbManagerBinding>(), OnRefreshListener, DataCallBack,
    BBOneNodeAdapter.OneNodeItemClickListener {
    private val managerMv:BBManagerVM by lazy {ViewModelProvider(this).get(BBManagerVM::class.java)}
    private val adapter: BBManagerAdapter by lazy { BBManagerAdapter() }
    override fun initTitle() {
        setTitle("学生管理")
        btnRight.text = "添加学生"
    }

    override fun setLayoutID(): ActBbManagerBinding {
        return ActBbManagerBinding.inflate(inflater)
    }

    override fun initView() {
        bd.lifecycleOwner = this
        managerMv.dataCallBack = this
        // clazzs must be set here, before setList below and before setUpData reads it.
        managerMv.clazzs = managerMv.getClassData()
        bd.sRefreshLayout.setOnRefreshListener(this)
        bd.sRefreshLayout.setRefreshHeader(MaterialHeader(this).setColorSchemeColors(
            resources.getColor(R.color.common_blue)
        ))
        bd.sRefreshLayout.setHeaderHeight(85f)
        bd.bbManagerRecycler.layoutManager = LinearLayoutManager(this)
        bd.bbManagerRecycler.adapter = adapter
        adapter.setList(managerMv.clazzs)
    }

    override fun setUpData() {
        if (EmptyUtils.isNotEmpty(managerMv.clazzs)) {
            managerMv.clazzs?.forEach {
                // Only already-expanded classes get the down-arrow icon; the others keep their
                // current ic.
                if(it.isExpanded) it.ic = R.mipmap.ic_bb_down
            }
            adapter.expand(0)
            // pressClazzId is set before the query so the view model knows which class the result
            // belongs to.
            managerMv.pressClazzId = managerMv.clazzs!!.first().clazzId
            managerMv.queryChooseItemStudent(this, managerMv.pressClazzId)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        //初始化下全部折叠
        if(EmptyUtils.isNotEmpty(managerMv.clazzs)) {
            // Clearing cNode lets onItemClick query each class again. Collapsing by index j works
            // because earlier rows are already collapsed: with the first class showing 3 students,
            // collapse(0) removes rows 1–3, so the second class moves to position 1 just as j
            // reaches 1.
            for (j in 0 until managerMv.clazzs!!.size) {
                managerMv.clazzs!![j].cNode = null
                managerMv.clazzs!![j].isExpanded = false
                adapter.collapse(j)
            }
        }
        managerMv.pressClazzId = ""
        // With no classes the query gets an empty id; otherwise it gets the first class's id.
        managerMv.queryChooseItemStudent(this, if (EmptyUtils.isEmpty(managerMv.clazzs)) "" else managerMv.clazzs!![0].clazzId
        )
    }

    /**
     * callType is ignored, so every success rebuilds the list from clazzs.
     */
    override fun success(callType:Int) {
        //每一次刷新都从新设置adapter
        adapter.setList(managerMv.clazzs)
        bd.sRefreshLayout.finishRefresh()
    }

    override fun error(errorType:Int) {
        bd.sRefreshLayout.finishRefresh()
    }

    override fun getData() {
    }

    override fun refreshData() {
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    override fun onItemClick(item: ClassItem, position: Int) {
        // A non-null cNode means the class's students are already loaded, so no query is made.
        if (item.cNode == null) {
            managerMv.pressClazzId = item.clazzId
            managerMv.queryChooseItemStudent(this, item.clazzId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request and result codes must be 100, and the result must carry "clazzId", or
        // the !! throws.
        if (requestCode == 100 && resultCode == 100) {
            val clazzId = data!!.getStringExtra("clazzId")
            managerMv.pressClazzId = clazzId!!
            managerMv.queryChooseItemStudent(this, managerMv.pressClazzId)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.common_act_title_main_right) {
            managerMv.intentAction(this)
        }
    }
}
