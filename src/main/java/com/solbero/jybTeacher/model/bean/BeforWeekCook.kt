/*
 * Collapsible list node holding a title and its child nodes; each instance starts collapsed.
 */
package com.solbero.jybTeacher.model.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

data class BeforWeekCook(
    var copy:Boolean=true,
    var title:String?=null,
    var cNode:MutableList<BaseNode>?=null
):BaseExpandNode(),Serializable{
    init {
        isExpanded=false
    }
    /**
     * Returns cNode itself, so a null cNode means no children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = cNode
}
