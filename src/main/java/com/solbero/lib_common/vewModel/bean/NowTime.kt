/*
 * Immutable data class holding a date string alongside numeric time values.
 */
package com.solbero.lib_common.vewModel.bean

/**
 * Nothing here checks that timeInMillis matches dateTime.
 */
data class NowTime(
    val dateTime: String,
    val format: String,
    val dayOfWeek: Int,
    val timeInMillis: Long
)
