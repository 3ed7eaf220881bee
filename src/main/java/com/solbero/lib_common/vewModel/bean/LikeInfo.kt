/*
 * Immutable record of one praise, linking a system user to the related record by relatedId.
 */
package com.solbero.lib_common.vewModel.bean

data class LikeInfo(
    val _class: String,
    val clazzId: String,
    val id: String,
    val praiseType: String,
    val relatedId: String, //点赞关联的记录id
    val schoolId: String,
    val sysUserId: String,
    val sysUserName: String,
    val uuid: String
)
