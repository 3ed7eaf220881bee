/*
 * Shows a list of image URLs as swipeable pages, each a zoomable PhotoView that GlideUtil loads
 * from its URL. Tapping any page closes the hosting screen.
 */
package com.solbero.jybTeacher.view.activity.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.solbero.lib_common.util.GlideUtil
import com.github.chrisbanes.photoview.PhotoView

class ImagePreviewAdapter : PagerAdapter() {
    private var listUrl: List<String>? = null
    /**
     * The page count comes from the list, so setDataList must be given a non-null list before the
     * pager first asks for it.
     */
    override fun getCount() = listUrl!!.size

    fun setDataList(listUrl: List<String>?) {
        this.listUrl = listUrl
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the PhotoView itself as the page key, so matching by identity
        // pairs each key with its view.
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val photoView = PhotoView(container.context)
        photoView.run {
            GlideUtil.loadImage(this, listUrl!![position])
            // The tap closes the screen by casting the container's context to Activity.
            setOnViewTapListener { _, _, _ ->
                (container.context as Activity).finish()
            }
            container.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return photoView
    }
}
