package com.solbero.jybTeacher.view.activity.notice

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.scwang.smart.refresh.header.MaterialHeader
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActReadDetailBinding
import com.solbero.jybTeacher.databinding.ActRecyclerBinding
import com.solbero.jybTeacher.view.activity.notice.adapter.ReadClassAdapter
import com.solbero.jybTeacher.view.fragment.notice.ReadDetailFragment
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.vewModel.EventBean
import com.solbero.lib_common.vewModel.bean.ClassRead
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 通知阅读情况。extra "noticeId"：各班已读/未读人数（点击班级再打开本页）；
 * 另带 "clazzId"（和 "clazzName"）时：该班的未读/已读两页 ReadDetailFragment（提醒家长、拨打家长电话）
 */
class ReadStatusActivity : BaseActivity<ViewDataBinding>(), OnItemClickListener {

    private val noticeId by lazy { intent.getStringExtra("noticeId").orEmpty() }
    private val clazzId by lazy { intent.getStringExtra("clazzId") }
    private val adapter by lazy { ReadClassAdapter() }
    private val titles = arrayOf("未读", "已读")
    private val tabViews = arrayOfNulls<TextView>(2)

    override fun setLayoutID(): ViewDataBinding =
        if (clazzId == null) ActRecyclerBinding.inflate(inflater) else ActReadDetailBinding.inflate(inflater)

    override fun initTitle() {
        setTitle(if (clazzId == null) "阅读情况" else intent.getStringExtra("clazzName") ?: "阅读情况")
    }

    override fun initView() {
        val list = bd as? ActRecyclerBinding
        if (list != null) {
            list.sRefreshLayout.setOnRefreshListener { queryClassList() }
            list.sRefreshLayout.setRefreshHeader(MaterialHeader(this).setColorSchemeColors(resources.getColor(R.color.common_blue)))
            list.sRefreshLayout.setEnableLoadMore(false)
            list.actRecycler.layoutManager = LinearLayoutManager(this)
            list.actRecycler.adapter = adapter
            adapter.setOnItemClickListener(this)
        } else {
            val detail = bd as ActReadDetailBinding
            EventBus.getDefault().register(this)
            val pages = FragmentPagerItems(this).apply {
                titles.forEachIndexed { i, title ->
                    add(FragmentPagerItem.of(title, ReadDetailFragment::class.java,
                        Bundler().putInt("index", i).putString("clazzId", clazzId).putString("noticeId", noticeId).get()))
                }
            }
            detail.readViewpager.adapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
            detail.readTab.setCustomTabView { container, position, _ ->
                inflater.inflate(R.layout.item_notice_tab, container, false).apply {
                    tabViews[position] = findViewById<TextView>(R.id.txt_title).apply { text = titles[position] }
                }
            }
            detail.readTab.setViewPager(detail.readViewpager)
        }
    }

    override fun setUpData() {
        if (clazzId == null) queryClassList()
    }

    private fun queryClassList() {
        HttpMethod.getInstance().queryNoticeClassList(noticeId,
            ProgressSubscriber<List<ClassRead?>?>(this, true, object : SubscriberOnNextListenter<List<ClassRead?>?> {
                override fun next(t: List<ClassRead?>?) {
                    (bd as ActRecyclerBinding).sRefreshLayout.finishRefresh()
                    adapter.setList(t.orEmpty().filterNotNull())
                }

                override fun getErr(err: Int) {
                    (bd as ActRecyclerBinding).sRefreshLayout.finishRefresh()
                }
            }))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.data[position]
        startActivity(Intent(this, ReadStatusActivity::class.java).apply {
            putExtra("noticeId", noticeId)
            putExtra("clazzId", item.clazzId)
            putExtra("clazzName", item.clazzName)
        })
    }

    /** ReadDetailFragment 加载后发来 id = 页码、type = 人数 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean) {
        if (event.msg == "更新标题" && event.id in titles.indices) {
            tabViews[event.id]?.text = "${titles[event.id]}(${event.type})"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean = true

    override fun getData() {
    }

    override fun refreshData() {
    }
}
