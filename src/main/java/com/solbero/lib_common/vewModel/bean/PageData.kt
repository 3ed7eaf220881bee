package com.solbero.lib_common.vewModel.bean

/**
 * One page of replies under a comment.
 */
data class PageData(val content: List<Content>, val totalElements: Int)
