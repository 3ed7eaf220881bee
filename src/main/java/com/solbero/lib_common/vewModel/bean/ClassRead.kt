/*
 * Holds one class's read status for a notice, with reader and unread counts, and can be written
 * with Java serialization.
 */
package com.solbero.lib_common.vewModel.bean

import java.io.Serializable

data class ClassRead(
    val clazzId: String,
    val countReader: Int,
    val countUnread: Int,
    val createTime: String,
    val createUser: String,
    val description: Any,
    val enableStatus: Int,
    val estReceiver: Int,
    val id: String,
    val msgType: String,
    val noticeId: String,
    val noticeType: String,
    val remark: Any,
    val schoolId: String,
    val studentId: Any,
    val updateTime: Any,
    val updateUser: Any,
    val version: Int,
    val clazzName: String,
    val allRead: Boolean
) : Serializable
