package com.solbero.lib_common.vewModel.bean

/**
 * The pupils of a class with their attendance on one day.
 */
data class StatisStudent(val page: PageBean?, val list: List<ItemStatisStudent>?)
