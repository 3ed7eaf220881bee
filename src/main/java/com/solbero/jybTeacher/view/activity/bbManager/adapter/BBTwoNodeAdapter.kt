/*
 * Draws the student rows under each class for view type 1. It casts each node to Student and binds
 * it through the row's data binding.
 */
package com.solbero.jybTeacher.view.activity.bbManager.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ItemBbTwoBinding
import com.solbero.lib_common.vewModel.bean.Student

/**班级布局下的 学生 item
 *
 */
class BBTwoNodeAdapter constructor(
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.item_bb_two
) : BaseNodeProvider() {



    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // BBManagerAdapter sends every node that is not a ClassItem here, so any node type other
        // than Student would fail this cast.
        item as Student
        BaseDataBindingHolder<ItemBbTwoBinding>(helper.itemView).apply {
            dataBinding?.student=item
            dataBinding?.executePendingBindings()
        }
    }

}
