/*
 * Holds one employee record with role, school, contact and class data as non-null read-only
 * properties.
 */
package com.solbero.lib_common.vewModel.bean

import com.solbero.lib_db.bean.Clazz
import java.io.Serializable

/**
 * Nothing here keeps classNames, clazzIds and clazzes aligned; Java serialization of this object
 * also needs Clazz to be Serializable.
 */
data class Employees(
    val id: String,
    val roleId: String,
    val schoolId: String,
    val schoolName: String,
    val mobile: String,
    val jobStatus: String,
    val classNames: List<String>,
    val allowLoginPC: String,
    val title: String,
    val userId: String,
    val clazzIds: List<String>,
    val sysAllow: List<String>,
    val roleName: String,
    val name: String,
    val headPortraitUrl: String,
    val clazzes: List<Clazz>
) : Serializable
