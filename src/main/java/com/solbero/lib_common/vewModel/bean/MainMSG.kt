package com.solbero.lib_common.vewModel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A pending item on the home page: itemType 1 is a notice's read progress, 2 a leave request.
 */
data class MainMSG(
    val id: String,
    val messageId: String,
    val title: String?,
    val unRead: Int,
    val allRead: Int,
    val sendUserName: String?,
    override val itemType: Int
) : MultiItemEntity
