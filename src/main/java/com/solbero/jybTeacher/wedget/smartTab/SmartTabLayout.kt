/*
 * A HorizontalScrollView that holds one LinearLayout strip with a tab for each adapter page.
 * setViewPager and setCustomTabView both rebuild the strip through populate, so a provider set
 * after the pager still takes effect. The internal pager listener calls select on each page change
 * and passes every callback on to the outside listener. select marks the chosen tab, scrolls to
 * centre it and records its index for onDraw, which underlines that tab along the bottom edge.
 */
package com.solbero.jybTeacher.wedget.smartTab

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Tab strip bound to a ViewPager: one tab per page (titled by the adapter's getPageTitle, or made by
 * the TabProvider), a tap selects the page, and the selected tab follows the pager and is underlined.
 */
class SmartTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    /**
     * populate adds the returned view to the strip, so it must not already have a parent.
     */
    fun interface TabProvider {
        fun createTabView(container: ViewGroup, position: Int, adapter: PagerAdapter): View
    }

    private val density = resources.displayMetrics.density
    private val strip = LinearLayout(context)
    private val indicator = Paint().apply { color = 0xFF2F80ED.toInt() }
    private var viewPager: ViewPager? = null
    private var tabProvider: TabProvider? = null
    /**
     * Gets every pager callback after the strip has reacted to it.
     */
    private var pageListener: ViewPager.OnPageChangeListener? = null
    /**
     * Set by select even when no tab exists at that index; onDraw then draws nothing.
     */
    private var selectedTab = 0

    /**
     * A single fixed instance, so setViewPager can remove it from the old pager before adding it
     * to the new one.
     */
    private val pagerListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            pageListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            select(position)
            pageListener?.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            pageListener?.onPageScrollStateChanged(state)
        }
    }

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        // A ViewGroup skips onDraw by default, and the underline needs onDraw.
        setWillNotDraw(false)
        // The strip wraps its tabs; with isFillViewport it stretches to the view's width when the
        // tabs are narrower.
        addView(strip, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun setViewPager(viewPager: ViewPager) {
        // Detaches from the previous pager so its page changes no longer move these tabs.
        this.viewPager?.removeOnPageChangeListener(pagerListener)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(pagerListener)
        populate()
    }

    fun setCustomTabView(provider: TabProvider) {
        tabProvider = provider
        populate()
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
        pageListener = listener
    }

    fun getTabAt(position: Int): View? = strip.getChildAt(position)

    private fun populate() {
        strip.removeAllViews()
        // With no pager or no adapter the strip stays empty. The adapter's count is read only
        // here, so a change in the page count needs another setViewPager or setCustomTabView.
        val pager = viewPager ?: return
        val adapter = pager.adapter ?: return
        for (i in 0 until adapter.count) {
            // A provider's view is used as it is. Without a provider, a padded TextView showing
            // the page title is built.
            val tab = tabProvider?.createTabView(strip, i, adapter) ?: TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = Gravity.CENTER
                val pad = (15 * density).toInt()
                setPadding(pad, 0, pad, 0)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            // Each tab captures its own i, so tab i always selects page i, and the pager's
            // callback then calls select.
            tab.setOnClickListener { pager.currentItem = i }
            strip.addView(tab)
        }
        // Marks the current page right after the rebuild instead of waiting for a page change.
        select(pager.currentItem)
    }

    private fun select(position: Int) {
        selectedTab = position
        // Only the chosen tab is left with isSelected set.
        for (i in 0 until strip.childCount) strip.getChildAt(i).isSelected = i == position
        val tab = strip.getChildAt(position) ?: return
        // Posted so the scroll uses the laid-out width. For example, a tab at left 400 px and 100
        // px wide, in a 300 px view, scrolls to 400 - 100 = 300 and so sits in the middle.
        post { smoothScrollTo(tab.left - (width - tab.width) / 2, 0) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = strip.getChildAt(selectedTab) ?: return
        // The tab's position in the strip is used as the content x, so the 2 dp bar moves with the
        // scroll.
        canvas.drawRect(tab.left.toFloat(), height - 2 * density, tab.right.toFloat(), height.toFloat(), indicator)
    }
}
