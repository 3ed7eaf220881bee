/*
 * Holds two Statis values, one for album and one for shortVideo.
 */
package com.solbero.lib_common.vewModel.bean

data class CenterStatisBean(val album: Statis, val shortVideo: Statis)
