package com.solbero.lib_common.vewModel.bean

import java.io.Serializable

/**
 * 热点展示类型
 */
data class HotspotShowStyle(
    val describe: String,
    val index: Int,
    val name: String
) : Serializable
