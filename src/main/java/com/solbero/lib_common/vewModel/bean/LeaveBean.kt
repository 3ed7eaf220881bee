/*
 * Pairs paging info with one page of leave records from a list response.
 */
package com.solbero.lib_common.vewModel.bean

data class LeaveBean(
    val page: PageBean,//分页
    val list: List<ItemLeave>,//请假的列表

)
