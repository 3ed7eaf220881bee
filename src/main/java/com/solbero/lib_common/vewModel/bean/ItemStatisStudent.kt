package com.solbero.lib_common.vewModel.bean

/**
 * A pupil's attendance: attType "leave", "absence" or normal; extraType (null for personal leave)
 * names the kind of sick leave.
 */
data class ItemStatisStudent(
    val header: String?,
    val name: String?,
    val attType: String?,
    val extraType: ExtraType?,
    val reason: String?
)
