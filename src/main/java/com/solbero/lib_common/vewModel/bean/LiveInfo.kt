/*
 * Holds one live stream's settings: its stream URLs, morning and afternoon open times, open days
 * and prompt text.
 */
package com.solbero.lib_common.vewModel.bean

data class LiveInfo(
    val amOpenEndTime: String,
    val amOpenStartTime: String,
    val cameraType: Any,
    val clazzId: Any,
    val deviceName: String,
    val expireDate: String,
    val openDays: List<String>,
    val flowId: String,
    val flowProtocol: String,
    val flowUrl: String,
    val flvUrl: String,
    val hlsUrl: String,
    val id: String,
    val coverUrl:String,  //默认图地址
    val openDayText: String,
    var pmOpenEndTime: String,
    var pmOpenStartTime: String,
    val schoolId: String,
    val startTime: Any,
    val stopTime: Any,
    val promptText: String,
    var isOpen: Boolean
)
