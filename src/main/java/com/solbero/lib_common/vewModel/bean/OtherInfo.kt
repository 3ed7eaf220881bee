/*
 * Data class bundling student, school and binding details into one serializable value.
 */
package com.solbero.lib_common.vewModel.bean

import java.io.Serializable

/**
 * Implementing Serializable lets instances pass through Java object serialization.
 */
data class OtherInfo(
    val stuHeadUrl: String,
    val studentName: String,
    val clazzName: String,
    val schoolName: String,
    val familyRels: String,
    val inviteId: String,
    val bindStatus: String
):Serializable
