/*
 * Binds each FloatItem to a row that shows its name and uses its ic value as the background
 * resource of the icon view.
 */
package com.solbero.jybTeacher.view.pop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.model.bean.FloatItem

class FloatAdapter : BaseQuickAdapter<FloatItem, BaseViewHolder>(R.layout.item_float) {
    override fun convert(holder: BaseViewHolder, item: FloatItem) {
        holder.setText(R.id.item_name, item.name)
        holder.setBackgroundResource(R.id.item_ic, item.ic)

    }
}
