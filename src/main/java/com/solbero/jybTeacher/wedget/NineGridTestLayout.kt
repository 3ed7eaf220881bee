/*
 * Shows up to nine Glide-loaded images as square cells. setUrlList replaces the children, and
 * onMeasure and onLayout then work out the same cell size and column count from childCount and the
 * width. Child i goes to row i / columns and column i % columns.
 */
package com.solbero.jybTeacher.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Grid of up to nine images loaded with Glide: one image shows large, four show 2x2, the rest in
 * rows of three.
 */
class NineGridTestLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    /**
     * Space between cells: 3 dp in pixels.
     */
    private val gap = (3 * resources.displayMetrics.density).toInt()

    fun setUrlList(urls: List<String>?) {
        // The old images are dropped first, so each call shows only the new list. A null or empty
        // list leaves no children, and the grid measures 0 high.
        removeAllViews()
        urls.orEmpty().take(9).forEach { url ->
            val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            addView(image)
            Glide.with(context).load(url).into(image)
        }
    }

    /**
     * Four images use two columns and form a 2x2 block. Two, three, five or more fill rows of
     * three.
     */
    private fun columns() = when (childCount) { 1 -> 1; 4 -> 2; else -> 3 }

    private fun cell(width: Int): Int {
        // A cell is a third of the inner width after two gaps. For example, 339 px with a 3 px gap
        // gives (339 - 6) / 3 = 111, and a single image spans 2 * 111 + 3 = 225.
        val third = (width - paddingLeft - paddingRight - 2 * gap) / 3
        return if (childCount == 1) 2 * third + gap else third
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cell = cell(width)
        // Rounds up: five images in three columns give (5 + 2) / 3 = 2 rows.
        val rows = (childCount + columns() - 1) / columns()
        val spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) getChildAt(i).measure(spec, spec)
        val height = if (rows == 0) 0 else rows * cell + (rows - 1) * gap + paddingTop + paddingBottom
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cell = cell(r - l)
        for (i in 0 until childCount) {
            val x = paddingLeft + i % columns() * (cell + gap)
            val y = paddingTop + i / columns() * (cell + gap)
            getChildAt(i).layout(x, y, x + cell, y + cell)
        }
    }
}
