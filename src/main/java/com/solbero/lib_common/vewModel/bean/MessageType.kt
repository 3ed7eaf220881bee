package com.solbero.lib_common.vewModel.bean

import java.io.Serializable

/**
 * A typed code such as a message's kind ("comment", "like", "leave") or a leave's kind.
 */
data class MessageType(val index: Int, val name: String, val describe: String) : Serializable
