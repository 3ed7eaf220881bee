package com.solbero.jybTeacher.wedget.aliPlayer.manager

import android.app.Activity
import android.os.Bundle
import com.solbero.jybTeacher.wedget.aliPlayer.AliyunVodPlayerView

object GlobalPlayerConfigSet {
    /** Nothing is saved per instance: the play type is the shared one. */
    fun restoreSaveInstance(savedInstanceState: Bundle?): GlobalPlayerConfig.PlayType =
        GlobalPlayerConfig.mCurrentPlayType

    /** The player has no settings beyond what the view sets; the screen stays on while it plays. */
    fun initPlayerConfig(playerView: AliyunVodPlayerView, activity: Activity) {
        playerView.keepScreenOn = true
    }
}
