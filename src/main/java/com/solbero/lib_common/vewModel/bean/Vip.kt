/*
 * Serializable record of a school's VIP effect and expiry time strings.
 */
package com.solbero.lib_common.vewModel.bean

import java.io.Serializable

data class Vip(
    val schoolId: String,
    val effectTime: String,
    val expireTime: String,
) : Serializable
