/*
 * Holds one family member tied to a student, school and class; only normalHeadIC can be reassigned
 * after construction.
 */
package com.solbero.lib_common.vewModel.bean

data class Family(
    val bindStatus: String,
    val clazzId: String,
    val familyHeadImg: String,
    val familyName: String,
    val familyRels: FamilyRels,
    val familySex: String,
    val familyTelephone: String,
    val familyUserId: String,
    val id: String,
    var normalHeadIC: Int,
    val schoolId: String,
    val studentId: String
)
