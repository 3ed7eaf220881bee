/*
 * Response envelope with nullable data, code and msg; RESULT equals the data property's name.
 */
package com.solbero.lib_common.base

data class HttpResult<T>(
    var data: T? = null,
    var code: Int? = null, var msg: String? = null
) {
    companion object {
        const val RESULT: String = "data"
    }
}
