/*
 * Pairs paging details with the talk items for that page.
 */
package com.solbero.lib_common.vewModel.bean

data class TalkBean(
    val page: PageBean,
    val list: List<ItemTalk>
)
