/*
 * Immutable record of one praise, tying a user's name, portrait and sign to a related id.
 */
package com.solbero.lib_common.vewModel.bean

/**
 * Unlike the other beans shown, it does not implement Serializable.
 */
data class ItemLike(
    val uuid: String,
    val createTime: String,
    val updateTime: String,
    val createUser: String,
    val updateUser: String,
    val relatedId: String,
    val praiseType: String,
    val sysUserId: String,
    val sysUserName: String,
    val userPortait: String,
    val personSign: String
)
