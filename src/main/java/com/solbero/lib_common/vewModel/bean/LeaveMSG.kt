/*
 * Holds one leave request: its start and end times, type, reason, and the student, class and
 * school it belongs to.
 */
package com.solbero.lib_common.vewModel.bean

data class LeaveMSG(
    val beginTime: String,//开始时间
    val clazzId: String,
    val endTime: String,// 结束时间
    val id: String,//请假的id
    val leaveDay: Any,
    val leaveType: FamilyRels,//请假类型
    val reason: String,//原因
    val schoolId: String,
    val studentId: String,
    val sysCodeSickId: Any,
    val clazzName: String //班级名
)
