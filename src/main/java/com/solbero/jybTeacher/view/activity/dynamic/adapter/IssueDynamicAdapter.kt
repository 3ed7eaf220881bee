/*
 * Shows the tiles of media picked for a new post. An item that EmptyUtils counts as empty renders
 * the add placeholder, with no delete button and no play icon. Any other item is passed to
 * GlideUtil as it is and shows the delete button. The play icon appears only when the item is a
 * Bitmap.
 */
package com.solbero.jybTeacher.view.activity.dynamic.adapter

import android.graphics.Bitmap

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.GlideUtil

class IssueDynamicAdapter :
    BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_dynamic_issue) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        if (EmptyUtils.isEmpty(item)) {
            // setVisible(false) keeps the delete button's space in the layout, while setGone
            // removes the play icon's space.
            holder.setVisible(R.id.dynamic_del, false)
            GlideUtil.loadImageCenterCrop(holder.getView(R.id.dynamic_image), R.mipmap.ic_notice_add_bg)
            holder.setGone(R.id.play_ic, true)
        } else {
            holder.setVisible(R.id.dynamic_del, true)
            GlideUtil.loadImageCenterCrop(holder.getView(R.id.dynamic_image), item)
            if (item is Bitmap) {
                holder.setVisible(R.id.play_ic, true)
            } else {
                holder.setGone(R.id.play_ic, true)
            }
        }

    }
}
