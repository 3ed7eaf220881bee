/*
 * Shows an expandable list of class items whose child rows are students, backed by BBManagerVM.
 * initView registers this fragment as the view model's callback, sets up the pull-to-refresh
 * header and adapter, and loads the class list. setUpData then expands the first class and queries
 * its students. A refresh collapses every class, drops its cached children and re-queries the
 * first class; success redraws the list from managerMv.clazzs and, like error, ends the refresh
 * animation. managerMv.clazzs and managerMv.pressClazzId are shared by every handler here.
 */
package com.solbero.jybTeacher.view.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.view.activity.bbManager.BBAddActivity
import com.solbero.jybTeacher.view.activity.bbManager.StudentInfoActivity
import com.solbero.jybTeacher.view.activity.bbManager.adapter.BBManagerAdapter
import com.solbero.jybTeacher.view.activity.bbManager.viewModel.BBManagerVM
import com.solbero.jybTeacher.databinding.ActBbManagerBinding
import com.solbero.lib_common.base.BaseFragment
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.vewModel.bean.ClassItem
import com.solbero.lib_common.vewModel.bean.Student
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class BBManagerFragment : BaseFragment<ActBbManagerBinding>(), OnRefreshListener,
    DataCallBack,OnItemClickListener{

    /**
     * Obtained through ViewModelProvider(this), so the instance is scoped to this fragment and
     * outlives configuration changes.
     */
    private val managerMv:BBManagerVM by lazy {
        ViewModelProvider(this).get(BBManagerVM::class.java)
    }

    private val adapter: BBManagerAdapter by lazy{
        BBManagerAdapter()
    }


    override fun setLayoutId(): Int {
        return R.layout.act_bb_manager
    }

    override fun initView() {
        setImmerseTitle(bd.titleL)

        // Makes the success and error methods below the DataCallBack held by the view model.
        managerMv.dataCallBack = this
        bd.sRefreshLayout.setOnRefreshListener(this);
        bd.sRefreshLayout.setRefreshHeader(MaterialHeader(requireContext()).setColorSchemeColors(resources.getColor(R.color.common_blue)))
        bd.sRefreshLayout.setHeaderHeight(85f)

        bd.bbManagerRecycler.layoutManager = LinearLayoutManager(requireContext())
        bd.bbManagerRecycler.adapter = adapter
        //获取班级列表数据
        managerMv.clazzs = managerMv.getClassData()
        adapter.setList(managerMv.clazzs)
        bd.addBb.setOnClickListener(this)
        adapter.setOnItemClickListener(this)
    }

    override fun getData() {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun setUpData() {
        // With an empty or null class list, nothing is expanded and no student query runs.
        if (EmptyUtils.isNotEmpty(managerMv.clazzs)){
            managerMv.clazzs?.let {
                for (clazz in it){
                    if (clazz.isExpanded){
                        // Expanded classes get the down-arrow icon before the first class is
                        // opened.
                        clazz.ic = R.mipmap.ic_bb_down
                    }
                }
            }
            adapter.expand(0)
            // Indexing [0] relies on the emptiness check above.
            managerMv.pressClazzId = managerMv.clazzs!![0].clazzId
            managerMv.queryChooseItemStudent(requireActivity(), managerMv.pressClazzId)
        }
    }


    fun refresh(){
        managerMv.clazzs = managerMv.getClassData()
        adapter.setList(managerMv.clazzs)
        // autoRefresh plays the refresh animation and fires onRefresh, so the reloaded list is
        // collapsed and re-queried there.
        bd.sRefreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (EmptyUtils.isNotEmpty(managerMv.clazzs)){
            for (i in 0..managerMv.clazzs!!.size-1){
                // Clearing cNode lets a later tap on this class query its students again (see
                // onItemClick).
                managerMv.clazzs!![i].cNode = null
                managerMv.clazzs!![i].isExpanded = false
                adapter.collapse(i)
            }
        }
        managerMv.pressClazzId = ""
        // An empty class list sends an empty id, so the query still runs and a callback can end
        // the refresh.
        managerMv.queryChooseItemStudent(requireActivity(), if (EmptyUtils.isEmpty(managerMv.clazzs)) "" else managerMv.clazzs!![0].clazzId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 serves both BBAddActivity and StudentInfoActivity; a 100 result must
        // carry a "clazzId" extra, or the !! calls throw.
        if (requestCode==100&&resultCode==100){
            managerMv.pressClazzId = data!!.getStringExtra("clazzId")!!
            managerMv.queryChooseItemStudent(requireActivity(), managerMv.pressClazzId)
        }
    }

    override fun success(callType: Int) {
        // callType is ignored, so every successful query redraws the whole class list.
        adapter.setList(managerMv.clazzs)
        bd.sRefreshLayout.finishRefresh()
    }

    override fun error(i: Int) {
        bd.sRefreshLayout.finishRefresh()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.add_bb->{
                startActivityForResult(Intent(requireContext(), BBAddActivity::class.java),100)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // View type 0 is a class row and 1 is a student row.
        when(adapter.getItemViewType(position)){
            0->{
                this.adapter.expandOrCollapse(position)
                val node = adapter.data[position] as ClassItem
                // Students are only queried when the class has no cached child node, so reopening
                // an expanded-then-collapsed class reuses them.
                if (node.cNode==null){
                    managerMv.pressClazzId = node.clazzId
                    managerMv.queryChooseItemStudent(requireActivity(),
                        node.clazzId)
                }
            }
            1->{
                val student = adapter.data[position] as Student
                startActivityForResult(Intent(requireContext(), StudentInfoActivity::class.java).apply {
                    putExtra("student",student)
                },100)
            }

        }
    }

}
