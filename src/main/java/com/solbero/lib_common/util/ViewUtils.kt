package com.solbero.lib_common.util

import android.view.View
import android.view.ViewGroup

object ViewUtils {
    /** Sets the margins of a view whose layout params have margins. */
    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        val lp = v.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        lp.setMargins(l, t, r, b)
        v.requestLayout()
    }
}
