/*
 * Carries a begin and end date, a week date and an array of ids.
 */
package com.solbero.lib_common.vewModel.bean

data class CookPushBean(
    var beginDate: String? = null,
    var endDate: String? = null,
    var ids: Array<String>? = null,
    var weekDate: String? = null
)
