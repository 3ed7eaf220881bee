/*
 * Fills one student row in a class attendance list with the avatar, the name and a status that
 * depends on attType. "leave" shows a leave type plus a reason, "absence" shows only the absence
 * label, and any other value counts as normal.
 */
package com.solbero.jybTeacher.view.activity.clockingIn.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.vewModel.bean.ItemStatisStudent

class StatisClassAdapter:BaseQuickAdapter<ItemStatisStudent,BaseViewHolder>(R.layout.item_statis_class) {
    override fun convert(holder: BaseViewHolder, item: ItemStatisStudent) {
        GlideUtil.loadCircleImage(holder.getView<ImageView>(R.id.student_head),item.header)
        holder.setText(R.id.student_name,item.name)

        // Every branch sets the visibility of both status views. Otherwise a reused row could keep
        // a view shown or hidden from an earlier item.
        if(item.attType=="leave"){
            holder.setVisible(R.id.student_thing,true)
            holder.setVisible(R.id.student_reason,true)

            // When extraType is empty, the row shows the personal leave label and the item's own
            // reason. Otherwise it shows the sick leave label, and the reason text comes from
            // extraType's codeInfoValue.
            if(EmptyUtils.isEmpty(item.extraType)){ //事假
                holder.setText(R.id.student_reason,item.reason)
                holder.setText(R.id.student_thing,"事假")
            }else{//病假
                holder.setText(R.id.student_thing,"病假")
                holder.setText(R.id.student_reason,item.extraType?.codeInfoValue)
            }
        }else if(item.attType=="absence"){//缺勤
            holder.setVisible(R.id.student_thing,true)
            holder.setText(R.id.student_thing,"缺勤")
            // Absence has no reason text, so that view is removed from the layout.
            holder.setGone(R.id.student_reason,true)
        }else{//正常
            holder.setGone(R.id.student_thing,true)
            holder.setVisible(R.id.student_reason,true)
            holder.setText(R.id.student_reason,"正常")
        }
    }
}
