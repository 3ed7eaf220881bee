package com.solbero.jybTeacher.wedget.aliPlayer.manager

/** Player settings shared by the player screens. */
object GlobalPlayerConfig {
    enum class PlayType { URL }

    var mUrlPath: String? = null
    var mCurrentPlayType = PlayType.URL

    object PlayConfig {
        var mEnablePlayBackground = false
    }
}
