/*
 * A single-method callback, stored by the player view's tips-back setter.
 */
package com.solbero.jybTeacher.wedget.aliPlayer.manager

interface OnTipsViewBackClickListener {
    fun onBackClick()
}
