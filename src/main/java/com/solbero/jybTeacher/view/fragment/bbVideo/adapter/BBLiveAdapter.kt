/*
 * Binds each LiveInfo to a card row: it highlights the row at position indexPres, builds an
 * opening-hours text, and decides whether the current time falls inside today's open window. That
 * result picks the status label, the status dot and the cover image. Before binding, the caller
 * must set nowTime, nowDate and nowWeekDay, because every bind reads them.
 */
package com.solbero.jybTeacher.view.fragment.bbVideo.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.vewModel.bean.LiveInfo

class BBLiveAdapter :
    BaseQuickAdapter<LiveInfo, BaseViewHolder>(R.layout.item_bb_live) {


    /**
     * Epoch millis, compared against the window bounds parsed from nowDate plus each HH:mm time.
     */
    var nowTime:Long = 0L
    /**
     * Matched as a string against openDays, so an item only counts as open on the days listed
     * there.
     */
    var nowWeekDay = -1
    var nowDate = ""
    /**
     * Position of the highlighted row; -1 highlights no row.
     */
    var indexPres = -1

    override fun convert(helper: BaseViewHolder, item: LiveInfo) {
        // Rows are recycled, so both branches set every colour and the icon visibility, and no old
        // style is left on the row.
        if (indexPres != helper.adapterPosition) {
            helper.setTextColor(R.id.item_bb_live_name, Color.parseColor("#1C1C1C"))
            helper.setTextColor(R.id.item_live_time, Color.parseColor("#8A8A8A"))
            helper.setGone(R.id.item_bb_live_ic, true)
            helper.getView<CardView>(R.id.card_view).setCardBackgroundColor(Color.WHITE)
        } else {
            helper.setTextColor(R.id.item_bb_live_name, Color.WHITE)
            helper.setTextColor(R.id.item_live_time, Color.WHITE)
            helper.setVisible(R.id.item_bb_live_ic, true)
            helper.getView<CardView>(R.id.card_view).setCardBackgroundColor(Color.parseColor("#5DC1F6"))
        }

        helper.setText(R.id.item_bb_live_name, item.deviceName)

        // The date and the time are joined with a space, so the string fits the "yyyy-MM-dd HH:mm"
        // pattern used below.
        val start = "$nowDate ${item.amOpenStartTime}"
        val end = "$nowDate ${item.amOpenEndTime}"
        var timeStr = StringBuilder("开放时间：")

        timeStr.append(item.openDayText + "\n")

        var isOpen = false
        //是否在开放时间内
        if (EmptyUtils.isNotEmpty(item.openDays) && item.openDays.contains(nowWeekDay.toString())) {
            if (EmptyUtils.isNotEmpty(item.pmOpenStartTime)) {
                val start2 = "$nowDate ${item.pmOpenStartTime}"
                val end2 = "$nowDate ${item.pmOpenEndTime}"
                // The row counts as closed only when nowTime is outside both half-open ranges
                // [start, end). With 08:00-12:00 and 14:00-18:00, 13:00 is closed and exactly
                // 08:00 is open.
                if ((nowTime < TimeUtils.string2Millis(start, "yyyy-MM-dd HH:mm") || nowTime >= TimeUtils.string2Millis(end, "yyyy-MM-dd HH:mm")) &&
                    (nowTime < TimeUtils.string2Millis(start2, "yyyy-MM-dd HH:mm") || nowTime >= TimeUtils.string2Millis(end2, "yyyy-MM-dd HH:mm"))
                ) {
                    isOpen = false
                } else {
                    isOpen = true
                }
            } else {
                // With one window the start is exclusive: at exactly 08:00 in 08:00-12:00 the row
                // counts as closed.
                if (nowTime <= TimeUtils.string2Millis(start, "yyyy-MM-dd HH:mm") || nowTime >= TimeUtils.string2Millis(end, "yyyy-MM-dd HH:mm")) {
                    isOpen = false
                } else {
                    isOpen = true
                }
            }
        }

        // When an afternoon window exists, both ranges get labels on separate lines. Otherwise the
        // morning range is shown only if it has a start time.
        if (EmptyUtils.isNotEmpty(item.pmOpenStartTime)) {
            timeStr.append("上午 ${item.amOpenStartTime}-${item.amOpenEndTime}" + "\n")
            timeStr.append("下午 ${item.pmOpenStartTime}-${item.pmOpenEndTime}")
        } else {
            if (EmptyUtils.isNotEmpty(item.amOpenStartTime)) {
                timeStr.append("${item.amOpenStartTime}-${item.amOpenEndTime}")
            }
        }

        val tvLiveStatus = helper.getView<TextView>(R.id.item_live_status)
        val statusStr: String
        var statusDrawable: Drawable
        // An empty flowProtocol shows the red dot and the not-connected label, whatever isOpen is.
        if (EmptyUtils.isEmpty(item.flowProtocol)) {
            statusDrawable = context.resources.getDrawable(R.drawable.shape_circle_red)
            statusStr = "未连接"
        } else {

            statusDrawable =
                if (isOpen) context.resources.getDrawable(R.drawable.shape_circle_green) else context.resources.getDrawable(
                    R.drawable.shape_circle_red
                )
            statusStr = if (isOpen) "开放中" else "未开放"
        }
        tvLiveStatus.setCompoundDrawablesWithIntrinsicBounds(statusDrawable, null, null, null)
        helper.setText(R.id.item_live_status, statusStr)
        helper.setText(R.id.item_live_time, timeStr.toString())

        helper.getView<ImageView>(R.id.item_live_cover).apply {


            // The real cover loads only while open. Otherwise the placeholder mipmap serves as
            // both the image and its error image.
            GlideUtil.loadImageSetErrImage(
                this,
                if (isOpen) item.coverUrl else R.mipmap.ic_bb_live_erro,
                R.mipmap.ic_bb_live_erro
            )

        }
    }


}
