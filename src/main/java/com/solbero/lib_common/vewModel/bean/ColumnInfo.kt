/*
 * Pairs a column id with its name, both empty by default.
 */
package com.solbero.lib_common.vewModel.bean

import java.io.Serializable

data class ColumnInfo(
    val columnId: String = "",
    val columnName: String = ""
):Serializable
