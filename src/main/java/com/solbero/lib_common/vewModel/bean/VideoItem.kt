package com.solbero.lib_common.vewModel.bean

/**
 * A live-camera scene.
 */
data class VideoItem(val id: String, val scene: String?)
