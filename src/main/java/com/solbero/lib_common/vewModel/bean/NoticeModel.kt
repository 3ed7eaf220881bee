package com.solbero.lib_common.vewModel.bean

/**
 * A notice template: shading and edge are colour strings such as "#RRGGBB".
 */
data class NoticeModel(
    val id: String,
    val templateName: String?,
    val background: String?,
    val shading: String,
    val edge: String
)
