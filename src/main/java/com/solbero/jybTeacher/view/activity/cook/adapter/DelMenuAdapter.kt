/*
 * Binds each `FoodBean` to a row in the list of menu items that can be deleted, and leaves all
 * display logic to the layout's data binding.
 */
package com.solbero.jybTeacher.view.activity.cook.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ItemDelCookMenuBinding
import com.solbero.lib_common.vewModel.bean.FoodBean

class DelMenuAdapter : BaseQuickAdapter<FoodBean, BaseViewHolder>(R.layout.item_del_cook_menu)
{

    override fun convert(holder: BaseViewHolder, item: FoodBean)
    {
        // The binding is run straight away, so that a row that has been reused never shows the
        // previous food while scrolling.
        val bindingHolder = BaseDataBindingHolder<ItemDelCookMenuBinding>(holder.itemView)
        (bindingHolder.dataBinding)?.item = item
        (bindingHolder.dataBinding)?.executePendingBindings()
    }
}
