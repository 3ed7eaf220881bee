/*
 * Holds offset paging state, a total count and a MessageNum payload.
 */
package com.solbero.lib_common.vewModel.bean

data class Attach(val curOffset: String, val direction: String, val totalNum: Int, val hasNext: String, val nextOffset: String, val attach: MessageNum)
