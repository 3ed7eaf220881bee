package com.solbero.lib_common.vewModel.bean

/**
 * One page of messages with the count of unread ones.
 */
data class Message(val data: List<MessageBean>, val noReadNum: Int)
