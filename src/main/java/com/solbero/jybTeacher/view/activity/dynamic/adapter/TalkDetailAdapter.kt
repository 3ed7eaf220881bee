/*
 * Builds a two-level comment list on BaseNodeAdapter. Each node's ItemTalk.type picks its
 * provider: 0 is the full-span TalkOneNodeAdapter for top-level comments, and 1 is
 * TalkTwoNodeAdapter for replies. These values match the providers' default itemViewType.
 */
package com.solbero.jybTeacher.view.activity.dynamic.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.solbero.lib_common.vewModel.bean.ItemTalk

class TalkDetailAdapter(val listener: TalkTwoNodeAdapter.MoreChildListener,val replyListener: TalkOneNodeAdapter.ReplyClickListener) : BaseNodeAdapter() {
    init {
        addFullSpanNodeProvider(TalkOneNodeAdapter(replyListener=replyListener))
        addNodeProvider(TalkTwoNodeAdapter(listener=listener))
    }
    // 根据返回值，当前type的provider将会返回到getItemView(), convert()等Override方法中，作为判断
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Every node in the list must be an ItemTalk, or this cast throws.
        return (data[position] as ItemTalk).type
    }
}
