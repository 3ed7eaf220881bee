/*
 * Holds one user's profile as a data class, so equals, hashCode, copy and toString are all built
 * from these constructor fields.
 */
package com.solbero.lib_common.vewModel.bean

import java.io.Serializable

/**
 * Only the five var fields can be changed in place; fields typed Any accept any non-null value,
 * and Java serialization fails unless each stored value is itself serializable.
 */
data class MUser(
    val addType: Any,
    val certNo: Any,
    val certType: Any,
    val createTime: String,
    val createUserId: Any,
    val education: Any,
    val email: Any,
    val emergencyMobile: Any,
    val emergencyName: Any,
    val fallback: Boolean,
    val firmId: String,
    val id: String,
    // 居住地址
    var liveAdress: String,
    val mobile: String,
    val nickName: String,
    val password: String,
    val rejectRemark: Any,
    val roleId: Any,
    val roleIdList: Any,
    val roleName: Any,
    val salt: String,
    val status: String,
    val systemType: Any,
    // 用户生日
    var userBirthday: String,
    // 用户头像地址
    val userHeadPortait: String,
    val userNo: Any,
    // 用户性别
    var userSex: String,
    val userType: String,
    // 用户昵称
    var username: String,
    // 用户个性签名
    var personSign: String
): Serializable
