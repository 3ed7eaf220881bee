package com.solbero.lib_common.common

/**
 * View model → screen result callback; callType tells the results of one view model apart.
 */
interface DataCallBack {
    fun success(callType: Int = 0)
    fun error(i: Int)
}
