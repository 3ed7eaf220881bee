/*
 * Renders a leave row: convert turns the begin and end timestamps into display strings and passes
 * them, with the item, to the row's data binding. Each string is the date, a weekday label and a
 * morning or afternoon label. Both are built with the same steps, so a change to one should be
 * made to the other.
 */
package com.solbero.jybTeacher.view.activity.clockingIn.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ItemLeaveBinding
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.vewModel.bean.ItemLeave

class LeaveListAdapter:BaseQuickAdapter<ItemLeave,BaseViewHolder>(R.layout.item_leave) {

    override fun convert(holder: BaseViewHolder, item: ItemLeave) {
        val beginBuffer = StringBuffer()
        // The first ten characters are the date. This assumes timestamps shaped like "yyyy-MM-dd
        // HH:mm"; a shorter string throws.
        beginBuffer.append(item.beginTime.substring(0,10))
        // Index 1 gets the Sunday label and 2 to 7 run Monday to Saturday. Any other index appends
        // no weekday.
        when(TimeUtils.getWeekIndex(item.beginTime,"yyyy-MM-dd HH:mm")){
            1-> beginBuffer.append(" 周天")
            2-> beginBuffer.append(" 周一")
            3-> beginBuffer.append(" 周二")
            4-> beginBuffer.append(" 周三")
            5-> beginBuffer.append(" 周四")
            6-> beginBuffer.append(" 周五")
            7-> beginBuffer.append(" 周六")
        }
        // Characters 11 and 12 hold the hour, so an hour of 14 gives the afternoon label and 09
        // gives the morning label.
        if(item.beginTime.substring(11,13).toInt()<12){
            beginBuffer.append(" 上午")
        }else{
            beginBuffer.append(" 下午")
        }

        val endBuffer = StringBuffer()
        endBuffer.append(item.endTime.substring(0,10))
        when(TimeUtils.getWeekIndex(item.endTime,"yyyy-MM-dd HH:mm")){
            1-> endBuffer.append(" 周天")
            2-> endBuffer.append(" 周一")
            3-> endBuffer.append(" 周二")
            4-> endBuffer.append(" 周三")
            5-> endBuffer.append(" 周四")
            6-> endBuffer.append(" 周五")
            7-> endBuffer.append(" 周六")
        }
        if(item.endTime.substring(11,13).toInt()<12){
            endBuffer.append(" 上午")
        }else{
            endBuffer.append(" 下午")
        }
        val dataBinding = BaseDataBindingHolder<ItemLeaveBinding>(holder.itemView).dataBinding
        dataBinding?.item = item
        dataBinding?.beginTimeStr = beginBuffer.toString()
        dataBinding?.endTimeStr = endBuffer.toString()
        // Applies the bindings right away, so a reused row shows this item's values.
        dataBinding?.executePendingBindings()
    }
}
