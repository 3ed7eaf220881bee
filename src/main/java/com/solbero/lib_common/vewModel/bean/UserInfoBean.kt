/*
 * Groups a user's profile with employee, VIP and school lists; schoolIds, subjectRels and
 * tteacherInfo stay untyped as Any.
 */
package com.solbero.lib_common.vewModel.bean

import com.solbero.lib_db.bean.School
import java.io.Serializable

data class UserInfoBean(
        val schoolIds: Any,
        val subjectRels: Any,
        val employees: List<Employees>,
        val tteacherInfo: Any,
        //用户信息
        val user: MUser,
        val userVips: List<Vip>,
        val schoolInfos: List<School>
) : Serializable
