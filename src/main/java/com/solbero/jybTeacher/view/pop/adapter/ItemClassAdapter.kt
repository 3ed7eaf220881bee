/*
 * Lists class names and highlights the one entry whose position equals index with a blue
 * background and white text.
 */
package com.solbero.jybTeacher.view.pop.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.vewModel.bean.ClassItem

class ItemClassAdapter : BaseQuickAdapter<ClassItem, BaseViewHolder>(R.layout.item_class) {
    /**
     * -1 matches no position, so nothing is highlighted until ChooseClassAdapter sets it from
     * checkItem.
     */
    var index: Int = -1
    override fun convert(holder: BaseViewHolder, item: ClassItem) {

        holder.setText(R.id.item_class_name, item.clazzName)
        // Both branches set the background and the text colour, so a recycled row never keeps an
        // old highlight.
        if (index == holder.adapterPosition) {
            holder.setBackgroundResource(R.id.item_class_name, R.drawable.shape_blue_8)
            holder.setTextColor(R.id.item_class_name, Color.WHITE)
        } else {
            holder.setBackgroundResource(R.id.item_class_name, R.drawable.shape_f1_8)
            holder.setTextColor(R.id.item_class_name, Color.BLACK)
        }
    }
}
