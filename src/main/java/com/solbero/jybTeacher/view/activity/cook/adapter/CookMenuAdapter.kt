/*
 * Binds each `Dishes` entry of the menu list to its row through data binding, with no logic of its
 * own.
 */
package com.solbero.jybTeacher.view.activity.cook.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ItemCookMenuBinding
import com.solbero.lib_common.vewModel.bean.Dishes

class CookMenuAdapter : BaseQuickAdapter<Dishes, BaseViewHolder>(R.layout.item_cook_menu)
{

    override fun convert(holder: BaseViewHolder, item: Dishes)
    {
        // `executePendingBindings` runs right after the item is assigned, so that a recycled row
        // shows its new dish at once.
        val bindingHolder = BaseDataBindingHolder<ItemCookMenuBinding>(holder.itemView)
        (bindingHolder.dataBinding)?.item = item
        (bindingHolder.dataBinding)?.executePendingBindings()
    }
}
