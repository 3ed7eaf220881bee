/*
 * Renders a top-level comment row, view type 0. It shows the avatar, name, comment and a relative
 * time followed by " · ", and sets two connector lines from the row's place in the adapter's
 * flattened data list. Tapping the reply view passes the comment's sysUserId and uuid to
 * replyListener.
 */
package com.solbero.jybTeacher.view.activity.dynamic.adapter

import android.view.View

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.vewModel.bean.ItemTalk

class TalkOneNodeAdapter(override val itemViewType: Int = 0,
                         override val layoutId: Int = R.layout.item_talk_detail, val replyListener: ReplyClickListener) : BaseNodeProvider() {
    init {
        // Registers the reply view for child clicks, so its taps reach onChildClick.
        addChildClickViewIds(R.id.item_talk_one_replay)
    }
    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        val itemTalk = item as ItemTalk
        GlideUtil.loadCircleImage2(holder.getView(R.id.item_talk_one_head), itemTalk.userPortait)
        holder.setText(R.id.item_talk_one_name, itemTalk.sysUserName)
        holder.setText(R.id.item_talk_one_content, itemTalk.comment)
        holder.setText(R.id.item_talk_one_time, TimeUtils.getFriendlyTimeSpanByNow(itemTalk.createTime, "yyyy-MM-dd HH:mm:ss") + " · ")
        // The first row hides line1 and shows line2 only when the list holds one node. The last
        // row of a longer list shows both lines, and any other row shows only line1. With three
        // nodes, row 0 shows neither line, row 1 shows line1 and row 2 shows both. Reply nodes
        // count toward this size and these positions.
        if (holder.adapterPosition == 0) {
            holder.setGone(R.id.item_talk_line1, true)
            if (getAdapter()!!.data.size == 1) {
                holder.setVisible(R.id.item_talk_line2, true)
            } else {
                holder.setGone(R.id.item_talk_line2, true)
            }
        } else {
            if (holder.adapterPosition == getAdapter()!!.data.size - 1 && getAdapter()!!.data.size > 1) {
                holder.setVisible(R.id.item_talk_line1, true)
                holder.setVisible(R.id.item_talk_line2, true)
            } else {
                holder.setVisible(R.id.item_talk_line1, true)
                holder.setGone(R.id.item_talk_line2, true)
            }
        }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onChildClick(helper, view, data, position)
        // Only the reply view triggers the callback, and it runs after the base handling.
        if (view.id == R.id.item_talk_one_replay) {
            val itemTalk = data as ItemTalk
            replyListener.replyClick(itemTalk.sysUserId, itemTalk.uuid)
        }
    }

    interface ReplyClickListener {
        fun replyClick(userId:String,uuid:String)
    }
}
