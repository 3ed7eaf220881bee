/*
 * Binds one reader row per ItemNotice: a circular portrait, the student name, and a phone button
 * whose visibility depends on pageType.
 */
package com.solbero.jybTeacher.view.fragment.notice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.vewModel.bean.ItemNotice

class ReadDetaitlAdapter :
    BaseQuickAdapter<ItemNotice, BaseViewHolder>(R.layout.item_read_detail, null) {

    var pageType=0// 0 shows the phone button, any other value hides it

    override fun convert(holder: BaseViewHolder, item: ItemNotice) {
        GlideUtil.loadCircleImage(holder.getView(R.id.detail_head), item.studentPortait)
        holder.setText(R.id.detail_name, item.studentName)
        if (pageType==0){
            holder.setVisible(R.id.item_phone,true)
        }else{
            // The button is set to gone rather than invisible, so the hidden button takes up no
            // space in the row.
            holder.setGone(R.id.item_phone,true)
        }
    }

}
