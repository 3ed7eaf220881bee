package com.solbero.lib_common.vewModel.bean

/**
 * A reply under a comment.
 */
data class Content(
    val uuid: String,
    val userPortait: String?,
    val sysUserName: String?,
    val createTime: String,
    val comment: String?
)
