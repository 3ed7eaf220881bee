/*
 * Pairs a PageBean with a mutable Student list, and both are needed for Serializable to succeed.
 */
package com.solbero.lib_common.vewModel.bean

import java.io.Serializable

data class BBInfo(val page: PageBean, val list: MutableList<Student>): Serializable
