/*
 * Describes one dish; every field is nullable and defaults to null, so an empty instance is valid.
 */
package com.solbero.lib_common.vewModel.bean

import java.io.Serializable

/**
 * Only id and dishesImg are var, so they can be changed after construction.
 */
data class Dishes(
    var id: String? = null,
    var dishesImg: String? = null,
    val dishesImgUrl: String? = null, // 菜名图片url
    val dishesName: String? = null, //  菜名
    val dishesType: String? = null, //  菜品类型
    val dishesWeight: String? = null
) : Serializable
