package com.solbero.jybTeacher.wedget.aliPlayer.manager

/** The callbacks of the player's tips (error, retry, replay) buttons. */
class TipsView {
    interface OnTipClickListener {
        fun onContinuePlay()
        fun onStopPlay()
        fun onRetryPlay(errorCode: Int)
        fun onReplay()
        fun onRefreshSts()
        fun onWait()
        fun onExit()
    }
}
