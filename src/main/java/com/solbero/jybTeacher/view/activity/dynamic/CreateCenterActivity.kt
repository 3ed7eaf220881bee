/*
 * Hosts a two-tab creation screen: a ViewPager holds a photo page and a video page, a
 * SmartTabLayout with custom tab views labels them, and the stored user's head image is shown in
 * the title bar. Media returned under request code 23 is passed on to IssueActivity, photos as a
 * path list and a video as a single path. Before launching, toIssueDynamic records in chooseType
 * which kind it sent. When IssueActivity returns under request code 300 with result code 100, that
 * value picks the page to refresh: video refreshes page 1, images refresh page 0.
 */
package com.solbero.jybTeacher.view.activity.dynamic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActCreateCenterBinding
import com.solbero.jybTeacher.view.fragment.MainFragment
import com.solbero.jybTeacher.view.fragment.dynamic.CenterPhotoFragment
import com.solbero.jybTeacher.view.fragment.dynamic.CenterVideoFragment
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.GlideUtil
import com.kw.db.ExtUtils
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.zhongjh.albumcamerarecorder.settings.MultiMediaSetting

class CreateCenterActivity: BaseActivity<ActCreateCenterBinding>(), ViewPager.OnPageChangeListener {

    /**
     * 声明适配器
     */
    private var adapter: FragmentPagerItemAdapter? = null
    private var currentIndex: Int=0
    /**
     * Tab labels in page order: index 0 is the photo page and index 1 the video page. The getPage
     * calls in onActivityResult depend on this order.
     */
    private var title = arrayListOf("相册", "视频")

    override fun initTitle() {
        // Reads the stored user record with argument 1; its userHeadImg and normalHeadIC are
        // handed to GlideUtil for the title-bar icon.
        val user=ExtUtils.queryUserInfo(1)
        setTitle("创作中心")
        titleIc.visibility=View.VISIBLE
        GlideUtil.loadImageHead(titleIc as ImageView,user?.userHeadImg, user!!.normalHeadIC)
    }

    override fun setLayoutID(): ActCreateCenterBinding = ActCreateCenterBinding.inflate(inflater)

    override fun initView() {
        addViewPager()
    }

    override fun getData() {
    }

    /**
     * viewpager添加fragment
     */
    private fun addViewPager(){
        val adapterData= FragmentPagerItems(this).apply {
            // Each page receives its own position as the "index" argument, matching its place in
            // title.
            add(FragmentPagerItem.of(title[0], CenterPhotoFragment::class.java,Bundler().putInt("index",0).get()))
            add(FragmentPagerItem.of(title[1], CenterVideoFragment::class.java,Bundler().putInt("index",1).get()))
        }
        adapter= FragmentPagerItemAdapter(supportFragmentManager,adapterData)
        // The adapter is attached before setSmartTitle and setViewPager, because the tab strip
        // builds one tab per adapter page when it is bound.
        bd.centerViewpager.adapter=adapter
        //添加标题
        setSmartTitle()
        //绑定到viewpager上
        bd.centerTab.setViewPager(bd.centerViewpager)

        // Page changes only update currentIndex; the other two listener callbacks are empty.
        bd.centerViewpager.addOnPageChangeListener(this)
    }

    /**
     * 添加标题
     */
    private fun setSmartTitle(){
        bd.centerTab.setCustomTabView { container, position, adapter ->
            inflater.inflate(R.layout.item_notice_tab, container, false).apply {
                // The modulo keeps the lookup inside title; with two tabs, positions 0 and 1 map
                // straight to 相册 and 视频.
                findViewById<TextView>(R.id.txt_title).text = title[position % title.size]
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        currentIndex=position
    }

    override fun refreshData() {
    }

    override fun getRetunData(savedInstanceState: Bundle?): Boolean = true

    override fun setUpData() {
    }

    /**
     * 发布取返回时刷新
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is the result of the IssueActivity launched in toIssueDynamic, and chooseType, set
        // there, picks the page to reload. 0 (video sent) reloads the CenterVideoFragment at
        // position 1, and 1 (images sent) reloads the CenterPhotoFragment at position 0. While
        // chooseType is still -1, nothing is refreshed.
        if(requestCode==300&&resultCode==100){
            when(chooseType){
                0->{
                    var page=adapter!!.getPage(1) as CenterVideoFragment
                    page.refresh()
                }
                1->{
                    var page=adapter!!.getPage(0) as CenterPhotoFragment
                    page.refresh()
                }
            }
        }else if(requestCode==23&&resultCode==Activity.RESULT_OK){//调至发布页
            // Picked paths are read once. Type 0 forwards the whole list as photos, and type 1
            // forwards only its first entry as the video path. Any other type launches nothing.
            val obtainPathResult =MultiMediaSetting.obtainPathResult(data)
            when(MultiMediaSetting.obtainMultimediaType(data)){
                0->{
                    toIssueDynamic(obtainPathResult)
                }
                1->{
                    toIssueDynamic(videoPath = obtainPathResult.first())
                }
            }
        }
    }
    // 选择类型：0 视频，1 图片
    var chooseType=-1
    /**
     * 发布
     */
    private fun toIssueDynamic(paths:List<String>?=null,videoPath:String=""){
        val intent= Intent(this@CreateCenterActivity,IssueActivity::class.java)
        // videoPath defaults to an empty string, so the image branch runs whenever only paths is
        // passed.
        if(EmptyUtils.isNotEmpty(videoPath)){
            chooseType=0
            intent.putExtra("issueType", MainFragment.TYPE_VIDEO)
            intent.putExtra("videoPath",videoPath)
        }else{
            chooseType=1
            intent.putExtra("issueType", MainFragment.TYPE_IMAGE)
            intent.putStringArrayListExtra("photos",paths as ArrayList<String>)
        }
        // Request code 300 is the value the refresh branch of onActivityResult checks for.
        startActivityForResult(intent,300)
    }
}
