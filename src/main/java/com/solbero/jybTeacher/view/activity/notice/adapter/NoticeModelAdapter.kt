/*
 * Shows notice templates as a single-choice list. The row whose adapter position equals index is
 * drawn as selected and every other row as unselected, and each row shows the template's
 * background image and name.
 */
package com.solbero.jybTeacher.view.activity.notice.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.vewModel.bean.NoticeModel
import com.google.android.material.imageview.ShapeableImageView

class NoticeModelAdapter : BaseQuickAdapter<NoticeModel, BaseViewHolder>(R.layout.item_notice_model) {
    /**
     * This is the selected template's position. It is 0 by default, so the first row starts
     * selected, and a new value only shows once the affected rows are bound again.
     */
    var index:Int = 0
    override fun convert(holder: BaseViewHolder, item: NoticeModel) {
        val image = holder.getView<ShapeableImageView>(R.id.notice_model_image)
        if (index==holder.adapterPosition){
            image.strokeColor = ColorStateList.valueOf(context.resources.getColor(R.color.common_blue))
            holder.setVisible(R.id.notice_model_image_check,true)
        }else{
            // An all-zero ARGB value makes the stroke transparent rather than removing it, so
            // every row keeps the same size.
            image.strokeColor = ColorStateList.valueOf(Color.parseColor("#00000000"))
            holder.setGone(R.id.notice_model_image_check,true)
        }
        GlideUtil.loadImageCenterCrop(holder.getView(R.id.notice_model_image),item.background)
        holder.setText(R.id.notice_model_title,item.templateName)
    }
}
