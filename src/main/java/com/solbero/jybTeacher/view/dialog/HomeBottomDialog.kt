/*
 * Lets the user switch the current school. The list holds the schools of the stored user info with
 * key 1. Tapping a row stores that school's id and job in TopUtils and redraws the list. It then
 * closes the sheet and asks MainActivity to reload. mContext must be a MainActivity, or a tap
 * throws ClassCastException.
 */
package com.solbero.jybTeacher.view.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.view.activity.main.MainActivity
import com.solbero.jybTeacher.view.dialog.adapter.ChooseSchoolAdapter
import com.solbero.lib_common.base.BaseBottomDialogFragment
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_db.bean.School
import com.kw.db.ExtUtils

/**
 * 首页切换学校
 */
class HomeBottomDialog(val mContext: Activity) : BaseBottomDialogFragment(mContext, false),
    OnItemClickListener {

    private lateinit var recyclerView: RecyclerView
    private val adapter by lazy { ChooseSchoolAdapter() }
    private var cancle: TextView? = null
    private var inflater: LayoutInflater? = null;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.inflater = inflater;
        val view = inflater.inflate(R.layout.bottom_dialog, container, false)
        recyclerView = view.findViewById(R.id.bottom_dialog_recycler)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = adapter
        // Null when no user info is stored for key 1.
        adapter.setList(querySchools())
        adapter.setOnItemClickListener(this)
        return view
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's data, which is the list from querySchools.
        TopUtils.setSchoolID((adapter.data[position] as School).schoolId)
        TopUtils.setSchoolJOB((adapter.data[position] as School).job)
        // Rebinds the rows so ChooseSchoolAdapter highlights the newly stored school id.
        this.adapter.notifyDataSetChanged()
        // Unlike dismiss, this does not throw if the activity state has already been saved.
        dismissAllowingStateLoss()
        (mContext as MainActivity).chooseSchoolRefresh()
    }

    private fun querySchools(): List<School>? {
        val userInfo = ExtUtils.queryUserInfo(1L)
        return userInfo?.schoolInfos
    }

}
