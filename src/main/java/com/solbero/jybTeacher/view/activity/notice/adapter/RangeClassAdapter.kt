/*
 * Lists classes to choose as a notice's range. Each row shows the class name and a checkbox image
 * that follows the item's check flag.
 */
package com.solbero.jybTeacher.view.activity.notice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.util.SizeUtils
import com.solbero.lib_common.util.ViewUtils
import com.solbero.lib_common.vewModel.bean.ClassItem

class RangeClassAdapter : BaseQuickAdapter<ClassItem, BaseViewHolder>(R.layout.item_range_class) {
    override fun convert(holder: BaseViewHolder, item: ClassItem) {
        holder.setText(R.id.item_range_class_name,item.clazzName)
        // Only the first row gets a 20dp bottom margin. Every other row is reset to zero because
        // recycled holders would otherwise keep that margin.
        if (holder.adapterPosition==0){
            ViewUtils.setMargins(holder.itemView,0,0,0,SizeUtils.dp2px(20f))
        }else{
            ViewUtils.setMargins(holder.itemView,0,0,0,0)
        }
         if (item.check){
             holder.setImageResource(R.id.item_range_class_check,R.mipmap.checkbox_pressed)
         }else{
             holder.setImageResource(R.id.item_range_class_check,R.mipmap.checkbox_normal)
         }
    }
}
