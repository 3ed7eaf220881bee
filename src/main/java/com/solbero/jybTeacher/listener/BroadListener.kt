/*
 * A single callback, named ononKeyDown, for a listener to implement.
 */
package com.solbero.jybTeacher.listener

interface BroadListener {
    fun ononKeyDown()
}
