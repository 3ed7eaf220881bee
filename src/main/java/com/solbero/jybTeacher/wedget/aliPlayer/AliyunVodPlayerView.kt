/*
 * Puts the Aliyun player on a full-size SurfaceView inside a FrameLayout and keeps the player's
 * state in one Int. Player callbacks and the control methods write that state; switchPlayerState,
 * isPlaying and onStop read it. Each player callback updates the state first and then calls the
 * listener the screen registered. A source call stops the player and prepares it again. Once
 * prepared, playback starts on its own only if autoPlay is set; otherwise switchPlayerState starts
 * it. onStop and onResume work as a pair, and onDestroy releases the player.
 */
package com.solbero.jybTeacher.wedget.aliPlayer

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.solbero.jybTeacher.wedget.aliPlayer.manager.AliyunScreenMode
import com.solbero.jybTeacher.wedget.aliPlayer.manager.ControlView
import com.solbero.jybTeacher.wedget.aliPlayer.manager.OnTipsViewBackClickListener
import com.solbero.jybTeacher.wedget.aliPlayer.manager.TipsView

/**
 * A SurfaceView wrapping the Aliyun player: the source, play/pause, seek, full screen, replay and
 * the player's listeners. A tap on the view shows or hides the screen's controls.
 */
open class AliyunVodPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface NetConnectedListener {
        fun onReNetConnected(isReconnect: Boolean)
        fun onNetUnConnected()
    }

    interface OnFinishListener {
        fun onFinishClick()
    }

    interface OnPlayStateBtnClickListener {
        fun onPlayBtnClick(playerState: Int)
    }

    class MediaInfo(val duration: Int, val videoId: String?)

    /**
     * Protected so the live subclass can set its source on it.
     */
    protected val player = AliPlayerFactory.createAliPlayer(context)
    // The player's states: idle 0, prepared 2, started 3, paused 4, stopped 5, completion 6, error 7.
    private var state = 0
    /**
     * Read only when the player reports prepared.
     */
    private var autoPlay = false
    /**
     * Set by onStop only when the video was playing, so onResume restarts only in that case.
     */
    private var pausedByStop = false
    /**
     * Changed only by the two orientation methods; onKeyDown reads it.
     */
    private var screenMode = AliyunScreenMode.Small
    /**
     * Starts false, so the first tap reports the controls as hidden.
     */
    private var controlHidden = false

    private var preparedListener: IPlayer.OnPreparedListener? = null
    private var firstFrameListener: IPlayer.OnRenderingStartListener? = null
    private var completionListener: IPlayer.OnCompletionListener? = null
    private var errorListener: IPlayer.OnErrorListener? = null
    private var progressListener: ControlView.OnVideoPrograssListener? = null
    private var playStateListener: OnPlayStateBtnClickListener? = null
    private var controlHideListener: ControlView.OnControlViewHideListener? = null
    private var netListener: NetConnectedListener? = null
    private var finishListener: OnFinishListener? = null
    private var tipClickListener: TipsView.OnTipClickListener? = null
    private var tipsBackListener: OnTipsViewBackClickListener? = null

    init {
        val surface = SurfaceView(context)
        surface.holder.addCallback(object : SurfaceHolder.Callback {
            // The surface is attached when it is created and detached when it is destroyed, so the
            // player only renders to a surface that exists.
            override fun surfaceCreated(holder: SurfaceHolder) = player.setDisplay(holder)
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
            override fun surfaceDestroyed(holder: SurfaceHolder) = player.setDisplay(null)
        })
        addView(surface, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The state is set to 2 before the optional start, so start's 3 is the final state when
        // the listener runs.
        player.setOnPreparedListener {
            state = 2
            if (autoPlay) start()
            preparedListener?.onPrepared()
        }
        player.setOnRenderingStartListener { firstFrameListener?.onRenderingStart() }
        player.setOnCompletionListener {
            state = 6
            completionListener?.onCompletion()
        }
        player.setOnErrorListener {
            state = 7
            errorListener?.onError(it)
        }
        setOnClickListener {
            controlHidden = !controlHidden
            controlHideListener?.onControlViewHide(controlHidden)
        }
        // Clickable views turn focusable; the screen passes the keys to onKeyDown itself.
        isFocusable = false
    }

    fun setAutoPlay(autoPlay: Boolean) { this.autoPlay = autoPlay }
    fun setOnPreparedListener(l: IPlayer.OnPreparedListener) { preparedListener = l }
    fun setOnFirstFrameStartListener(l: IPlayer.OnRenderingStartListener) { firstFrameListener = l }
    fun setOnCompletionListener(l: IPlayer.OnCompletionListener) { completionListener = l }
    fun setOnErrorListener(l: IPlayer.OnErrorListener) { errorListener = l }
    fun setVideoProgressListener(l: ControlView.OnVideoPrograssListener) { progressListener = l }
    fun setOnPlayStateBtnClickListener(l: OnPlayStateBtnClickListener) { playStateListener = l }
    fun setOnControlViewHideListener(l: ControlView.OnControlViewHideListener) { controlHideListener = l }
    fun setNetConnectedListener(l: NetConnectedListener) { netListener = l }
    fun setOnFinishListener(l: OnFinishListener) { finishListener = l }
    fun setOnTipClickListener(l: TipsView.OnTipClickListener) { tipClickListener = l }
    fun setOnTipsViewBackClickListener(l: OnTipsViewBackClickListener) { tipsBackListener = l }

    /** The player keeps no native log here. */
    fun enableNativeLog() {}

    /** The network is taken as connected: nothing to watch. */
    fun startNetWatch() {}

    /** No cover is drawn over the surface. */
    fun setCoverUri(uri: String?) {}

    /**
     * Playback waits for the prepared callback and then follows autoPlay.
     */
    fun setLocalSource(source: UrlSource, previewTime: String) {
        player.setDataSource(source)
        prepare()
    }

    protected fun stop() {
        player.stop()
        state = 5
    }

    /**
     * Stopping first lets a new source or a replay begin from a fresh prepare. State 1 lasts until
     * the prepared callback sets 2, and neither switchPlayerState nor isPlaying acts on it.
     */
    protected fun prepare() {
        player.stop()
        state = 1
        player.prepare()
    }

    /**
     * Built on each read from the player's current duration; videoId is always null.
     */
    val mediaInfo: MediaInfo get() = MediaInfo(player.duration.toInt(), null)
    val isPlaying: Boolean get() = state == 3

    /**
     * Private: outside code starts playback through autoPlay, switchPlayerState or onResume.
     */
    private fun start() {
        player.start()
        state = 3
    }

    fun pause() {
        player.pause()
        // Only a playing player moves to paused. States 2 and 6 are kept, so switchPlayerState can
        // still start from them.
        if (state == 3) state = 4
    }

    /**
     * State 3 pauses, states 2, 4 and 6 start, and states 0, 1, 5 and 7 do nothing. The play-state
     * listener gets the state from before the toggle, for example 3 when the user has just paused;
     * the progress listener then gets the current position.
     */
    fun switchPlayerState() {
        val before = state
        when (state) {
            3 -> pause()
            2, 4, 6 -> start()
        }
        playStateListener?.onPlayBtnClick(before)
        progressListener?.onProgress(player.currentPosition.toInt())
    }

    /**
     * Reports the requested position right away, without waiting for the seek to finish.
     */
    fun seekTo(position: Int) {
        player.seekTo(position.toLong())
        progressListener?.onProgress(position)
    }

    /**
     * Replay and retry both go through prepare, so they restart from a stop and then follow
     * autoPlay.
     */
    fun rePlay() = prepare()

    fun reTry() = prepare()

    /**
     * The flag is cleared after use, so a second onResume does nothing.
     */
    fun onResume() {
        if (pausedByStop) start()
        pausedByStop = false
    }

    fun onStop() {
        // Read before pause turns state 3 into 4; this order is what lets onResume tell that the
        // video was playing.
        pausedByStop = state == 3
        pause()
    }

    fun onDestroy() {
        player.release()
        state = 0
    }

    fun getmCurrentScreenMode() = screenMode

    /**
     * Asks for landscape only when the context is an Activity; otherwise only the mode changes.
     */
    fun changedToLandForwardScape(fromPort: Boolean) {
        screenMode = AliyunScreenMode.Full
        (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    fun changedToPortrait(fromPort: Boolean) {
        screenMode = AliyunScreenMode.Small
        (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /** Back in full screen returns to portrait and reports the key as not for the screen. */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every other key, including Back in small mode, returns true and does nothing else.
        if (keyCode == KeyEvent.KEYCODE_BACK && screenMode == AliyunScreenMode.Full) {
            changedToPortrait(true)
            return false
        }
        return true
    }
}
