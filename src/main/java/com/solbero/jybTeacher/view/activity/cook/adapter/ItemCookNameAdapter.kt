package com.solbero.jybTeacher.view.activity.cook.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.vewModel.bean.Dishes

/**
 * 往期食谱里一天的菜名标签
 */
class ItemCookNameAdapter : BaseQuickAdapter<Dishes, BaseViewHolder>(R.layout.item_cook_name) {
    override fun convert(holder: BaseViewHolder, item: Dishes) {
        holder.setText(R.id.item_cook_name, item.dishesName)
    }
}
