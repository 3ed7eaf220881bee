/*
 * Binds feed entries as two card layouts chosen by each item's view type. Type 1 shows a single
 * center-cropped image. Type 2 shows a large first image plus a nested list of the others, and
 * tapping one opens ImagePreviewActivity with the full image list. Both types then fill the same
 * footer: likes, views, content, and the publish time converted from "yyyy-MM-dd HH:mm:ss" to
 * "MM月dd日".
 */
package com.solbero.jybTeacher.view.fragment.dynamic.adapter

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.view.activity.ImagePreviewActivity
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.vewModel.bean.MainItemBean
import java.math.RoundingMode
import java.text.DecimalFormat

class CenterPhotoAdapter : BaseMultiItemQuickAdapter<MainItemBean, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.item_center_photo_1)
        addItemType(2, R.layout.item_center_photo_2)
    }

    override fun convert(holder: BaseViewHolder, item: MainItemBean) {
        when (holder.itemViewType) {
            //根据不同的type值，显示不同的UI
            1 -> GlideUtil.loadImageCenterCrop(
                holder.getView(R.id.item_image1),
                item.images?.getOrNull(0)
            )

            // Type 2 shows the first image large and the remaining images in a nested vertical
            // list. That list and its adapter are built anew on every bind.
            2 -> {
                GlideUtil.loadImageCenterCrop(
                    holder.getView(R.id.item_image2),
                    item.images?.getOrNull(0)
                )
                if (EmptyUtils.isNotEmpty(item.images)) {
                    // Skips index 0, which is already shown above; for a list of one image the
                    // sublist is empty.
                    val subImage = item.images!!.subList(1, item.images!!.size)
                    val adapter = CenterPhotoType2Adapter()
                    holder.getView<RecyclerView>(R.id.item_recycler).run {
                        layoutManager = LinearLayoutManager(this@CenterPhotoAdapter.context)
                        this.adapter = adapter
                    }
                    adapter.setList(subImage)
                    adapter.setOnItemClickListener { _, _, position ->
                        context.startActivity(Intent(
                            context,
                            ImagePreviewActivity::class.java
                        ).apply {
                            // Nested positions are offset by one from the full list. For example,
                            // tapping the first small image (position 0) previews images[1].
                            putExtra("position", position+1)
                            putStringArrayListExtra("images", item.images as ArrayList<String>)
                        })
                    }
                }
            }

        }
        holder.setText(R.id.item_like_num, "${item.praiseNums} 点赞")
        // Counts above 10000 are shown in ten-thousands, truncated to one decimal: 12345 gives
        // "1.2 W查看". Exactly 10000 stays "10000 查看".
        if (item.readCounter > 10000) {
            val decimalFormat = DecimalFormat("0.0")
            decimalFormat.roundingMode = RoundingMode.DOWN
            holder.setText(R.id.item_watch_num,
                decimalFormat.format((item.readCounter.toDouble() / 10000)) + " W" + "查看"
            )
        } else {
            holder.setText(R.id.item_watch_num,"${item.readCounter} 查看")
        }
        holder.setText(R.id.item_content, item.content)
        holder.setText(R.id.item_time, TimeUtils.millis2String(
            TimeUtils.string2Millis(item.publishTime, "yyyy-MM-dd HH:mm:ss"), "MM月dd日"
        ))
    }
}
