/*
 * Serializable value for one leave request, pairing student, class and requester details with the
 * leave's time span and reason.
 */
package com.solbero.lib_common.vewModel.bean

import java.io.Serializable

/**
 * readStatus is the only var, so read state can change in place; leaveDay is a Double, allowing
 * fractional days.
 */
data class ItemLeave(
    val id: String,
    val leaveType: MessageType,
    val beginTime: String,
    val endTime: String,
    val createTime: String,
    val leaveDay: Double,
    val reason: String,
    val schoolId: String,
    val clazzId: String,
    val studentId: String,
    val studentName: String,
    val clazzName: String,
    val createUser: String,
    val createUserName: String,
    val familyRel: String,
    val mobile: String,
    val headImg: String,
    val sex: Int,
    var readStatus: Int,
    val sysCodeSickId: Any
) : Serializable
