package com.solbero.lib_common.vewModel.bean

import java.io.Serializable

/**
 * A pending leave item handed to StatisClassActivity as the "messageBean" extra; id is the message id.
 */
data class NoticeMessage(
    val id: String?,
    val clazzId: String? = null,
    val schoolId: String? = null,
    val clazzName: String? = null,
    val beginTime: String? = null
) : Serializable
