/*
 * Renders the type-1 rows of the past-cook list. It binds a CookBook to the row layout and fills a
 * nested RecyclerView with the CookBook's dishesTemp entries through an ItemCookNameAdapter. The
 * nested items flow in wrapping rows.
 */
package com.solbero.jybTeacher.view.activity.cook.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ItemPastCookTwoBinding
import com.solbero.lib_common.vewModel.bean.CookBook
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class PastCookTwoNodeAdapter(
    override val itemViewType: Int = 1,
    override val layoutId: Int = R.layout.item_past_cook_two
) : BaseNodeProvider() {

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val nodeTwo = item as CookBook
        // A new layout manager and adapter are made on each bind, because one layout manager
        // cannot serve two RecyclerViews at once.
        val layoutManager = FlexboxLayoutManager(context)
        // Items run left to right, wrap onto a new line when the row is full, and pack toward the
        // start edge.
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        val adapter = ItemCookNameAdapter()
        val holder = BaseDataBindingHolder<ItemPastCookTwoBinding>(helper.itemView)
        holder.dataBinding?.nodeTwo = nodeTwo
        holder.dataBinding?.pastTwoRecycler?.layoutManager = layoutManager
        holder.dataBinding?.pastTwoRecycler?.adapter = adapter
        adapter.setList(nodeTwo.dishesTemp)
    }

}
