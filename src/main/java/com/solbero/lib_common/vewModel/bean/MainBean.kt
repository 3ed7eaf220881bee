/*
 * Groups one page of list items with its page data and banners.
 */
package com.solbero.lib_common.vewModel.bean

data class MainBean(
    val list: List<MainItemBean>,
    val page: PageBean,
    val banners: List<MainItemBean>
)
