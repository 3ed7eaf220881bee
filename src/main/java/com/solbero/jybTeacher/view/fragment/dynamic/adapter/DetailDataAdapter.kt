/*
 * Binds a detail entry's avatar, user name and child name to a row. A view count is shown only
 * when the adapter's index is 2.
 */
package com.solbero.jybTeacher.view.fragment.dynamic.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.vewModel.bean.DetailDataBean
import java.math.RoundingMode
import java.text.DecimalFormat

class DetailDataAdapter : BaseQuickAdapter<DetailDataBean, BaseViewHolder>(R.layout.item_detail_data) {

    /**
     * Set by DetailDataFragment from its "index" argument before any load. Changing it only
     * affects rows bound afterwards.
     */
    var index = 0
    override fun convert(holder: BaseViewHolder, item: DetailDataBean) {
        if (index == 2) {
            holder.setVisible(R.id.num, true)
            // Above 10000, views are shown in ten-thousands, truncated to one decimal: 10999 gives
            // "1.0 W查看".
            if (item.viewNum > 10000) {
                val decimalFormat = DecimalFormat("0.0")
                decimalFormat.roundingMode = RoundingMode.DOWN
                holder.setText(
                    R.id.num,
                    decimalFormat.format((item.viewNum.toDouble() / 10000)) + " W" + "查看"
                )
            } else {
                holder.setText(R.id.num, "${item.viewNum} 查看")
            }
        } else {
            // On other pages the count view is removed from the layout, not just made invisible.
            holder.setGone(R.id.num, true)
        }
        GlideUtil.loadImage(holder.getView<ImageView>(R.id.data_head), item.headPortrait)
        holder.setText(R.id.data_name, item.userName)
        holder.setText(R.id.data_people_name, item.child)
    }
}
