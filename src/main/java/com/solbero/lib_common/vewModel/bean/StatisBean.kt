package com.solbero.lib_common.vewModel.bean

import java.io.Serializable

/**
 * A class's attendance on one day; signInTime starts with "yyyy-MM-dd".
 */
data class StatisBean(
    val classId: String,
    var className: String?,
    val classTotal: Int,
    val noShowNum: Int,
    val sickNum: Int,
    val thingNum: Int,
    val clockInNum: Int,
    val signInTime: String
) : Serializable
