/*
 * Pairs the current comment with a page of data; not Serializable.
 */
package com.solbero.lib_common.vewModel.bean

data class CommentDetail(
    val nowComment: NowComment,
    val pageData: PageData
)
