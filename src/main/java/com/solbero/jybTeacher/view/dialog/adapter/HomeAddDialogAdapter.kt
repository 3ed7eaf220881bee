package com.solbero.jybTeacher.view.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.model.bean.FloatItem

/**
 * 首页添加对话框的菜单项：图标 + 名称
 */
class HomeAddDialogAdapter : BaseQuickAdapter<FloatItem, BaseViewHolder>(R.layout.item_float) {
    override fun convert(holder: BaseViewHolder, item: FloatItem) {
        holder.setText(R.id.item_name, item.name)
        holder.setBackgroundResource(R.id.item_ic, item.ic)
    }
}
