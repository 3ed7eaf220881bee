/*
 * Checks only the shape: "12345678901" matches, and a 12-digit string or one starting with 0 does
 * not.
 */
package com.solbero.lib_common.util

object RegexUtils {
    /** 11 digits starting with 1. */
    fun isMobileSimple(input: CharSequence): Boolean = Regex("^1\\d{10}$").matches(input)
}
