/*
 * Plays one feed item's video in an Aliyun player view, with like, comment and share controls
 * beneath it. initView reads the MainItemBean from the intent into VideoDetailVM, wires the player
 * and control-bar listeners, loads the video URL, and starts three queries. Each query answers
 * through success with a call type, and that call type picks which label to refresh. Player
 * callbacks drive the seek bar, time labels and play icon, while orientation and control-hide
 * events switch the custom control bar and title between portrait and fullscreen landscape.
 * Leaving through the back key or title button returns the item with result code 100 when the view
 * model reports changed data.
 */
package com.solbero.jybTeacher.view.activity.dynamic

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ActVideoDetailBinding
import com.solbero.jybTeacher.view.activity.dynamic.dynamicVM.VideoDetailVM
import com.solbero.jybTeacher.view.dialog.VideoBottomDialog
import com.solbero.jybTeacher.view.pop.SharePop
import com.solbero.jybTeacher.wedget.InputTextMsgDialog
import com.solbero.jybTeacher.wedget.aliPlayer.AliyunVodPlayerView
import com.solbero.jybTeacher.wedget.aliPlayer.manager.AliyunScreenMode
import com.solbero.jybTeacher.wedget.aliPlayer.manager.ControlView
import com.solbero.jybTeacher.wedget.aliPlayer.manager.ErrorInfo
import com.solbero.jybTeacher.wedget.aliPlayer.manager.GlobalPlayerConfig
import com.solbero.jybTeacher.wedget.aliPlayer.manager.GlobalPlayerConfigSet
import com.solbero.jybTeacher.wedget.aliPlayer.manager.OnTipsViewBackClickListener
import com.solbero.jybTeacher.wedget.aliPlayer.manager.TimeFormater
import com.solbero.jybTeacher.wedget.aliPlayer.manager.TipsView
import com.solbero.lib_common.base.BaseActivity
import com.solbero.lib_common.common.Constans
import com.solbero.lib_common.common.DataCallBack
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_common.util.EmptyUtils
import com.solbero.lib_common.util.GlideUtil
import com.solbero.lib_common.util.StatusBarUtil
import com.solbero.lib_common.vewModel.bean.MainItemBean
import com.kw.db.ExtUtils
import java.io.Serializable

//视频播放界面
class VideoDetailActivity : BaseActivity<ActVideoDetailBinding>(),
    InputTextMsgDialog.OnTextSendListener, IPlayer.OnPreparedListener,
    IPlayer.OnRenderingStartListener, AliyunVodPlayerView.NetConnectedListener, IPlayer.OnCompletionListener,
    AliyunVodPlayerView.OnFinishListener,
    TipsView.OnTipClickListener, OnTipsViewBackClickListener, AliyunVodPlayerView.OnPlayStateBtnClickListener,
    ControlView.OnVideoPrograssListener, ControlView.OnControlViewHideListener, SeekBar.OnSeekBarChangeListener,
    DataCallBack {
    private val detailVM by lazy {
        ViewModelProvider(this).get(VideoDetailVM::class.java)
    }
    /**
     * Starts from the global config and is replaced by restored instance state in getRetunData.
     * When background play is off, onStop copies the global value here and onResume writes it
     * back.
     */
    private var mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType
    private var onCompletioned = false
    /**
     * Cleared to an empty string when a source is loaded, then filled from the player's mediaInfo
     * in onPrepared.
     */
    private var mCurrentVideoId: String? = null
    /**
     * Tracks network state from the player: Normal after a reconnect, UnConnectInternet when the
     * connection drops.
     */
    private var currentError = ErrorInfo.Normal
    private var sharePop: SharePop? = null
    /**
     * Keeps the last sent comment, so that success can add it to the dialog list once the add-talk
     * call reports back.
     */
    private var sendMessage = ""
    /**
     * Built once on first access. lazy never rebuilds it, so every use goes through the same
     * dialog.
     */
    private val bottomDialog by lazy {
        VideoBottomDialog(
            this, this, Constans.VIDEO
        )
    }

    override fun initTitle() {
        hideTitleView()
    }

    override fun setLayoutID(): ActVideoDetailBinding = ActVideoDetailBinding.inflate(inflater)

    /**
     * Restores the play type from saved state before any view setup, then switches system
     * brightness to manual mode.
     */
    override fun getRetunData(savedInstanceState: Bundle?): Boolean {
        mCurrentPlayType = GlobalPlayerConfigSet.restoreSaveInstance(savedInstanceState)
        setManualBright()
        return true
    }

    private fun setManualBright() {
        // Writing system settings needs WRITE_SETTINGS; without that permission putInt throws, and
        // the exception is only printed so the screen still opens.
        try { // 系统亮度属性
            Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registers this activity for every player callback before initDataSource runs, so prepared
     * and first-frame events from the first load reach it.
     */
    private fun initAliyunPlayerView() {
        with(bd.videoView) {
            this.setKeepScreenOn(true) //视图在可见状态下保持屏幕常亮
            this.setAutoPlay(true) //视频准备完成后自动播放
            this.setOnPreparedListener(this@VideoDetailActivity) //视频资源准备完成
            this.setOnFirstFrameStartListener(this@VideoDetailActivity) //视频播放首帧开始
            this.setNetConnectedListener(this@VideoDetailActivity) //网络连接通知回调
            this.setOnCompletionListener(this@VideoDetailActivity) //视频播放完成，结束的时候触发
            this.setOnFinishListener(this@VideoDetailActivity)
            this.setOnTipClickListener(this@VideoDetailActivity) //提示框按钮点击回调
            this.setOnTipsViewBackClickListener(this@VideoDetailActivity) //提示框点击返回的回调
            this.setOnPlayStateBtnClickListener(this@VideoDetailActivity) //播放开始和暂停时的回调
            this.setVideoProgressListener(this@VideoDetailActivity)
            this.setOnControlViewHideListener(this@VideoDetailActivity) //播放控制的隐藏回调
            this.enableNativeLog() //开启原生日志
            this.startNetWatch() //开始监听网络状态
        }
    }


    /**
     * Stores the URL in the global config and hands it to the player through a UrlSource, with the
     * item's cover shown meanwhile; autoplay then starts playback once the source is prepared.
     */
    private fun initDataSource(url: String?) {
        val urlSource = UrlSource()
        GlobalPlayerConfig.mUrlPath = url
        mCurrentVideoId = ""
        //设置播放源
        urlSource.setUri(GlobalPlayerConfig.mUrlPath)
        bd.videoView.setCoverUri(detailVM.detail?.videoCover)
        bd.videoView.setLocalSource(urlSource, "")
    }

    override fun refreshData() {

    }

    override fun initView() {
        detailVM.dataCallBack = this
        // detail must be set here before initDataSource and the queries below read it. The id!!
        // calls throw if the intent carried no mainItem or the item has no id.
        detailVM.detail = intent.getSerializableExtra("mainItem") as MainItemBean?
        setImmerseTitle(bd.root)
        StatusBarUtil.setImmersiveStatusBar(this, false)
        bd.titleLeft.setOnClickListener(this)
        bd.controlView.itemVideoTalkNum.setOnClickListener(this)
        bd.controlView.itemVideoLikeNum.setOnClickListener(this)
        initAliyunPlayerView()
        GlobalPlayerConfigSet.initPlayerConfig(bd.videoView, this)
        initDataSource(detailVM.detail?.videoPath)
        bd.controlView.infoSmallSeekbar.setOnSeekBarChangeListener(this)
        bd.controlView.playerState.setOnClickListener(this)
        bd.controlView.screenMode.setOnClickListener(this)
        bd.controlView.itemVideoShare.setOnClickListener(this)
        // Each query reports back through success with its own call type (CALLTYPEMYLIKE,
        // CALLTYPELIKENUM, CALLTYPETALKNUM).
        detailVM.queryMyLike(detailVM.detail?.id!!, TopUtils.queryUserId(), this)
        detailVM.queryLikeNum(detailVM.detail?.id!!, this)
        detailVM.queryTalkNum(detailVM.detail?.id!!, this)
    }

    override fun setUpData() {
        GlideUtil.loadCircleImage(bd.head, detailVM.detail?.headPortrait)
        bd.name.text = detailVM.detail?.publisher
        // For a "yyyy-MM-dd HH:mm:ss" string this keeps "MM-dd HH:mm". A string shorter than 16
        // characters makes substring throw.
        bd.time.text = detailVM.detail?.publishTime?.substring(5, 16)

        // With no shareUrl the share button is hidden and sharePop stays null, which is why the
        // share click can use sharePop!!.
        if (EmptyUtils.isEmpty(detailVM.detail?.shareUrl)) {
            bd.controlView.itemVideoShare.visibility = View.GONE
        } else {
            sharePop = SharePop(this, this)
            // Looks up the name of the current school among the user's schools; the title below
            // falls back to a fixed name when none is found.
            val schoolName =
                ExtUtils.queryUserInfo(1)?.schoolInfos?.find { it.schoolId == TopUtils.querySchoolId() }?.schoolName

            // The share image is the video cover when present, otherwise the first image; the type
            // name falls back to "Ablum" when hotspotDataType is empty.
            sharePop?.setShareInfo(
                schoolName,
                "${if (EmptyUtils.isEmpty(schoolName)) "示例园" else schoolName}邀您关注动态",
                detailVM.detail!!.shareUrl,
                if (EmptyUtils.isNotEmpty(detailVM.detail?.videoCover)) detailVM.detail?.videoCover!!
                else detailVM.detail?.images?.firstOrNull(),
                detailVM.detail?.id,
                if (EmptyUtils.isNotEmpty(detailVM.detail!!.hotspotDataType)) detailVM.detail!!.hotspotDataType!!.name else "Ablum"
            )
        }
        bd.controlView.itemVideoContent.text = detailVM.detail?.content
    }

    override fun onTextChange(msg: String) {
        bottomDialog.setInputText(msg)
    }

    /**
     * Builds the comment payload for addTalk. createUser!! and id!! throw if the item lacks them,
     * and sysUserName joins the nickname with the job text.
     */
    override fun onTextSend(msg: String) {
        sendMessage = msg
        val map = mutableMapOf<String, Any>(
            "comment" to msg,
            "relatedUser" to detailVM.detail?.createUser!!,
            "commentType" to "Camera",
            "relatedId" to detailVM.detail?.id!!,
            "sysUserId" to TopUtils.queryUserId(),
            "sysUserName" to ExtUtils.queryUserInfo(1)?.nickName + TopUtils.queryJOB()
        )
        // The result arrives in success as CALLTYPETALKADD, which then appends sendMessage to the
        // dialog.
        this.detailVM.addTalk(map, this)

    }

    /**
     * Duration and positions are both in milliseconds, so the seek bar max equals the duration and
     * onProgress values fit it directly. For example, 90000 ms sets max to 90000 and the label to
     * TimeFormater's form of 90000.
     */
    override fun onPrepared() {
        bd.videoView.mediaInfo.let {
            bd.controlView.infoSmallSeekbar.max = it.duration
            bd.controlView.infoSmallDuration.text = TimeFormater.formatMs(it.duration)
            mCurrentVideoId = it.videoId
        }
    }


    /**
     * After onCompletion calls rePlay, the restarted video is paused on its first frame, so
     * playback stops at the start instead of looping. onCompletioned is cleared once that frame is
     * paused, so later first frames play normally.
     */
    override fun onRenderingStart() {
        if (onCompletioned) {
            bd.videoView.pause()
            onCompletioned = false
        }
    }

    override fun onReNetConnected(isReconnect: Boolean) {
        //网路重连
        currentError = ErrorInfo.Normal

    }

    override fun onNetUnConnected() {
        currentError = ErrorInfo.UnConnectInternet

    }

    /**
     * The flag is set before rePlay so that the first-frame callback of the restarted video sees
     * it.
     */
    override fun onCompletion() {
        //视频播放完成
        onCompletioned = true
        bd.videoView.rePlay()

    }

    override fun onFinishClick() {
        finish()
    }

    override fun onRetryPlay(errorCode: Int) {
        bd.videoView.reTry()
    }

    override fun onExit() {

        finish()
    }

    override fun onBackClick() {

        finish()
    }


    /**
     * States 2, 4 and 5 show the pause icon and 3 shows the play icon; any other value leaves the
     * icon unchanged.
     */
    override fun onPlayBtnClick(mPlayerState: Int) {
        when (mPlayerState) {
            2 -> bd.controlView.playerState.setImageResource(R.mipmap.ic_pause_narmal)

            3 -> bd.controlView.playerState.setImageResource(R.mipmap.ic_play_narmal)

            4 -> bd.controlView.playerState.setImageResource(R.mipmap.ic_pause_narmal)
            5 -> bd.controlView.playerState.setImageResource(R.mipmap.ic_pause_narmal)
        }
    }

    /**
     * Re-derives the icon from isPlaying on every tick, so the icon also follows state changes
     * that onPlayBtnClick does not report.
     */
    override fun onProgress(currentPosition: Int) {
        bd.controlView.infoSmallSeekbar.progress = currentPosition
        bd.controlView.infoSmallPosition.text = TimeFormater.formatMs(currentPosition)
        if (bd.videoView.isPlaying)
            bd.controlView.playerState.setImageResource(R.mipmap.ic_pause_narmal)
        else
            bd.controlView.playerState.setImageResource(R.mipmap.ic_play_narmal)
    }

    /**
     * With background play disabled, the player resumes together with the activity and the saved
     * play type is put back in the global config.
     */
    override fun onResume() {
        super.onResume()
        updatePlayerViewMode()
        if (GlobalPlayerConfig.PlayConfig.mEnablePlayBackground.not()) {
            bd.videoView.onResume()
            GlobalPlayerConfig.mCurrentPlayType = mCurrentPlayType
        }
    }

    /**
     * Pauses the player and saves the global play type only when background play is disabled;
     * otherwise playback continues off screen.
     */
    override fun onStop() {
        super.onStop()
        if (GlobalPlayerConfig.PlayConfig.mEnablePlayBackground.not()) {
            bd.videoView.onStop()
            mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 屏幕方向改变时调用
        updatePlayerViewMode()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When the player view's onKeyDown returns false, this returns false at once; the back key
        // then never reaches finishResult or the activity's own handling.
        if (bd.videoView.onKeyDown(keyCode, event).not()) {
            return false
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //这里处理返回键代码
            finishResult()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        updatePlayerViewMode()
    }

    override fun onDestroy() {
        // The player is released before the base class tears the activity down.
        bd.videoView.onDestroy()
        super.onDestroy()
    }


    /**
     * 根据屏幕方向更新播放器界面     */
    private fun updatePlayerViewMode() {
        // Portrait restores the control bar, title and status bar. Setting systemUiVisibility to
        // View.VISIBLE, which is 0, clears every system UI flag set for landscape.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            bd.controlView.root.visibility = View.VISIBLE
            bd.titleR.visibility = View.VISIBLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

            bd.videoView.systemUiVisibility = View.VISIBLE

        } else if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            //先隐藏自定义的底部的布局
            bd.controlView.root.visibility = View.GONE
            bd.titleR.visibility = View.GONE
            //全屏显示
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // Immersive sticky hides the status and navigation bars; a swipe shows them only
            // briefly, and the layout flags keep the video filling the whole screen.
            val option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            bd.videoView.systemUiVisibility = option
        }
    }

    /**
     * With isChangeData set, the possibly updated item goes back under "backItem" with result code
     * 100; otherwise the screen closes with no result.
     */
    private fun finishResult() {
        if (detailVM.isChangeData) {
            val intent = Intent()
            intent.putExtra("backItem", detailVM.detail as Serializable?)
            setResult(100, intent)
            finish()
        } else {

            finish()
        }
    }


    override fun getData() {
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.title_left -> finishResult()

            R.id.item_video_talk_num -> {
                // showNow commits the dialog synchronously, so its views exist before setTotalNum
                // and loadData run on it.
                bottomDialog.showNow(supportFragmentManager, "")
                bottomDialog.setTotalNum(detailVM.talkNum)
                bottomDialog.loadData(
                    detailVM.detail?.id!!,
                    detailVM.detail?.createUser.toString()
                )
            }

            R.id.player_state -> {
                bd.videoView.switchPlayerState()
            }

            R.id.item_video_share -> {
                sharePop!!.showAtLocation(bd.root, Gravity.BOTTOM, 0, 0)

            }

            R.id.screen_mode -> {
                // Toggles between the small layout and landscape; the resulting orientation change
                // then reaches updatePlayerViewMode through onConfigurationChanged.
                if (bd.videoView.getmCurrentScreenMode() == AliyunScreenMode.Small) {
                    bd.videoView.changedToLandForwardScape(true)
                } else {
                    bd.videoView.changedToPortrait(true)
                }
            }

            R.id.item_video_like_num -> {
                // A likeStatus of 1 removes the like stored under uuid; any other value sends a
                // new like payload built like the comment one.
                if (detailVM.likeStatus == 1) {
                    detailVM.delLike(detailVM.uuid, this)
                } else {
                    val map = mutableMapOf(
                        "relatedUser" to detailVM.detail?.createUser!!,
                        "praiseType" to Constans.VIDEO,
                        "relatedId" to detailVM.detail?.id!!,
                        "sysUserId" to TopUtils.queryUserId(),
                        "sysUserName" to ExtUtils.queryUserInfo(1)?.nickName + TopUtils.queryJOB()
                    )
                    detailVM.addLike(map, this)

                }
            }
        }
    }

    /**
     * In small mode the control bar and title follow the player's hide state; in fullscreen they
     * always stay hidden.
     */
    override fun onControlViewHide(isHide: Boolean) {
        if (bd.videoView.getmCurrentScreenMode() == AliyunScreenMode.Small) {
            bd.controlView.root.visibility = if (isHide) View.GONE else View.VISIBLE
            bd.titleR.visibility = if (isHide) View.GONE else View.VISIBLE

        } else { //全屏下

            bd.controlView.root.visibility = View.GONE
            bd.titleR.visibility = View.GONE
        }
    }

    /**
     * onProgress also sets progress from code with fromUser false, so only drags update the label
     * here. The actual seek waits for the finger to lift.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            if (bd.videoView.getmCurrentScreenMode() == AliyunScreenMode.Small) {
                bd.controlView.root.visibility = View.VISIBLE
                bd.titleR.visibility = View.VISIBLE
            } else {
                bd.controlView.root.visibility = View.GONE
                bd.titleR.visibility = View.GONE
            }
            bd.controlView.infoSmallPosition.text = TimeFormater.formatMs(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Progress is in milliseconds because max equals the duration, so it passes straight to
        // seekTo.
        bd.videoView.seekTo(seekBar!!.progress)
    }

    /**
     * Failed view-model calls are ignored, so the labels keep their previous values.
     */
    override fun error(errorCode: Int) {

    }

    /**
     * Dispatches on the call type set by the view model. Count labels show a fixed word instead of
     * a number when the count is zero or less.
     */
    override fun success(callType: Int) {
        if (callType == detailVM.CALLTYPEMYLIKE) {
            setLikeInfo()
        } else if (callType == detailVM.CALLTYPELIKENUM) {
            bd.controlView.itemVideoLikeNum.text =
                if (detailVM.likeNum <= 0) "点赞" else detailVM.likeNum.toString()
        } else if (callType == detailVM.CALLTYPETALKNUM) {
            bd.controlView.itemVideoTalkNum.text =
                if (detailVM.talkNum <= 0) "评论" else detailVM.talkNum.toString()
        } else if (callType == detailVM.CALLTYPETALKADD) {
            bd.controlView.itemVideoTalkNum.text =
                if (detailVM.talkNum <= 0) "评论" else detailVM.talkNum.toString()
            // uuid is passed as the new comment's id along with the saved text and updated total.
            bottomDialog.addMyTalk(
                detailVM.uuid,
                sendMessage,
                detailVM.talkNum
            )
        }
    }

    /**
     * A likeStatus of 0 shows the normal heart and any other value the pressed one, drawn above
     * the count text.
     */
    private fun setLikeInfo() {
        val drawable =
            if (detailVM.likeStatus == 0) {
                resources.getDrawable(R.mipmap.ic_like_new_normal)
            } else {
                resources.getDrawable(R.mipmap.ic_like_new_press)
            }
        bd.controlView.itemVideoLikeNum.setCompoundDrawablesWithIntrinsicBounds(
            null,
            drawable,
            null,
            null
        )
        bd.controlView.itemVideoLikeNum.text =
            if (detailVM.likeNum <= 0) "点赞" else detailVM.likeNum.toString()
    }

    /**
     * The remaining tip-view callbacks are required by the listener interfaces but do nothing
     * here.
     */
    override fun onWait() {

    }

    override fun onStopPlay() {

    }

    override fun onReplay() {

    }

    override fun onContinuePlay() {

    }

    override fun onRefreshSts() {

    }
}
