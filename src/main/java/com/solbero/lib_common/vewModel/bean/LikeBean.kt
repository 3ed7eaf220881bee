/*
 * Pairs paging info with one page of like records, in the same shape as LeaveBean.
 */
package com.solbero.lib_common.vewModel.bean

data class LikeBean(
    val page: PageBean,
    val list: List<ItemLike>
)
