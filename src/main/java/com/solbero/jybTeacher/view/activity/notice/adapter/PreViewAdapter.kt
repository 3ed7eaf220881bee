package com.solbero.jybTeacher.view.activity.notice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.util.GlideUtil

/**
 * 通知预览/详情里的图片，一张一行
 */
class PreViewAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_pre_view) {
    override fun convert(holder: BaseViewHolder, item: String?) {
        GlideUtil.loadImage(holder.getView(R.id.pre_view_image), item)
    }
}
