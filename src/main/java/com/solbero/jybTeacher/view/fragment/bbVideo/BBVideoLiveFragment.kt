/*
 * Shows one pager page of live baby-video streams for a scene and drives playback through the
 * hosting BBLiveActivity, which every call casts to. Loading waits until the view exists and the
 * page is visible. It then triggers a pull-to-refresh whose callback queries the server, fills
 * videoList and the adapter, and passes the server time and date to the adapter, the activity's
 * view model and its timer. A row click, or the first response for the page the activity shows,
 * picks a stream URL by protocol, asks the activity to play it and highlights that row.
 */
package com.solbero.jybTeacher.view.fragment.bbVideo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.view.activity.bbVideo.BBLiveActivity
import com.solbero.jybTeacher.view.fragment.bbVideo.adapter.BBLiveAdapter
import com.solbero.lib_common.base.BaseFragment
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.http.HttpMethod
import com.solbero.lib_common.http.httpManager.ProgressSubscriber
import com.solbero.lib_common.http.httpManager.SubscriberOnNextListenter
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.vewModel.bean.BBVideo
import com.solbero.lib_common.vewModel.bean.CoustomVideoBean
import com.solbero.lib_common.vewModel.bean.LiveInfo
import com.solbero.jybTeacher.databinding.ActRecyclerBinding
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class BBVideoLiveFragment : BaseFragment<ActRecyclerBinding>(), OnRefreshListener, OnItemClickListener {
    private var sceneId: String = ""
    private var clazzs: Array<String>? = null
    /**
     * Index of this fragment in the activity's pager, read from the "index" argument. It is
     * compared with the activity's pagePosition and passed to playSource and refreshOtherFragment.
     */
    private var cPage = 0
    private val adapter by lazy {
        BBLiveAdapter()
    }
    /**
     * Lazy-load gates: isPrepared is set once the view exists, and isVisibility follows
     * setUserVisibleHint. A load starts only when both are true and isFirstLoad is set.
     */
    private var isFirstLoad = true
    private var isPrepared = false
    private var isVisibility = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isPrepared = true
        lazyLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (this.userVisibleHint) { //可见
            isVisibility = true
            lazyLoad()
        } else { //不可见
            isVisibility = false
        }
    }

    /**
     * Called from both onViewCreated and setUserVisibleHint, because either may happen last. The
     * arguments must carry "sceneId", or the !! throws.
     */
    private fun lazyLoad() {
        sceneId = arguments?.getString("sceneId")!!
        clazzs = arguments!!.getStringArray("clazzs")
        cPage = arguments!!.getInt("index")

        if (isPrepared && isVisibility && isFirstLoad) {
            isFirstLoad = true
            autoRefresh()
        }

    }


    /**
     * Nothing in this class changes page. Every query therefore asks for the first 50 items, and
     * every response replaces the list.
     */
    private var page = 1
    private var pageSize = 50

    override fun getData() {

    }

    override fun setLayoutId(): Int {
        return R.layout.act_recycler
    }

    override fun setUpData() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        bd.actRecycler.layoutManager = LinearLayoutManager(lifecycleActivity)
        bd.actRecycler.adapter = adapter
        bd.sRefreshLayout.setRefreshHeader(MaterialHeader(lifecycleActivity).setColorSchemeColors(this.resources.getColor(R.color.common_blue)))
        bd.sRefreshLayout.setOnRefreshListener(this)
        adapter.setOnItemClickListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        queryList()
    }

    /**
     * Queries the scene's videos for the current school and the clazzs argument. Success and error
     * both end the refresh animation first.
     */
    private fun queryList() {
        HttpMethod.getInstance().queryVideo(page, pageSize, sceneId, TopUtils.querySchoolId(),
            null, clazzs,
            ProgressSubscriber(lifecycleActivity, false,
                object : SubscriberOnNextListenter<Any> {
                    override fun next(t: Any?) {
                        bd.sRefreshLayout.finishRefresh()
                        if (t == null) {
                            return
                        }
                        // Counts non-null responses, so the automatic playback in
                        // queryVideoSuccess happens only for the first one.
                        refreshNum++
                        if (t is CoustomVideoBean<*>) {
                            // A wrapped response carries the BBVideo in t and flags non-VIP with
                            // code 666. An unwrapped BBVideo is treated as VIP.
                            queryVideoSuccess(t.t as BBVideo, (t.code != 666))
                        } else {
                            queryVideoSuccess(t as BBVideo, true)
                        }
                    }

                    override fun getErr(i: Int) {
                        bd.sRefreshLayout.finishRefresh()
                    }
                })
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (lifecycleActivity as BBLiveActivity).setItemInfo(videoList[position])
        setLiveUrl(position)
        (lifecycleActivity as BBLiveActivity).refreshOtherFragment(cPage)
    }

    private fun setLiveUrl(position: Int) {
        val url: String
        // "hls" uses hlsUrl and "flv" uses flvUrl, while "rtmp" or any other protocol uses
        // flowUrl. An empty protocol yields an empty URL, which is still passed to playSource.
        if (EmptyUtils.isNotEmpty(videoList[position].flowProtocol)) {
            url = when (videoList[position].flowProtocol) {
                "hls" -> {
                    videoList[position].hlsUrl
                }
                "flv" -> {
                    videoList[position].flvUrl
                }
                "rtmp" -> {
                    videoList[position].flowUrl
                }
                else -> {
                    videoList[position].flowUrl
                }
            }
        } else {
            url = ""
        }
        (lifecycleActivity as BBLiveActivity).playSource(cPage, position, url)
        refreshAdapter(position)
    }

    private var refreshNum = 0


    /**
     * Copies the time from the activity's view model and stores position in indexPres. It then
     * rebinds every row so each redraws against those values.
     */
    fun refreshAdapter(position: Int) {
        adapter.nowTime = (lifecycleActivity as BBLiveActivity).bbVideoVM.nowTime
        adapter.indexPres = position
        adapter.notifyDataSetChanged()
    }


    private var videoList: ArrayList<LiveInfo> = ArrayList()

    fun autoRefresh() {
        bd.sRefreshLayout.autoRefresh()
    }


    private fun queryVideoSuccess(video: BBVideo, isVip: Boolean) {
        if (page == 1) {
            videoList.clear()
        }
        if (video.liveInfos != null) {
            videoList.addAll(video.liveInfos)
        }

        adapter.nowTime = video.currentTime.timeInMillis
        adapter.nowWeekDay = video.currentTime.dayOfWeek
        // Keeps the first ten characters of dateTime as the date, for example the yyyy-MM-dd part
        // of a yyyy-MM-dd HH:mm:ss value.
        adapter.nowDate = video.currentTime.dateTime.substring(0, 10)
        (lifecycleActivity as BBLiveActivity).bbVideoVM.nowDate = video.currentTime.dateTime.substring(0, 10)
        (lifecycleActivity as BBLiveActivity).bbVideoVM.nowWeek = video.currentTime.dayOfWeek
        adapter.setList(videoList)
        if (EmptyUtils.isEmpty(videoList)) {
            setEmptyView()
        }
        (lifecycleActivity as BBLiveActivity).startTime(video.currentTime.timeInMillis)

        // Only the page the activity is showing pushes item info, and only when pageChildPosition
        // is an index within videoList.
        if ((lifecycleActivity as BBLiveActivity).pagePosition == cPage && (lifecycleActivity as BBLiveActivity).pageChildPosition in videoList.indices) {
            (lifecycleActivity as BBLiveActivity).setItemInfo(videoList[(lifecycleActivity as BBLiveActivity).pageChildPosition])
            // Plays the activity's chosen row only on the first response that has rows. Later
            // refreshes only update the item info, so playback is not restarted.
            if (refreshNum == 1 && adapter.data.size > 0) {
                setLiveUrl((lifecycleActivity as BBLiveActivity).pageChildPosition)
            }
        }
    }

    /**
     * Builds the empty placeholder with its back view hidden and a message saying no baby video is
     * configured for this scene.
     */
    private fun setEmptyView() {
        val inflate = LayoutInflater.from(lifecycleActivity).inflate(R.layout.empty_video, null)
        val backText = inflate.findViewById<TextView>(R.id.empty_video_text)
        val backImage = inflate.findViewById<TextView>(R.id.empty_video_back)
        backImage.visibility = View.GONE
        backText.text = "该场景暂未配置宝宝视频"
        adapter.setEmptyView(inflate)
    }
}
