/*
 * Pairs a list of Family records with a PageBean value.
 */
package com.solbero.lib_common.vewModel.bean

data class FamilyBean(
    val page: PageBean,
    val list: List<Family>
)
