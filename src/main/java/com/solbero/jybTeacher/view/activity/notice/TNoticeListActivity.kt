package com.solbero.jybTeacher.view.activity.notice

import android.os.Bundle
import android.widget.TextView
import com.kw.db.ExtUtils
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActTNoticeBinding
import com.solbero.jybTeacher.view.fragment.notice.TNoticeFragment
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_db.bean.Clazz

/**
 * 园所/班级通知：第 0 页是全园通知，第 n 页是 clazzs[n-1] 班级的通知
 */
class TNoticeListActivity : BaseActivity<ActTNoticeBinding>() {

    /** 当前学校的班级，TNoticeFragment 按页码取 clazzId */
    var clazzs: List<Clazz>? = null
    private val titles = arrayListOf("全园")

    override fun setLayoutID(): ActTNoticeBinding = ActTNoticeBinding.inflate(inflater)

    override fun initTitle() {
        setTitle("通知")
    }

    override fun initView() {
        clazzs = if (EmptyUtils.isEmpty(TopUtils.querySchoolId())) {
            ExtUtils.queryUserInfo(1)?.schoolInfos?.firstOrNull()?.clazzes
        } else {
            ExtUtils.queryUserInfo(1)?.schoolInfos?.firstOrNull { it.schoolId == TopUtils.querySchoolId() }?.clazzes
        }
        clazzs?.forEach { titles.add(it.clazzName ?: "") }
        val pages = FragmentPagerItems(this).apply {
            titles.forEachIndexed { i, title ->
                add(FragmentPagerItem.of(title, TNoticeFragment::class.java, Bundler().putInt("index", i).get()))
            }
        }
        bd.noticeViewpager.adapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
        bd.noticeTab.setCustomTabView { container, position, _ ->
            inflater.inflate(R.layout.item_notice_tab, container, false).apply {
                findViewById<TextView>(R.id.txt_title).text = titles[position]
            }
        }
        bd.noticeTab.setViewPager(bd.noticeViewpager)
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean = true

    override fun getData() {
    }

    override fun setUpData() {
    }

    override fun refreshData() {
    }
}
