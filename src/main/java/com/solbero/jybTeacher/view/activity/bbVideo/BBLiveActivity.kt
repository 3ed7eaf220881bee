/*
 * Shows one live stream in a shared player view above a tabbed pager of live fragments, and turns
 * the stream on or off as the chosen item's open window starts or ends. initView wires the player
 * listeners and clears the source, then setUpData asks for titles, and the success callback builds
 * one tab per title. A Handler loop started by startTime advances a local clock each second; that
 * clock drives both the open/closed switch and a rest popup every 30 minutes.
 * GlobalPlayerConfig.mUrlPath holds the current stream URL across calls so playSource resets the
 * player only when the URL changes, and onDestroy clears it.
 */
package com.solbero.jybTeacher.view.activity.bbVideo

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.source.LiveSts
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActBbVideoLiveBinding
import com.solbero.jybTeacher.view.activity.bbVideo.bbVideoVM.BBVideoVM
import com.solbero.jybTeacher.view.fragment.bbVideo.BBVideoLiveFragment
import com.solbero.jybTeacher.view.pop.LiveRestPop
import com.solbero.jybTeacher.wedget.aliPlayer.AliyunBBLivePlayerView
import com.solbero.jybTeacher.wedget.aliPlayer.manager.ControlView
import com.solbero.jybTeacher.wedget.aliPlayer.manager.GlobalPlayerConfig
import com.solbero.jybTeacher.wedget.aliPlayer.manager.GlobalPlayerConfigSet
import com.solbero.jybTeacher.wedget.aliPlayer.manager.OnTipsViewBackClickListener
import com.solbero.jybTeacher.wedget.aliPlayer.manager.TipsView
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.vewModel.bean.LiveInfo
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter
import android.content.res.Configuration

/**
 * One object serves as every player, tip, control, data, pager and Runnable callback, so each
 * listener set in initAliyunPlayerView and each handler post refers back to this activity; several
 * of these callbacks are empty.
 */
class BBLiveActivity : BaseActivity<ActBbVideoLiveBinding>(), IPlayer.OnPreparedListener,
    IPlayer.OnRenderingStartListener, AliyunBBLivePlayerView.NetConnectedListener,
    IPlayer.OnCompletionListener, AliyunBBLivePlayerView.OnFinishListener, TipsView.OnTipClickListener,
    OnTipsViewBackClickListener, ControlView.OnVideoPrograssListener, IPlayer.OnErrorListener, Runnable,
    DataCallBack, ViewPager.OnPageChangeListener {

    /**
     * Lazily cached copy of bd.liveView, filled in updatePlayerViewMode and moved between the
     * portrait container and the content root on orientation changes.
     */
    private var mathLiveView: AliyunBBLivePlayerView? = null
    val bbVideoVM:BBVideoVM by lazy { ViewModelProvider(this).get(BBVideoVM::class.java) }

    /**
     * Created on first show in run; this activity is passed in so onClick receives the popup's two
     * buttons.
     */
    private val resetPop:LiveRestPop by lazy { LiveRestPop(this,this) }
    /**
     * Consecutive replay attempts in onError; onPrepared does not reset it, only the fifth error
     * in a row does.
     */
    var reLoadNum = 0
    override fun initTitle() {
        hideTitleView()
    }

    override fun setLayoutID(): ActBbVideoLiveBinding {
        return ActBbVideoLiveBinding.inflate(inflater)
    }

    /**
     * Restores the saved play type into mCurrentPlayType before the views are set up.
     */
    override fun getRetunData(bundle: Bundle?): Boolean {

        mCurrentPlayType = GlobalPlayerConfigSet.restoreSaveInstance(bundle)
        bbVideoVM.setManualBright(this)
        return true
    }

    override fun initView() {
        bbVideoVM.queryClassIds()
        setImmerseTitle(bd.videoRoot)
        bd.bbVideo = bbVideoVM
        bbVideoVM.dataCallBack = this
        initAliyunPlayerView()
        // Starts with an empty LiveSts and clears the global URL, so nothing plays until a URL is
        // passed in.
        playSource(url = "")

        bd.emptyView.emptyVideoBack.setOnClickListener {
            finish()
        }
    }

    private fun initAliyunPlayerView(){
        bd.liveView.apply {
            setKeepScreenOn(true)
            setAutoPlay(true)

            //设置各个事件监听器
            setOnPreparedListener(this@BBLiveActivity)
            setOnFirstFrameStartListener(this@BBLiveActivity)
            setNetConnectedListener(this@BBLiveActivity)
            setOnCompletionListener(this@BBLiveActivity)
            setOnFinishListener(this@BBLiveActivity)
            setOnTipClickListener(this@BBLiveActivity)
            setOnTipsViewBackClickListener(this@BBLiveActivity)
            setVideoProgressListener(this@BBLiveActivity)
            setOnErrorListener(this@BBLiveActivity)

            enableNativeLog()
        }

    }

    var pagePosition = 0
    var pageChildPosition = 0

    /**
     * Non-empty url: acts only if it differs from mUrlPath, e.g. stored "a" and url "a" does
     * nothing; url "b" with isOpen true stores and plays "b", with isOpen false stores "" and sets
     * an empty source. Empty or null url always resets to an empty source. The positions are only
     * recorded.
     */
    fun playSource(gPosition:Int = 0, cPosition:Int = 0,url:String?){
        pagePosition = gPosition
        pageChildPosition = cPosition

        val sts = LiveSts()
        if (EmptyUtils.isNotEmpty(url)) {
            //如果请求返回了地址则使用返回的地址进行播放
            if (GlobalPlayerConfig.mUrlPath != url){
                GlobalPlayerConfig.mUrlPath = if (isOpen){
                    url
                } else{
                    ""
                }
                sts.url = GlobalPlayerConfig.mUrlPath
                bd.liveView.setLiveSource(sts,"")
            }
        } else {
            //地址为空时清空播放源
            GlobalPlayerConfig.mUrlPath = ""
            bd.liveView.setLiveSource(sts,"")
        }
    }

    /**
     * Setting isOpen here means the run loop reacts only to later changes of checkIsOpen, not to
     * the state at selection time.
     */
    fun setItemInfo(liveInfo: LiveInfo){
        bbVideoVM.chooseItem = liveInfo
        isOpen = bbVideoVM.checkIsOpen()
        setPlayStatus()
    }

    /**
     * promptText wins over the open state: any prompt is shown even when open; otherwise open
     * hides the error group and closed shows the fixed not-open text. A null chooseItem leaves the
     * views unchanged.
     */
    private fun setPlayStatus(){
        if (bbVideoVM.chooseItem != null) {
            isOpen = bbVideoVM.checkIsOpen()
            if (EmptyUtils.isNotEmpty(bbVideoVM.chooseItem?.promptText)) {
                bd.errorGroup.visibility = View.VISIBLE
                bd.bbLiveErrorText.text = bbVideoVM.chooseItem?.promptText
            } else if (isOpen) {
                bd.errorGroup.visibility = View.GONE
            } else {
                bd.errorGroup.visibility = View.VISIBLE
                bd.bbLiveErrorText.text = "视频未到开放时间"
            }
        }

    }
    override fun setUpData() {
        // The reply comes back through success with QUERYTITLECALL, which builds the pager.
        bbVideoVM.queryTitle(TopUtils.querySchoolId(),this)
    }

    override fun onPrepared() {
        // Hides the error group whenever a stream prepares, including one set by setPlayStatus or
        // onError.
        bd.errorGroup.visibility = View.GONE
    }

    override fun onRenderingStart() {

    }

    override fun onCompletion() {
        // Autoplay stays off until onResume turns it on again when background play is disabled.
        bd.liveView.setAutoPlay(false)
    }

    override fun onFinishClick() {
        finish()
    }

    override fun onContinuePlay() {

    }

    override fun onStopPlay() {

    }

    override fun onRefreshSts() {

    }

    override fun onRetryPlay(p0: Int) {
        bd.liveView.reTry()
    }

    override fun onExit() {
        finish()
    }

    override fun onBackClick() {
        finish()
    }

    override fun onNetUnConnected() {

    }

    override fun onReNetConnected(isReConnected: Boolean) {

    }

    override fun onWait() {

    }

    override fun onReplay() {

    }

    override fun onProgress(duration: Int) {

    }

    /**
     * Starts from the global value, is overwritten by getRetunData, saved from the global in
     * onStop and written back in onResume.
     */
    private var mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType
    /**
     * Errors one to four each bump the count (reaching 4) and replay; the fifth sees 4, resets to
     * 0 and shows the error group without replaying.
     */
    override fun onError(errorInfo: ErrorInfo?) {
        if (reLoadNum >= 4){
            reLoadNum = 0
            bd.errorGroup.visibility = View.VISIBLE
        }else{
            reLoadNum+=1
            bd.liveView.rePlay()
        }

    }

    override fun success(i: Int) {
        // Other request ids are ignored.
        if (i == bbVideoVM.QUERYTITLECALL) {
            addViewPager()
        }
    }

    override fun error(i: Int) {

    }
    private var adapter:FragmentStatePagerItemAdapter? = null
    private fun addViewPager() {
        val pages = FragmentPagerItems(this)
        // One tab per title. listItem must hold at least as many items as there are titles,
        // or the index lookup fails.
        for ((index, p) in (bbVideoVM.title ?: arrayOf()).withIndex()) {
            // Each page gets its tab index, the id of listItem at the same index and the shared
            // clazzs array.
            val bundle = Bundler()
                .putInt("index", index)
                .putString("sceneId",bbVideoVM.listItem!![index].id)
                .putStringArray("clazzs",bbVideoVM.clazzs)
                .get()

            pages.add( FragmentPagerItem.of(p, BBVideoLiveFragment::class.java, bundle))
        }
        // A new adapter replaces any earlier one on each successful title query.
        adapter = FragmentStatePagerItemAdapter(supportFragmentManager, pages)
        bd.liveViewpager.adapter = adapter
        // The custom tab provider must be in place before setViewPager creates the tab views.
        setSmartTitle()
        bd.liveTab.setViewPager(bd.liveViewpager)
    }
    override fun refreshData() {
    }

    override fun getData() {
    }
    
    private fun setSmartTitle() {
        bd.liveTab.setCustomTabView { group, i, pagerAdapter ->
            var v = inflater.inflate(R.layout.item_tab_live_title, group, false)
            var title = v.findViewById<TextView>(R.id.txt_title)
            // The modulo keeps the index inside the title array, e.g. 3 titles and i 4 gives
            // title[1].
            title.text = bbVideoVM.title!![i % bbVideoVM.title!!.size]
            v
        }
        bd.liveTab.setOnPageChangeListener(this)
    }

    /**
     * Bound to the looper of the creating thread, so run executes there.
     */
    private val handler = Handler(Looper.myLooper()!!)
    private var restTime = 0L
    fun startTime(nowTimes:Long){
        // restTime is set only on the first call, so later calls resync the clock without
        // restarting the 30-minute count.
        if (restTime == 0L){
            restTime = nowTimes
        }
        bbVideoVM.nowTime = nowTimes
        // Removing first keeps a single tick loop however often startTime is called; delay 0 runs
        // the first tick at once, e.g. startTime(10000) gives nowTime 11000 immediately.
        handler.removeCallbacks(this)
        handler.postDelayed(this,0)
    }
    private var isOpen = false
    override fun run() {
        bbVideoVM.nowTime = bbVideoVM.nowTime + 1000
        // The next tick is posted before the checks, so the loop keeps running until onDestroy
        // removes it.
        handler.postDelayed(this,1000)
        // 1800000 ms is 30 minutes since the first startTime call or the last popup. The rest
        // popup shows on the first tick once that much has passed, and the next 30 minutes start
        // there.
        if ((bbVideoVM.nowTime - restTime).toInt() >= 1800000) {
            restTime = bbVideoVM.nowTime
            resetPop.showAtLocation(bd.root, Gravity.CENTER, 0, 0)
        }
        // While open, each tick only watches for closing; while closed (or with no item), each
        // tick checks for opening.
        if (isOpen && bbVideoVM.chooseItem!=null){
            if (!bbVideoVM.checkIsOpen()){
                isOpen = false
                playSource(url = "")
                (adapter?.getPage(lastPagePosition) as BBVideoLiveFragment).autoRefresh()
            }
        }else{
            if (bbVideoVM.checkIsOpen()){
                // hls picks hlsUrl, flv picks flvUrl, rtmp and any other or null protocol pick
                // flowUrl.
                var url = when(bbVideoVM.chooseItem?.flowProtocol){
                    "hls"->{
                        bbVideoVM.chooseItem?.hlsUrl
                    }
                    "flv"->{
                        bbVideoVM.chooseItem?.flvUrl
                    }
                    "rtmp"->{
                        bbVideoVM.chooseItem?.flowUrl
                    }
                    else -> bbVideoVM.chooseItem?.flowUrl
                }
                // Set before playSource, which stores the URL only when isOpen is true.
                isOpen = true
                playSource(url = url)
                (adapter?.getPage(lastPagePosition) as BBVideoLiveFragment).autoRefresh()
            }
        }
    }

    /**
     * Updated only by onPageSelected; 0 until the user changes pages.
     */
    private var lastPagePosition = 0
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(p0: Int) {
        lastPagePosition = p0
    }

    /**
     * Calls refreshAdapter(-1) on every page except currentPage; pages the adapter has not created
     * come back null and are skipped, and with no titles the range 0..-1 is empty.
     */
    fun refreshOtherFragment(currentPage: Int){

        for (p in 0..(bbVideoVM.title?.size ?: 0) - 1){
            if (p != currentPage){
                (adapter?.getPage(p) as BBVideoLiveFragment?)?.refreshAdapter(-1)
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id){
            // Dismissing only resumes viewing; run already moved restTime, so the next popup comes
            // 30 minutes later.
            R.id.rest_btn_left -> {
                resetPop.dismiss()
            }
            R.id.rest_btn_right -> {
                resetPop.dismiss()
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reattaches the player for the current orientation before resuming it.
        updatePlayerViewMode()

        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            bd.liveView.setAutoPlay(true)
            bd.liveView.onResume()
            GlobalPlayerConfig.mCurrentPlayType = mCurrentPlayType
        }
    }

    override fun onStop() {
        super.onStop()
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            bd.liveView.onStop()
            mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updatePlayerViewMode()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The player view sees the key first; if it returns false the activity returns false
        // without finishing.
        if (!bd.liveView.onKeyDown(keyCode, event)) return false

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }

        return super.onKeyDown(keyCode, event)
    }

    /**
     * 根据屏幕方向重新设置播放器的大小。
     */
    private fun updatePlayerViewMode() {
        if (mathLiveView==null){
            mathLiveView = bd.liveView
        }
        val parent = mathLiveView?.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(mathLiveView)
        }
        val config = resources.configuration
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // View.VISIBLE is 0, which clears the immersive flags set in landscape.
            mathLiveView?.setSystemUiVisibility(View.VISIBLE)
            //设置view的布局，宽高
            val vlp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, //宽
                FrameLayout.LayoutParams.MATCH_PARENT  //高
            )
            bd.liveViewP.addView(mathLiveView!!, vlp)

            bd.liveTab.visibility = View.VISIBLE
        } else if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            mathLiveView?.setSystemUiVisibility(
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            )
            bd.liveTab.visibility = View.GONE
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // In landscape the player is laid over the whole content root instead of the portrait
            // container.
            addContentView(mathLiveView!!, params)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the clock loop, and clearing the global URL keeps a later instance from skipping
        // an equal URL in playSource.
        handler.removeCallbacks(this)
        GlobalPlayerConfig.mUrlPath = ""
    }
}
