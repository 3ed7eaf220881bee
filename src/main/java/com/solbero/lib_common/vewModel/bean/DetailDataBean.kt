/*
 * Holds five read-only values; as a plain class it compares by reference, not by content.
 */
package com.solbero.lib_common.vewModel.bean

class DetailDataBean(
    val child: String,
    val headPortrait: String,
    val id: String,
    val userName: String,
    val viewNum: Int
) {
}
