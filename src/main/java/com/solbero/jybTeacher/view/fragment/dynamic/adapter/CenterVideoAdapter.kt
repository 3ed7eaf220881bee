/*
 * Binds a video entry to a card: its content as the title, the like and view counts, the videoTime
 * passed through TimeUtils.formatTimeS, and a center-cropped cover loaded through GlideUtil. The
 * text labels are set first and the cover image is requested last.
 */
package com.solbero.jybTeacher.view.fragment.dynamic.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.vewModel.bean.MainItemBean
import java.math.RoundingMode
import java.text.DecimalFormat

class CenterVideoAdapter : BaseQuickAdapter<MainItemBean, BaseViewHolder>(R.layout.item_center_video) {
    override fun convert(holder: BaseViewHolder, item: MainItemBean) {
        holder.setText(R.id.video_title, item.content)
        holder.setText(R.id.video_like_num, "${item.praiseNums} 点赞")
        // Views above 10000 are shown in ten-thousands, truncated to one decimal, so 25999 becomes
        // "2.5 W查看". Counts of 10000 or less are shown whole.
        if (item.readCounter > 10000) {
            val decimalFormat = DecimalFormat("0.0")
            decimalFormat.roundingMode = RoundingMode.DOWN
            holder.setText(
                R.id.video_watch_num,
                decimalFormat.format((item.readCounter.toDouble() / 10000)) + " W" + "查看"
            )
        } else {
            holder.setText(R.id.video_watch_num, "${item.readCounter} 查看")
        }
        holder.setText(R.id.video_time,  TimeUtils.formatTimeS(item.videoTime))
        GlideUtil.loadImageCenterCrop(
            holder.getView<ImageView>(R.id.video_image),
            item.videoCover
        )
    }
}
