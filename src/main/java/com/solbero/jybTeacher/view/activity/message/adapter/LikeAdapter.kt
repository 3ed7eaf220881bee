/*
 * Binds each ItemLike to an item_like row for LikeListActivity's list, showing the portrait as a
 * circular image through GlideUtil plus the user name and personal signature; the activity
 * supplies the whole list through setList.
 */
package com.solbero.jybTeacher.view.activity.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.vewModel.bean.ItemLike

class LikeAdapter :
    BaseQuickAdapter<ItemLike, BaseViewHolder>(R.layout.item_like) {

    override fun convert(holder: BaseViewHolder, item: ItemLike) {
        GlideUtil.loadCircleImage(holder.getView(R.id.item_like_head),item.userPortait)
        holder.setText(R.id.item_like_name,item.sysUserName)
        holder.setText(R.id.item_sign,item.personSign)
    }
}
