/*
 * Binds each sent notice to a card showing its first image, creation date and title, plus a
 * read-status line whose text, card colour and unread block depend on countNoReader.
 */
package com.solbero.jybTeacher.view.activity.notice.adapter

import android.graphics.Color
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.vewModel.bean.ItemNotice

class NoticeRecordAdapter : BaseQuickAdapter<ItemNotice, BaseViewHolder>(R.layout.item_notice_record) {
    override fun convert(holder: BaseViewHolder, item: ItemNotice) {
        GlideUtil.loadImageSetErrImage(holder.getView(R.id.notice_record_image),item.images?.firstOrNull(),R.mipmap.ic_notice)
        // Only the first ten characters of createTime are shown, and a null createTime passes null
        // to setText.
        holder.setText(R.id.notice_record_time,item.createTime?.substring(0,10))
        holder.setText(R.id.notice_record_title,item.title)
        val card = holder.getView<CardView>(R.id.item_card)
        // There are three cases. A value of 0 means everyone has read it (cream card, unread block
        // hidden), and -1 means the push is still in progress (white card, block hidden). Any
        // other value is an unread count, so 5 shows "5人" beside the 查看 label.
        if (item.countNoReader==0){
            holder.setText(R.id.item_t_watch,"全员已读")
            card.setCardBackgroundColor(Color.parseColor("#FFF6EC"))
            holder.setGone(R.id.item_t_notice_ids,true)
        }else if (item.countNoReader==-1){
            holder.setText(R.id.item_t_watch,"通知推送中……")
            card.setCardBackgroundColor(Color.WHITE)
            holder.setGone(R.id.item_t_notice_ids,true)
        } else {
            holder.setText(R.id.item_t_watch,"查看")
            holder.setText(R.id.no_read_num,"${item.countNoReader}人")
            card.setCardBackgroundColor(Color.WHITE)
            holder.setVisible(R.id.item_t_notice_ids,true)
        }
    }
}
