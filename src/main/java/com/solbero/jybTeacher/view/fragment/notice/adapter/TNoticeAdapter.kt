/*
 * Binds each notice row: the first image or a fallback icon, the sender, the time, the title, and
 * a read-status area chosen from countNoReader.
 */
package com.solbero.jybTeacher.view.fragment.notice.adapter

import android.graphics.Color
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.vewModel.bean.ItemNotice

class TNoticeAdapter : BaseQuickAdapter<ItemNotice, BaseViewHolder>(R.layout.item_t_notice, null) {
    override fun convert(holder: BaseViewHolder, item: ItemNotice) {
        GlideUtil.loadImageSetErrImage(
            holder.getView(R.id.item_t_notice_image),
            item.images?.firstOrNull(),
            R.mipmap.ic_notice
        )
        holder.setText(R.id.item_t_notice_from, "来自：${item.username}")
        // Only the first ten characters of createTime are shown, so a non-null value must have at
        // least ten characters.
        holder.setText(R.id.item_t_notice_time, item.createTime?.substring(0, 10))
        holder.setText(R.id.item_t_notice_content, item.title)

        val cardView = holder.getView<CardView>(R.id.item_card)
        // 0 means everyone has read the notice, shown on a tinted card with no unread area. -1
        // shows that the notice is still being pushed. Any other value, such as 3, shows the view
        // label and an unread count of "3人".
        when (item.countNoReader) {
            0 -> {
                holder.setText(R.id.item_t_watch,"全员已读")
                cardView.setCardBackgroundColor(Color.parseColor("#FFF6EC"))
                // Rows are reused, so each branch must set the unread area's visibility itself. It
                // is hidden here and shown again in the else branch.
                holder.setGone(R.id.item_t_notice_ids,true)
            }
            -1 -> {
                holder.setText(R.id.item_t_watch,"通知推送中……")
                cardView.setCardBackgroundColor(Color.WHITE)
                holder.setGone(R.id.item_t_notice_ids,true)
            }
            else ->{
                holder.setText(R.id.item_t_watch,"查看")
                holder.setText(R.id.no_read_num, "${item.countNoReader}人")
                cardView.setCardBackgroundColor(Color.WHITE)
                holder.setVisible(R.id.item_t_notice_ids,true)
            }
        }
    }
}
