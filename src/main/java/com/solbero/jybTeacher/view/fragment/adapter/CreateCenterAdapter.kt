/*
 * Binds creation-statistics rows. Each Statis item shows its opus, view and comment counts with
 * unit suffixes. Rows at positions 0 and 1 get fixed labels by position: album, then video. The
 * divider view is hidden on the last row only.
 */
package com.solbero.jybTeacher.view.fragment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.vewModel.bean.Statis

class CreateCenterAdapter : BaseQuickAdapter<Statis, BaseViewHolder>(R.layout.item_create_center) {
    override fun convert(holder: BaseViewHolder, item: Statis) {
        holder.setGone(R.id.line, holder.adapterPosition == data.size - 1)
        when (holder.adapterPosition) {
            0 -> {
                holder.setText(R.id.item_create_name, "相册")
            }
            1 -> {
                holder.setText(R.id.item_create_name, "视频")
            }
        }
        holder.setText(R.id.item_create_all_num, "${item.opus}条")
        holder.setText(R.id.item_create_watch_num, "${item.view}阅读")
        holder.setText(R.id.item_create_talk_num, "${item.comment}评论")
    }

}
