/*
 * Lists a student's family members, one item_patriarch row each, binding each Family item through
 * data binding.
 */
package com.solbero.jybTeacher.view.activity.bbManager.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ItemPatriarchBinding
import com.solbero.lib_common.vewModel.bean.Family

class StudentPatriarchAdapter : BaseQuickAdapter<Family, BaseViewHolder>(R.layout.item_patriarch) {

    override fun convert(holder: BaseViewHolder, item: Family) {
        BaseDataBindingHolder<ItemPatriarchBinding>(holder.itemView).apply {
            dataBinding?.family=item
            // Running the pending bindings now makes a recycled row show the new member before it
            // is drawn.
            dataBinding?.executePendingBindings()
        }
    }
}
