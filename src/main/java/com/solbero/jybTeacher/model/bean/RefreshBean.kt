/*
 * Immutable record of an access token and refresh token with their audit fields; every parameter
 * is required, since none has a default.
 */
package com.solbero.jybTeacher.model.bean

data class RefreshBean(
    val createTime: String,
    val createUser: String,
    val description: Any,
    val expireTime: String,
    val firmId: Any,
    val id: String,
    val refreshToken: String,
    val refreshValid: String,
    val remark: Any,
    val systemType: String,
    val token: String,
    val updateTime: String,
    val updateUser: String,
    val userId: String,
    val version: Int
)
