/*
 * Binds each MainItemBean post to one item_school_dynamic row. The row shows the publisher's
 * avatar, name and reformatted publish time. It then shows either an image grid or a video cover,
 * whose view is chosen from the cover URL's query values. Last come the collapsible text and the
 * like, comment and read counters. Clicks on the text are forwarded to expanListener with the
 * row's adapter position, so the listener has to be assigned before any row with content is
 * tapped.
 */
package com.solbero.jybTeacher.view.activity.dynamic.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.wedget.ExpandableTextView4List
import com.solbero.jybTeacher.wedget.NineGridTestLayout
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.util.TimeUtils
import com.solbero.lib_common.vewModel.bean.MainItemBean

class DynamicAdapter : BaseQuickAdapter<MainItemBean, BaseViewHolder>(R.layout.item_school_dynamic) {
    /**
     * Called from both click handlers on the content view in convert. expanPersonClick is not
     * called anywhere in this file.
     */
    var expanListener: ExpanListener? = null
    override fun convert(holder: BaseViewHolder, item: MainItemBean) {
        // The placeholder avatar depends on publisherSex: "0" picks the woman icon, and any other
        // value, null included, picks the man icon.
        GlideUtil.loadImageHead(holder.getView(R.id.head_image), item.headPortrait, if (item.publisherSex == "0") R.mipmap.ic_family_woman else R.mipmap.ic_family_man)
        holder.apply {
            setGone(R.id.detail_more, true)
            setText(R.id.name, item.publisher)
            // Parses publishTime with the pattern "yyyy-MM-dd HH:mm:ss" and shows it again as
            // month, day, hour and minute.
            setText(R.id.time, TimeUtils.millis2String(TimeUtils.string2Millis(item.publishTime, "yyyy-MM-dd HH:mm:ss"), "MM月dd日 HH:mm"))
            // Type 1 is an image post and type 2 is a video post. Any other value leaves the media
            // views as the recycled holder last had them.
            when(item.dynamicType){
                1->{
                    setGone(R.id.detail_video_view,true)
                    setGone(R.id.video_play,true)
                    setVisible(R.id.detail_photo,true)
                    getView<NineGridTestLayout>(R.id.detail_photo).setUrlList(item.images)
                }
                2->{
                    setVisible(R.id.detail_video_view,true)
                    setVisible(R.id.video_play,true)
                    setGone(R.id.detail_photo,true)
                    // A single part means the cover URL has no "?" query, so the landscape view is
                    // used. Type 2 posts need a non-null videoCover.
                    val list = item.videoCover!!.split("?").toTypedArray()
                    if (list.size==1){//未发现后缀显示横图
                        setVisible(R.id.detail_video_h,true)
                        setGone(R.id.detail_video_v,true)
                        GlideUtil.loadImageCenterCrop(getView(R.id.detail_video_h),item.videoCover)
                    }else{
                        // Splits the whole URL on "&". For "cover?a=720&b=1280", the first value
                        // gives v=720 and the second gives h=1280. A missing or non-integer value
                        // counts as 0.
                        val last = item.videoCover!!.split("&").toTypedArray()
                        val vlist = last[0].split("=")
                        val hlist = last.getOrNull(1)?.split("=")
                        val h=hlist?.getOrNull(1)?.toIntOrNull() ?: 0
                        val v=vlist.getOrNull(1)?.toIntOrNull() ?: 0
                        // Taller than wide picks the portrait view detail_video_v. Equal values,
                        // including both 0, fall to the landscape view. For "cover?a=720&b=1280",
                        // h=1280 is greater than v=720, so the portrait view is used.
                        if(h>v){
                            setGone(R.id.detail_video_h,true)
                            setVisible(R.id.detail_video_v,true)
                            GlideUtil.loadImageCenterCrop(getView(R.id.detail_video_v),item.videoCover)
                        }else{
                            setVisible(R.id.detail_video_h,true)
                            setGone(R.id.detail_video_v,true)
                            GlideUtil.loadImageCenterCrop(getView(R.id.detail_video_h),item.videoCover)
                        }
                    }
                }
            }
            val expand  = getView<ExpandableTextView4List>(R.id.detail_content)
            // Empty content hides the text view entirely. Otherwise the view is shown and its text
            // and click handlers are set again on each bind.
            if (EmptyUtils.isEmpty(item.content)) {
                holder.setGone(R.id.detail_content, true)
            } else {
                holder.setVisible(R.id.detail_content, true)
                expand.setText(item.content, false)
                // The expand label and the text body report the same event: expanContentClick with
                // the default pressType 0. adapterPosition is read when the click happens, so it
                // reflects the row's current position.
                expand.setTvExpandTextClick {
                    expanListener!!.expanContentClick(holder.adapterPosition)
                }
                expand.setExpandableTextViewClick {
                    expanListener!!.expanContentClick(holder.adapterPosition)
                }
            }
            var drawable:Drawable
            // A non-null userPraise shows the pressed like icon, and null shows the gray one. The
            // icon is placed on the left of item_like.
            if (item.userPraise!=null){
                drawable=context.resources.getDrawable(R.mipmap.ic_like_new_press)
            }else{
                drawable=context.resources.getDrawable(R.mipmap.ic_like_new_normal_gray)
            }
            getView<TextView>(R.id.item_like).setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
            // A zero count shows a fixed label instead of the number. The read counter always
            // shows its number.
            setText(R.id.item_like, if (item.praiseNums == 0) "点赞" else item.praiseNums.toString())
            setText(R.id.item_talk, if (item.commentNums == 0) "评论" else item.commentNums.toString())
            setText(R.id.item_read_num, item.readCounter.toString())
        }


    }

    interface ExpanListener {
        /**
         * pressType defaults to 0, and that default is what this adapter sends.
         */
        fun expanContentClick(position: Int,pressType:Int=0)
        fun expanPersonClick(position: Int,pressType:Int=0)
    }

}
