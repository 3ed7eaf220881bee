package com.solbero.lib_common.vewModel.bean

import java.io.Serializable

/**
 * The current user's own like of an item; uuid is what deleting the like needs.
 */
data class UserPraise(var uuid: String = "") : Serializable
