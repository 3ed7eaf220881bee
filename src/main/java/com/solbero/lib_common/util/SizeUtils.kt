/*
 * Converts to pixels with the system display metrics and rounds by adding 0.5. For example, 10dp
 * at density 2.75 gives 27.5 + 0.5, so 28.
 */
package com.solbero.lib_common.util

import android.content.res.Resources

/**
 * dp / sp to pixels.
 */
object SizeUtils {
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun sp2px(sp: Float): Int = (sp * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
}
