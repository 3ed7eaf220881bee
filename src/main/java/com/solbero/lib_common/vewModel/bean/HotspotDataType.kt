/*
 * Serializable value holding a hotspot data type's index, name and description.
 */
package com.solbero.lib_common.vewModel.bean

import java.io.Serializable

data class HotspotDataType (
    val describe: String,
    val index: Int,
    val name: String
) : Serializable
