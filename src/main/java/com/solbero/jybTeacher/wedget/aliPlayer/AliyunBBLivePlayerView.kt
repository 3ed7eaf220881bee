package com.solbero.jybTeacher.wedget.aliPlayer

import android.content.Context
import android.util.AttributeSet
import com.aliyun.player.source.LiveSts

/** The live-camera player: the VOD view playing a live stream. */
class AliyunBBLivePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AliyunVodPlayerView(context, attrs) {

    interface NetConnectedListener : AliyunVodPlayerView.NetConnectedListener

    interface OnFinishListener : AliyunVodPlayerView.OnFinishListener

    /** An empty url stops the stream. */
    fun setLiveSource(source: LiveSts, previewTime: String) {
        player.setDataSource(source)
        if (source.url.isNullOrEmpty()) stop() else prepare()
    }
}
