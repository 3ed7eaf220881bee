/*
 * Returns true only when the id is non-null and equals the current user id.
 */
package com.solbero.jybTeacher.common

import com.solbero.lib_common.common.TopUtils

object CommonUtil {
    fun check(id: String?):Boolean {
        id ?: return false
        return if (id == TopUtils.queryUserId()){
            true
        }else false
    }
}
