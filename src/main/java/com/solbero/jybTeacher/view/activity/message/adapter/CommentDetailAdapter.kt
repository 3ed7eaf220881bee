/*
 * Binds each Content comment to an item_comment_detail row: the portrait loaded center-cropped
 * through GlideUtil, the user name, the comment text and a relative time label. createTime has its
 * "T" replaced by a space so it matches the yyyy-MM-dd HH:mm:ss pattern passed to TimeUtils.
 */
package com.solbero.jybTeacher.view.activity.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.vewModel.bean.Content

class CommentDetailAdapter :
    BaseQuickAdapter<Content, BaseViewHolder>(R.layout.item_comment_detail) {

    override fun convert(holder: BaseViewHolder, item: Content) {


        GlideUtil.loadImageCenterCrop(holder.getView(R.id.item_comment_detail_head),item.userPortait)

        holder.setText(R.id.item_comment_detail_name,item.sysUserName)
        holder.setText(R.id.item_comment_detail_time, TimeUtils.getFriendlyTimeSpanByNow(item.createTime.replace("T"," "),"yyyy-MM-dd HH:mm:ss"))
        holder.setText(R.id.item_comment_detail_content,item.comment)
    }
}
