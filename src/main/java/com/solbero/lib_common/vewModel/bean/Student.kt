/*
 * Holds one student's record for a node-tree list adapter; every field has a default, so it can be
 * built empty, and it is Serializable.
 */
package com.solbero.lib_common.vewModel.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.solbero.lib_common.R
import java.io.Serializable

data class Student(
        var bindStatus: String = "",
        var birthTime: String = "",
        var clazzId: String = "",
        var clazzName: String = "",
        val contacts: String = "",
        val familyUserId: String = "",
        val id: String = "",
        var name: String = "",
        var schoolId: String = "",
        val schoolName: String = "",
        val contactNum: Int = 0,
        var sex: Int = 1,//1:男，2:女
        var icSex: Int = R.mipmap.ic_sex_man,
        var normalHeadIC:Int = R.mipmap.ic_bb_boy,
        var gradeLabel: String = "",
        val stuStatus: String = "",
        val studentId: String = "",
        var headerImg:String = "",
        var familyPhone: String = "",
) : BaseNode(), Serializable {
        /**
         * Returning null children makes each student a leaf node that never expands.
         */
        override val childNode: MutableList<BaseNode>?
                get() = null
}
