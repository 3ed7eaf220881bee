/*
 * Data class describing one page of a paged result.
 */
package com.solbero.lib_common.vewModel.bean

/**
 * Only totalNum is mutable, so changing it also changes equals and hashCode.
 */
data class PageBean(val pageNo:Int,val pageSize:Int,var totalNum:Int,val totalPage:Int)
