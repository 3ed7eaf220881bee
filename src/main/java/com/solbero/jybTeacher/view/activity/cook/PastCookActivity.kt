/*
 * Lets the user pick a past week's or a single day's menu and copy it into the week being edited.
 * Launch data arrives as a bundle, `getData` loads it into `PastCookVM` and starts the query, and
 * the adapter shows the VM's `weekCooks` list. A copy button in a row opens `CopyCookPop` and
 * hands the chosen dishes to the VM. The pop's confirm button triggers `saveCookBook`. On leaving,
 * the VM's change flag decides between `closeActivity(100)` and a plain finish.
 */
package com.solbero.jybTeacher.view.activity.cook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActPastCookBinding
import com.solbero.jybTeacher.model.bean.BeforWeekCook
import com.solbero.jybTeacher.view.activity.cook.adapter.PastCookAdapter
import com.solbero.jybTeacher.view.activity.cook.viewModel.PastCookVM
import com.solbero.jybTeacher.view.pop.CopyCookPop
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.vewModel.bean.CookBook
import com.haibin.calendarview.Calendar

/**
 * 复制往期食谱
 */
class PastCookActivity : BaseActivity<ActPastCookBinding>() , DataCallBack, OnItemChildClickListener
{
    private val adapter : PastCookAdapter by lazy { PastCookAdapter() }
    private val pastVM : PastCookVM by lazy { ViewModelProvider(this).get(PastCookVM::class.java) }
    private val copyPop : CopyCookPop by lazy { CopyCookPop(this,this) }
    /**复制食谱的类型*/
    private var itemNodeType : Int = -1

    companion object
    {
        // Wraps the caller's bundle under the "bundle" extra and starts this screen with request
        // code 200. `getData` expects that bundle to hold every key it reads.
        fun intentAction(act : Activity, bundle: Bundle)
        {
            val intent = Intent(act,PastCookActivity::class.java)
            intent.putExtra("bundle",bundle)
            act.startActivityForResult(intent,200)
        }
    }

    override fun initTitle() {
        setTitle("复制往期食谱")
    }

    override fun setLayoutID(): ActPastCookBinding
    = ActPastCookBinding.inflate(inflater)

    override fun initView() {
        bd.pastCookRecycler.layoutManager = LinearLayoutManager(this@PastCookActivity)
        bd.pastCookRecycler.adapter = adapter
        // Binds the adapter to the VM's `weekCooks` list.
        adapter.setList(pastVM.weekCooks)
        // Week-copy and day-copy buttons are registered here so that their clicks reach
        // `onItemChildClick`.
        adapter.addChildClickViewIds(R.id.past_cook_one_copy, R.id.past_two_copy)
        adapter.setOnItemChildClickListener(this@PastCookActivity)

    }

    override fun getData() {
        // The `!!` here and on the string keys below throws if the activity was started without
        // the bundle or without any of these values.
        val bundle = intent.getBundleExtra("bundle")!!
        // Assigned before `queryBeforeData` so that the query's result is reported to this
        // activity's `success` and `error`.
        pastVM.dataCallBack = this
        pastVM.nowWeekDate = bundle.getSerializable("nowWeekDate") as ArrayList<Calendar>
        pastVM.toWeekDate = bundle.getSerializable("toWeekDate") as ArrayList<Calendar>
        pastVM.toWeekCookBooks = bundle.getSerializable("toWeekCookBooks") as ArrayList<CookBook>
        pastVM.setChooseDate(bundle.getString("chooseDate")!!)
        pastVM.startDate = bundle.getString("startDate")!!
        pastVM.endDate = bundle.getString("endDate")!!
        pastVM.queryBeforeData(this)

    }

    override fun setUpData() {
        // Opens the first node only when there is data; calling `expand(0)` on an empty list has
        // no node to expand.
        if (EmptyUtils.isNotEmpty(pastVM.weekCooks)){
            adapter.expand(0)
        }
    }

    override fun success(callType: Int) {
        initChild()
    }

    override fun error(callType: Int) {

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id)
        {
            //星期复制
            R.id.past_cook_one_copy->
            {
                itemNodeType = 0
                copyPop.showAtLocation(bd.root,Gravity.CENTER,0,0)
                // In week mode the row is a `BeforWeekCook`: its title labels the popup, and its
                // `cNode` children become the week data to save.
                copyPop.setTitleAndDate((adapter.data[position] as BeforWeekCook).title!!,pastVM.getToWeekStr())
                pastVM.setSaveWeekData((adapter.data[position] as BeforWeekCook).cNode as MutableList<CookBook>?)
            }
            //日复制
            R.id.past_two_copy ->
            {
                itemNodeType = 1
                // Reads the day label from the row's `past_two_time` view and uses it as the popup
                // title.
                val textView = adapter.getViewByPosition(position,R.id.past_two_time) as TextView
                copyPop.showAtLocation(bd.root,Gravity.CENTER,0,0)
                // The chosen date is parsed as "yyyy-MM-dd" and shown as month and day with 月/日
                // markers. For example, the day 05 of month 03 becomes "03月05日".
                copyPop.setTitleAndDate(textView.text.toString(),TimeUtils.millis2String(TimeUtils.string2Millis(pastVM.getChooseDate(),"yyyy-MM-dd"),"MM月dd日"))
                // In day mode the row is a `CookBook`, and only its `dishesTemp` dishes are staged
                // for saving.
                pastVM.setSaveDayData((adapter.data[position] as CookBook).dishesTemp)
            }

        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id)
        {
            //标题左侧
            R.id.common_act_title_main_left->
            {
                // This check is the same one `onBackPressed` makes, so the title button and the
                // system back button leave the screen in the same way.
                if(pastVM.getDataIsChange())
                {
                    closeActivity(100)
                }else
                    finish()
            }

            //复制取消
            R.id.pop_copy_cancel -> { copyPop.dismiss() }

            //复制确定
            R.id.pop_copy_to->
            {
                // Closes the popup before saving starts, so the staged week or day data is written
                // without the dialog still showing.
                copyPop.dismiss()
                pastVM.saveCookBook(this)
            }
        }
    }

    override fun onBackPressed() {
        if(pastVM.getDataIsChange())
        {
            closeActivity(100)
        }else
            super.onBackPressed()
    }

    // Always false; nothing is restored from the saved state.
    override fun getRetunData(savedInstanceState: Bundle?): Boolean = false

    override fun refreshData() {

    }
}
