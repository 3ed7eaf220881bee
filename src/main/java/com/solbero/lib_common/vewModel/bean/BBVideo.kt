/*
 * Bundles one page of ItemVideo entries with live URLs, LiveInfo records and a NowTime.
 */
package com.solbero.lib_common.vewModel.bean

data class BBVideo(val page: PageBean, val liveUrls: MutableList<String>, val list: MutableList<ItemVideo>, val liveInfos: List<LiveInfo>, val currentTime: NowTime)
