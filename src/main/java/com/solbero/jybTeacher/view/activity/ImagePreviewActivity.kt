/*
 * Shows a swipeable pager of images, with a row of small dot views marking the current page. The
 * URL list and starting index come from the intent's images and position extras. initView reads
 * the extras and feeds the adapter. setUpData needs listUrl already set: it builds one dot per
 * URL, enables the start dot, registers this activity as page listener and jumps to the start
 * page. onPageSelected then moves the enabled state between dots using the stored position.
 */
package com.solbero.jybTeacher.view.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActViewPagerBinding
import com.solbero.jybTeacher.view.activity.adapter.ImagePreviewAdapter
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.util.SizeUtils
import com.solbero.lib_common.util.StatusBarUtil

class ImagePreviewActivity :BaseActivity<ActViewPagerBinding>(), ViewPager.OnPageChangeListener {
    private val adapter by lazy { ImagePreviewAdapter() }
    private var listUrl: List<String>? = null
    private var position = 0
    override fun initTitle() {
        hideTitleView()
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        return true
    }

    override fun refreshData() {
    }

    override fun setLayoutID():ActViewPagerBinding{
        return ActViewPagerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        StatusBarUtil.setImmersiveStatusBar(this,false)
        listUrl = intent.getStringArrayListExtra("images")
        position = intent.getIntExtra("position", 0)
        adapter.setDataList(listUrl)
        bd.viewPager.adapter = adapter
    }

    override fun setUpData() {
        for (index in 0 until listUrl!!.size) {
            val iv = View(this)
            iv.setBackgroundResource(R.drawable.select_viewpager_index)
            iv.isEnabled = false
            val lp = LinearLayout.LayoutParams(SizeUtils.dp2px(5f), SizeUtils.dp2px(5f))
            // Only dots after the first get a left margin, so three dots span 5+5+5+5+5 = 25dp.
            if (index != 0) {
                lp.leftMargin = SizeUtils.dp2px(5f)
            }
            bd.viewPagerLinear.addView(iv, lp)
        }
        // position must lie within 0 until the list size, or getChildAt returns null here.
        bd.viewPagerLinear.getChildAt(position).isEnabled = true
        bd.viewPager.addOnPageChangeListener(this)
        bd.viewPager.currentItem = position
    }


    override fun getData() {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // this.position still holds the previous page here, so its dot is cleared before the new
        // one is lit, and the field is updated last.
        bd.viewPagerLinear.getChildAt(this.position).isEnabled = false
        bd.viewPagerLinear.getChildAt(position).isEnabled = true
        this.position = position
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
