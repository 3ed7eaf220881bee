package com.solbero.lib_common.util

import com.solbero.lib_common.base.BaseApplication
import java.util.UUID

object PhoneUtils {
    /** This install's device id: a UUID made once and kept in BaseApplication.sp. */
    @JvmStatic
    fun getphoneUUID(): String {
        var id = BaseApplication.sp.getString("deviceUUID", "")
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "")
            BaseApplication.sp.putString("deviceUUID", id)
        }
        return id
    }
}
