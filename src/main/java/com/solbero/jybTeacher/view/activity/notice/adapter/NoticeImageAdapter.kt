/*
 * Renders the notice image grid. An empty string stands for the add-image tile, and any other
 * string is an image path loaded center-cropped.
 */
package com.solbero.jybTeacher.view.activity.notice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.GlideUtil

class NoticeImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_notice_image) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Both branches set the delete button's visibility because recycled holders would
        // otherwise keep the previous row's state.
        if (EmptyUtils.isEmpty(item)) {
            holder.setVisible(R.id.notice_del,false)
            GlideUtil.loadImageCenterCrop(holder.getView(R.id.notice_image),R.mipmap.ic_notice_add_bg)
        } else {
            holder.setVisible(R.id.notice_del,true)
            GlideUtil.loadImageCenterCrop(holder.getView(R.id.notice_image),item)
        }
    }
}
