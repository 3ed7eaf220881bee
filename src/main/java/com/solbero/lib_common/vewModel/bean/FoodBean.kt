/*
 * Describes one dish for a school, with creation and update audit fields, and a mutable isCheck
 * flag that starts false.
 */
package com.solbero.lib_common.vewModel.bean

import java.io.Serializable

/**
 * Every property has a default, so it can be built with no arguments; nullable strings default to
 * empty rather than null.
 */
data class FoodBean(
    val createInfo:  String?="",
    val createTime: String?="",
    val createUser: String?="",
    val description: String?="",
    var dishesImg: String?="",
    val dishesImgUrl: String?="",
    var dishesName: String="",
    var dishesType: String?="",
    var dishesWeight: Int=0,
    val enableStatus: Int=0,
    val id: String?="",
    val remark: String?="",
    val schoolId: String?="",
    val updateInfo: String?="",
    val updateTime: String?="",
    val updateUser: String?="",
    val version: Int=0,
    var isCheck:Boolean=false
):Serializable
