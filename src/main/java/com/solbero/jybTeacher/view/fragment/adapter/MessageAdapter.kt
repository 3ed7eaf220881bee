/*
 * Binds message rows with the title, content, a relative send time and the sender's head image. A
 * tag view is shown only when messageStatus is 1.
 */
package com.solbero.jybTeacher.view.fragment.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.util.SizeUtils
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.util.ViewUtils
import com.solbero.lib_common.vewModel.bean.MessageBean

class MessageAdapter : BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_message) {
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        // Both branches set margins because row views are recycled. Without the reset, a reused
        // first-row view would keep its 4dp top gap.
        if (holder.adapterPosition == 0) {
            ViewUtils.setMargins(holder.itemView, 0, SizeUtils.dp2px(4f), 0, 0)
        } else {
            ViewUtils.setMargins(holder.itemView, 0, 0, 0, 0)
        }
        if (item.messageStatus == 1) {
            holder.setVisible(R.id.message_tag, true)
        } else {
            holder.setGone(R.id.message_tag, true)
        }
        holder.setText(R.id.item_message_content, item.messageContent)
        holder.setText(R.id.item_message_title, item.messageTile)
        // sendTime arrives with a T between date and time. Replacing the T with a space makes it
        // match the pattern passed alongside it.
        holder.setText(R.id.time, TimeUtils.getFriendlyTimeSpanByNow(item.sendTime.replace("T", " ", false), "yyyy-MM-dd HH:mm:ss"))
        GlideUtil.loadImageHead(holder.getView<ImageView>(R.id.message_ic), item.headPortrait, R.mipmap.ic_message)
    }

}
