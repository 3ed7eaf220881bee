/*
 * Class entry for an expandable tree list that starts collapsed; its children are read from cNode,
 * so a null cNode gives no child rows.
 */
package com.solbero.lib_common.vewModel.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

data class ClassItem(
    var pSchoolId: String = "",
    var gradeLabel: String = "",
    var cNode: MutableList<BaseNode>? = null,
    var clazzId: String = "", //班级id
    var clazzName: String = "",
    var ic: Int = 0,
    var studentNum: Int = 0,
    var clazzImgUrl: String ? = null,
    var check: Boolean = false) : BaseExpandNode(), Serializable {
    init {
        isExpanded = false
    }

    /**
     * Returns cNode itself, so changing that list changes the children shown.
     */
    override val childNode: MutableList<BaseNode>?
        get() = cNode
}
