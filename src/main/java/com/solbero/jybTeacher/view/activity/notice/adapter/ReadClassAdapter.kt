package com.solbero.jybTeacher.view.activity.notice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.util.SizeUtils
import com.solbero.lib_common.util.ViewUtils
import com.solbero.lib_common.vewModel.bean.ClassRead

class ReadClassAdapter : BaseQuickAdapter<ClassRead, BaseViewHolder>(R.layout.item_read_status) {
    override fun convert(holder: BaseViewHolder, item: ClassRead) {
        // Only the first row gets a 20dp top margin.
        if (holder.adapterPosition==0){
            ViewUtils.setMargins(holder.itemView,0,SizeUtils.dp2px(20f),0,0)
        }
        holder.setText(R.id.class_name,item.clazzName)
        // allRead takes precedence, so the unread count is shown only when not everyone has read.
        if (item.allRead){
            holder.setText(R.id.read_num,"全员已读")
        }else{
            holder.setText(R.id.read_num,"${item.countUnread}人未读")
        }
    }
}
