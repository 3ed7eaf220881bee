/*
 * Immutable pair of an Int ic and a String name, both defaulted.
 */
package com.solbero.jybTeacher.model.bean

data class FloatItem(
    val ic: Int = 0,
    val name: String = ""
)
