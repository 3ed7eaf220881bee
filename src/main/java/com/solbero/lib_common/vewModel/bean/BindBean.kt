/*
 * Groups a Student list and an Employees list, both mutable and non-null.
 */
package com.solbero.lib_common.vewModel.bean

data class BindBean(val students: MutableList<Student>, val employees: MutableList<Employees>)
