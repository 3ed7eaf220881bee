package com.solbero.lib_common.util

import android.widget.ImageView

/**
 * Setters the binding classes call.
 */
object BindingAdapters {
    @JvmStatic
    fun setSrc(view: ImageView, resId: Int) = view.setImageResource(resId)
}
