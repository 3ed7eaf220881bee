/*
 * Pairs a page descriptor with the video items on that page.
 */
package com.solbero.lib_common.vewModel.bean

data class VideoTitle(val page: PageBean, val list: List<VideoItem>)
