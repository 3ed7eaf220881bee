/*
 * Draws the class rows of the node list for view type 0. convert casts each node to ClassItem and
 * shows a down arrow when it is expanded and a right arrow otherwise. It then binds the item
 * through the row's data binding and applies it at once.
 */
package com.solbero.jybTeacher.view.activity.bbManager.adapter

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ItemBbOneBinding
import com.solbero.lib_common.vewModel.bean.ClassItem

/**
 * 班级节点
 */
class BBOneNodeAdapter  constructor(
    override val itemViewType: Int = 0,
    override val layoutId: Int = R.layout.item_bb_one
) : BaseNodeProvider() {


    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {

    }


    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // BBManagerAdapter sends only ClassItem nodes to type 0, so this cast holds for rows it
        // routes here.
        item as ClassItem
        helper.setImageResource(R.id.item_clazz_jt,if (item.isExpanded) R.mipmap.ic_bb_down else R.mipmap.ic_bb_right)
        BaseDataBindingHolder<ItemBbOneBinding>(helper.itemView).apply {
            dataBinding?.clazz=item
            dataBinding?.executePendingBindings()
        }
    }








    /**
     * 条目监听
     */
    interface OneNodeItemClickListener {
        fun onItemClick(item: ClassItem, position: Int)
    }
}
