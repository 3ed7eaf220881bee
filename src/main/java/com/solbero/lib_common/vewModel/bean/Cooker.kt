package com.solbero.lib_common.vewModel.bean

// 下发成功的厨师
data class Cooker(
    val expireDate: String,
    val flowUrl: String,
    val id: String,
    val startTime: String,
    val stopTime: String
)
