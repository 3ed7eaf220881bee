/*
 * Renders the header rows of the past-cook list. It binds a BeforWeekCook into a data-binding
 * layout, and a click on the row shows or hides that node's children.
 */
package com.solbero.jybTeacher.view.activity.cook.adapter

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ItemPastCookOneBinding
import com.solbero.jybTeacher.model.bean.BeforWeekCook

class PastCookOneNodeAdapter(
    override val itemViewType: Int = 0,
    override val layoutId: Int = R.layout.item_past_cook_one
) : BaseNodeProvider() {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val beforWeekCook = item as BeforWeekCook
        val holder = BaseDataBindingHolder<ItemPastCookOneBinding>(helper.itemView)
        holder.dataBinding?.nodeOne = beforWeekCook
        // Applies the binding at once, so a recycled row does not show the previous item's data.
        holder.dataBinding?.executePendingBindings()
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        // Throws if this provider is not attached to an adapter.
        getAdapter()!!.expandOrCollapse(position)
    }

}
