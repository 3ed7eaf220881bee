/*
 * Pairs one code value with the id and name of its code type.
 */
package com.solbero.lib_common.vewModel.bean

/**
 * All five string fields are required and non-null.
 */
data class ExtraType(
    val codeInfoId: String,
    val codeInfoName: String,
    val codeInfoValue: String,
    val codeTypeId: String,
    val codeTypeName: String
)
