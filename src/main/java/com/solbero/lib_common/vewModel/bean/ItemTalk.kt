package com.solbero.lib_common.vewModel.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A comment (type 0) or a reply (type 1). Replies hang under their comment through cNode;
 * offsetId is the cursor of the next reply page.
 */
class ItemTalk : BaseExpandNode() {
    var uuid: String = ""
    var sysUserId: String = ""
    var sysUserName: String = ""
    var userPortait: String = ""
    var comment: String = ""
    var createTime: String = ""
    var type: Int = 0
    var offsetId: String = ""
    var cNode: MutableList<BaseNode>? = null
    var recPage: PageBean? = null
    var recComments: MutableList<ItemTalk>? = null

    /** Same flag as isExpanded, for callers that name it expanded. */
    var expanded: Boolean
        @JvmName("getExpandedFlag") get() = isExpanded
        @JvmName("setExpandedFlag") set(value) { isExpanded = value }

    override val childNode: MutableList<BaseNode>?
        get() = cNode
}
