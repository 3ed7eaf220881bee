/*
 * Renders a reply row, view type 1, beneath its parent ItemTalk. The row shows the avatar, name,
 * comment and relative time, and it decides whether this reply carries the link that loads more
 * replies. Tapping that link passes the parent comment's uuid to listener.onMoreClick.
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

class TalkTwoNodeAdapter(override val itemViewType: Int = 1,
                         override val layoutId: Int = R.layout.item_talk_two_node, val listener: MoreChildListener) : BaseNodeProvider() {
    init {
        // Registers the more-replies view for child clicks, so its taps reach onChildClick.
        addChildClickViewIds(R.id.item_talk_two_more)
    }


    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        val entity = item as ItemTalk
        GlideUtil.loadCircleImage2(holder.getView(R.id.item_talk_two_head), entity.userPortait)
        holder.setText(R.id.item_talk_two_name, entity.sysUserName)
        holder.setText(R.id.item_talk_two_content, entity.comment)
        holder.setText(R.id.item_talk_two_time, TimeUtils.getFriendlyTimeSpanByNow(entity.createTime, "yyyy-MM-dd HH:mm:ss"))
        val data = getAdapter()!!.data
        val node = data[getAdapter()!!.findParentNode(item)] as ItemTalk
        // findParentNode gives the parent's index in the flattened data. Adding the parent's child
        // count gives the position of its last reply when the replies follow the parent in order.
        // For a parent at 4 with 3 children, the children sit at 5, 6 and 7, so only row 7 passes
        // this test.
        if (getAdapter()!!.findParentNode(item) + getAdapter()!!.data[getAdapter()!!.findParentNode(item)].childNode!!.size == holder.adapterPosition) {
            // The link stays hidden when recPage.totalNum is below 2 or when every reply is
            // already loaded. For example, with totalNum 5 and 3 children loaded, it is shown on
            // the last reply.
            if (node.recPage!!.totalNum<2){
                holder.setGone(R.id.item_talk_two_more, true)
            }else{
                if (node.childNode!!.size==node.recPage!!.totalNum){
                    holder.setGone(R.id.item_talk_two_more, true)
                }else{
                    holder.setVisible(R.id.item_talk_two_more, true)
                    holder.setText(R.id.item_talk_two_more, "展开更多回复")
                }
            }
        } else {
            // A reply that is not the last one never shows the link.
            holder.setGone(R.id.item_talk_two_more, true)
        }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        when (view.id) {
            R.id.item_talk_two_more -> {
                // Looks up the tapped reply's parent comment, so the request uses the parent's
                // uuid and not the reply's.
                val node = this.getAdapter()!!.data[this.getAdapter()!!.findParentNode(data)] as ItemTalk
                listener.onMoreClick(node.uuid)
            }
        }

    }


    interface MoreChildListener {
        fun onMoreClick(uuid: String)
    }

}
