/*
 * Screen height in pixels, from the display metrics of Utils.getContext().
 */
package com.solbero.lib_common.util

object ScreenUtils {
    fun getScreenHeight(): Int = Utils.getContext().resources.displayMetrics.heightPixels
}
