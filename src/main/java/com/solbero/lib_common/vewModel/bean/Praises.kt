package com.solbero.lib_common.vewModel.bean

import java.io.Serializable

/**
 * Who liked an album item.
 */
data class Praises(var userId: String? = null, var userName: String? = null) : Serializable
