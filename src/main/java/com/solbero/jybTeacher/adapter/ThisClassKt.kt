/*
 * A top-level function, compiled into a Java class named ThisClassKt.
 */
@file:JvmName("ThisClassKt")

package com.solbero.jybTeacher.adapter

fun setThis(c :ThisClass){
    when(c){
        is MyClassI -> {
            1
        }
    }
}
