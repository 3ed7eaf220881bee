/*
 * Decides emptiness by runtime type.
 */
package com.solbero.lib_common.util

/**
 * Null or empty (text, collection, map, array) checks.
 */
object EmptyUtils {
    @JvmStatic
    fun isEmpty(o: Any?): Boolean = when (o) {
        // Primitive arrays such as IntArray are not Array<*>, so the last branch measures them by
        // reflection. Any other object counts as non-empty.
        null -> true
        is CharSequence -> o.isEmpty()
        is Collection<*> -> o.isEmpty()
        is Map<*, *> -> o.isEmpty()
        is Array<*> -> o.isEmpty()
        else -> o.javaClass.isArray && java.lang.reflect.Array.getLength(o) == 0
    }

    @JvmStatic
    fun isNotEmpty(o: Any?): Boolean = !isEmpty(o)
}
