/*
 * Shows each string in the list in one row of the item_my_dynamic layout by handing it to that
 * row's data binding.
 */
package com.solbero.jybTeacher.view.activity.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ItemMyDynamicBinding

class MyDynamicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_my_dynamic)  {
    override fun convert(holder: BaseViewHolder, item: String) {
       val bind = BaseDataBindingHolder<ItemMyDynamicBinding>(holder.itemView)
         // Pending bindings run now rather than on the next frame, so a reused row never briefly
         // shows its previous string.
         bind.dataBinding?.info = item
         bind.dataBinding?.executePendingBindings()
    }
}
