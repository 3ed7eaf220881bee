/*
 * Holds one cook book record, with its dishes, dates, review status and sharing fields, and serves
 * as a node in the adapter library's node lists; it is Serializable so it can be stored as a
 * whole.
 */
package com.solbero.lib_common.vewModel.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

/**
 * dishes is read-only, while dishesTemp is a separate mutable list; enableStatus and version
 * default to 0, and isEdit defaults to false.
 */
data class CookBook(
    val content: String? = null,
    val createInfo: String? = null,
    val createTime: String? = null,
    val createUser: String? = null,
    val description: String? = null,
    val dishes: List<Dishes>? = null,
    var dishesTemp: MutableList<Dishes>? = null,
    val enableStatus: Int = 0,
    var id: String? = null,
    // 提交日期字段 2021-02-24
    var recipesDate: String? = null,
    // 显示列表日期字段 2月24日 周三
    var recipesDateStr: String? = null,
    // 该菜谱的审核状态  1.2.3
    var recipesStatus: String? = null,
    // 学校：场景  班级： 场景/班级
    var recipesType: String? = null,
    var recipesTempType: String? = null,
    var remark: String? = null,
    var schoolId: String? = null,
    val updateInfo: String? = null,
    val updateTime: String? = null,
    val updateUser: String? = null,
    val version: Int = 0,
    // 用于区分是否需要编辑
    var isEdit: Boolean = false,
    val shareUrl: String? = null,
    val shareImg: String? = null
) : BaseNode(), Serializable {
    /**
     * The getter returns null on every read, so this node has no children and stays a leaf.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
