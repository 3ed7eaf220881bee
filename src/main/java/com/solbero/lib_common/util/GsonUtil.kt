package com.solbero.lib_common.util

import com.google.gson.Gson

object GsonUtil {
    private val gson = Gson()

    /** Converts (deep-copies) src into a cls through JSON. */
    fun <T> modelA2B(src: Any?, cls: Class<T>): T = gson.fromJson(gson.toJson(src), cls)
}
