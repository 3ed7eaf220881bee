/*
 * Binds one image URL per row of the nested list inside the type-2 photo card. Each row also gets
 * a count label and a top margin that depend on its position.
 */
package com.solbero.jybTeacher.view.fragment.dynamic.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.util.SizeUtils
import com.solbero.lib_common.util.ViewUtils

class CenterPhotoType2Adapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_center_photo_2_child) {
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtil.loadImageCenterCrop(
            holder.getView<ImageView>(R.id.item_center_child_image),
            item
        )
        // Rows 0 and 1 get no label. From row 2 on, each row shows ＋(size−3), so five images give
        // "＋2".
        if (holder.adapterPosition < 2) {
            holder.setText(R.id.item_center_child_more_num, "")
        } else {
            holder.setText(R.id.item_center_child_more_num, "＋${data.size-3}")
        }
        // Only the first row sits flush at the top; every later row gets a 5dp top gap.
        if (holder.adapterPosition == 0) {
            ViewUtils.setMargins(holder.itemView, 0, 0, 0, 0)
        } else {
            ViewUtils.setMargins(holder.itemView, 0, SizeUtils.dp2px(5f), 0, 0)
        }
    }
}
