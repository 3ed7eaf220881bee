/*
 * Lets the user choose which classes a notice is sent to. clazzes holds a synthetic whole-school
 * row at index 0, followed by the classes of the current school from locally stored user info. The
 * checked states start from the ids and the ALL_CLASS flag passed in by the caller. Each tap
 * updates the flags, recounts the checked classes in number and restyles the choose button.
 * Confirming returns the checked ids and their joined names through setResult with RESULT_CODE.
 */
package com.solbero.jybTeacher.view.activity.notice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActRangeClassBinding
import com.solbero.jybTeacher.view.activity.notice.adapter.RangeClassAdapter
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.vewModel.bean.ClassItem
import com.kw.db.ExtUtils

/**
 * Des: 选择发布范围
 */
class RangeActivity : BaseActivity<ActRangeClassBinding>(), OnItemClickListener {

    /**
     * Intent keys and result code shared with the calling screen.
     */
    companion object {
        const val RESULT_CODE = 100
        const val ALL_CLASS = "ALL_CLASS"
        const val RESULT_ID = "CLASS_IDS"
        const val RESULT_TITLE = "CLASS_NAMES"
    }

    private val adapter by lazy { RangeClassAdapter() }
    /**
     * Index 0 is always the whole-school row, and the tap handler and the result code both depend
     * on that position.
     */
    private val clazzes = arrayListOf(ClassItem(clazzName = "全校"))
    /**
     * Count of checked class rows excluding the whole-school row; checkIsAllChoose recomputes it
     * and the button label shows it.
     */
    var number = 0

    override fun initTitle() = setTitle("发布范围")
    override fun setLayoutID() = ActRangeClassBinding.inflate(inflater)

    override fun initView() {
        //是否全选全部班级
        val isAllClass = intent.getBooleanExtra(ALL_CLASS, false)
        //获取本地数据库中当前学校的班级
        val clazz = when {
            // With no school id the first school's classes are used, otherwise those of the
            // matching school; missing user info leaves clazz null and the list holds only the
            // whole-school row.
            EmptyUtils.isEmpty(TopUtils.querySchoolId()) -> ExtUtils.queryUserInfo(1)?.schoolInfos?.firstOrNull()?.clazzes
            else -> ExtUtils.queryUserInfo(1)?.schoolInfos?.firstOrNull { it.schoolId == TopUtils.querySchoolId() }?.clazzes
        }
        //获取已选择的班级ID
        val allClass = intent.getStringArrayExtra(RESULT_ID)
        clazz?.forEach {
            clazzes.add(ClassItem().apply {
                clazzId = it.clazzId
                clazzName = it.clazzName
                // A class starts checked only if its id is in the incoming array; with no array,
                // none are checked.
                check = allClass?.contains(it.clazzId) ?: false//判断选择的清单是否包含 ID
            })
        }
        //是否全选
        if (isAllClass) {
            clazzes[0].check = true
            // Choosing the whole school clears every individual class, so the two kinds of choice
            // never coexist at start.
            setClassCheck(false)
        }
        bd.actRangeRecycler.apply {
            layoutManager = LinearLayoutManager(this@RangeActivity)
            adapter = this@RangeActivity.adapter
        }
        adapter.setList(clazzes)
        setBtnStatus()
        adapter.setOnItemClickListener(this)
    }

    override fun getData() {}
    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    override fun refreshData() {
    }

    override fun setUpData() {
    }

    private fun setBtnStatus() {
        // Any checked row enables the button, including the whole-school row alone.
        val status = clazzes.any { it.check }
        bd.rangeChoose.setBackgroundResource(
            when (status) {
                true -> R.drawable.shape_blue_6
                false -> R.drawable.shape_f1_6
            }
        )
        // A null listener makes the button unclickable when nothing is checked.
        bd.rangeChoose.setOnClickListener(if (status) this else null)
        bd.rangeChoose.text = when (number) {
            0 -> "选择"
            else -> "选择(${number})"
        }
    }

    private fun setClassCheck(flag: Boolean) {
        clazzes.forEachIndexed { index, classItem ->
            if (index != 0) classItem.check = flag
        }
        checkIsAllChoose()
    }

    /**
     * Returns true only when every class row is checked; with 3 classes (size 4) and 3 checked it
     * is true, and with no classes it is false because number stays 0.
     */
    private fun checkIsAllChoose(): Boolean {
        number = 0
        clazzes.forEach {
            if (it.check && it.clazzName != "全校") number += 1
        }
        return number > 0 && number == clazzes.size - 1
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, p: Int) {
        if (p == 0) {
            // Toggles the whole-school row, then clears all class rows whatever its new state.
            clazzes[0].check = !clazzes[p].check
            setClassCheck(false)
        } else {
            clazzes[p].check = !clazzes[p].check
            // Picking a single class always unchecks the whole-school row.
            clazzes[0].check = false
            checkIsAllChoose()
        }
        // Notifies the whole list, because row 0 may have changed as well as the tapped row.
        this.adapter.notifyDataSetChanged()
        setBtnStatus()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.common_act_title_main_left -> finish()
            R.id.range_choose -> {
                val classes = clazzes.drop(1)
                var cs: Array<String>? = null
                val title = if (EmptyUtils.isNotEmpty(classes)) {
                    val filterClass = classes.filter { it.check }
                    // Ids of the checked classes; with only the whole-school row checked this is
                    // an empty array, and with no classes at all cs stays null and the title is
                    // empty.
                    cs = Array(filterClass.size, init = { filterClass[it].clazzId })
                    StringBuffer().apply {
                        filterClass.forEachIndexed { index, it ->
                            if (index == filterClass.size - 1) append(it.clazzName)
                            else append("${it.clazzName}、")
                        }
                    }.toString()
                } else ""
                val intent = Intent()
                intent.putExtra(RESULT_TITLE, title)
                intent.putExtra(RESULT_ID, cs)

                // The result uses the custom code 100, not RESULT_OK, so the caller must check for
                // RESULT_CODE.
                setResult(RESULT_CODE, intent)
                finish()
            }
        }
    }
}
