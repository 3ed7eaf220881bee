/*
 * Fills one row of the class attendance summary with the class name, class size, absent count,
 * clocked-in count and the clocked-in share as a whole percent.
 */
package com.solbero.jybTeacher.view.activity.clockingIn.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.vewModel.bean.StatisBean

class StatisAllAdapter: BaseQuickAdapter<StatisBean, BaseViewHolder>(R.layout.item_statis_all) {
    override fun convert(holder: BaseViewHolder, item: StatisBean) {
        holder.setText(R.id.class_name,item.className)
        holder.setText(R.id.all_num,item.classTotal.toString())
        // The absent figure is the sum of the two leave counts.
        holder.setText(R.id.no_num,(item.thingNum+item.sickNum).toString())
        holder.setText(R.id.com_num,item.clockInNum.toString())
        // A class size of zero would divide by zero, so it shows 0% directly.
        if(item.classTotal==0){
            holder.setText(R.id.item_scale,"0%")
        }else{
            val num:Double = item.clockInNum.toDouble()*100/item.classTotal.toDouble()
            if(num==0.0){
                holder.setText(R.id.item_scale,"0%")
            }else{
                // Any fractional part rounds up. For example, 7 clocked in out of 30 gives 23.33,
                // which is shown as 24%.
                if(num.toInt()<num){
                    holder.setText(R.id.item_scale,"${num.toInt() + 1}%")
                }else{
                    holder.setText(R.id.item_scale,"${num.toInt()}%")
                }
            }

        }

    }
}
