package com.solbero.lib_common.vewModel.bean

/**
 * One page of notices.
 */
data class NoticeBean(val page: PageBean, val list: List<ItemNotice>)
