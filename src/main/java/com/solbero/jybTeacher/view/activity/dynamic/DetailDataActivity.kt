/*
 * Shows a detail screen with three tabs, 查看, 点赞 and 分享, each a DetailDataFragment in a ViewPager
 * labelled by a SmartTabLayout with custom tab views. Every page gets its tab position as "index"
 * and the same "id" string taken from the launching intent, so one fragment class serves all three
 * lists.
 */
package com.solbero.jybTeacher.view.activity.dynamic

import android.os.Bundle
import android.widget.TextView
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActDateDetailBinding
import com.solbero.jybTeacher.view.fragment.dynamic.DetailDataFragment
import com.solbero.lib_common.base.BaseActivity
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

class DetailDataActivity: BaseActivity<ActDateDetailBinding>() {

    private var title = arrayListOf("查看", "点赞", "分享")

    /**
     * 适配器
     */
    private var adapter:FragmentPagerItemAdapter? = null

    override fun initTitle() {
        setTitle("详细数据")
    }

    override fun setLayoutID(): ActDateDetailBinding = ActDateDetailBinding.inflate(inflater)

    override fun initView() {
        addViewPager()
    }

    override fun getData() {
    }

    /**
     * viewpager添加fragment
     */
    private fun addViewPager(){
        val adapterData=FragmentPagerItems(this).apply {
            // Runs once per title, so adding a label adds a page; for three titles i is 0, 1 and
            // 2.
            for(i in 0..title.size-1){
                add(FragmentPagerItem.of(title[i],DetailDataFragment::class.java,Bundler()
                        .putInt("index",i)
                        .putString("id",intent.getStringExtra("id")).get()))
            }
        }
        adapter= FragmentPagerItemAdapter(supportFragmentManager,adapterData)
        // The custom tab provider is set before setViewPager, which is where the tab strip creates
        // its tab views.
        bd.detailViewpager.adapter=adapter
        //添加标题
        setSmartTitle()
        //绑定到viewpager上
        bd.detailTab.setViewPager(bd.detailViewpager)
    }

    /**
     * 添加标题
     */
    private fun setSmartTitle(){
        bd.detailTab.setCustomTabView { container, position, adapter ->
            inflater.inflate(R.layout.item_notice_tab, container, false).apply {
                // The modulo keeps the index inside title; positions 0 to 2 map directly to the
                // three labels.
                findViewById<TextView>(R.id.txt_title).text = title[position % title.size]
            }
        }

    }

    override fun refreshData() {
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean = true

    override fun setUpData() {
    }
}
