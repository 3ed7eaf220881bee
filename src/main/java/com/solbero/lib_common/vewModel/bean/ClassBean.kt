/*
 * A titled, Serializable group of ClassItem children with mutable check state.
 */
package com.solbero.lib_common.vewModel.bean

import java.io.Serializable

/**
 * checkItem starts at -1, below any valid index, and listChild may be null.
 */
data class ClassBean(var title: String = "", var listChild: MutableList<ClassItem>? = null,
                     var check: Boolean = false, var checkItem: Int = -1): Serializable
