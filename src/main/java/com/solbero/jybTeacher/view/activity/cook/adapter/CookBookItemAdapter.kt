/*
 * Binds each `Dishes` row and passes in the shared `isEdit` flag, so that every row of one list
 * shows either the edit layout or the plain layout.
 */
package com.solbero.jybTeacher.view.activity.cook.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ItemCookBookChildBinding
import com.solbero.lib_common.vewModel.bean.Dishes

class CookBookItemAdapter : BaseQuickAdapter<Dishes, BaseViewHolder>(R.layout.item_cook_book_child) {
    /**
     * This flag is read only during binding. Rows that are already bound keep the old value until
     * they are bound again, so it should be set before `setList`.
     */
    var isEdit = false

    override fun convert(holder: BaseViewHolder, item: Dishes) {
        val bindingHolder = BaseDataBindingHolder<ItemCookBookChildBinding>(holder.itemView)
        bindingHolder.dataBinding?.item = item
        bindingHolder.dataBinding?.isEdit = isEdit
        // Applies the bindings now, not on the next frame, so that a recycled row does not briefly
        // show data from its previous item.
        bindingHolder.dataBinding?.executePendingBindings()
    }
}
