package com.solbero.lib_common.vewModel.bean

import java.io.Serializable

/**
 * A comment shown under an album item.
 */
data class Comments(
    var userName: String? = null,
    var userId: String? = null,
    var comment: String? = null
) : Serializable
