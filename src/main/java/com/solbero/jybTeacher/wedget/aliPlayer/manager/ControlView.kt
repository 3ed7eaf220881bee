package com.solbero.jybTeacher.wedget.aliPlayer.manager

/** The player's control callbacks; the controls themselves are the screen's own layout. */
class ControlView {
    interface OnVideoPrograssListener {
        fun onProgress(currentPosition: Int)
    }

    interface OnControlViewHideListener {
        fun onControlViewHide(isHide: Boolean)
    }
}
