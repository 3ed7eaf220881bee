package com.solbero.lib_common.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Short toasts on the main thread; after init(true) a new toast cancels the one still showing.
 */
object ToastUtils {
    private var cancelPrevious = false
    private var last: Toast? = null

    @JvmStatic
    fun init(cancelPrevious: Boolean) {
        this.cancelPrevious = cancelPrevious
    }

    @JvmStatic
    fun showShortToast(text: CharSequence?) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { showShortToast(text) }
            return
        }
        if (cancelPrevious) last?.cancel()
        last = Toast.makeText(Utils.getContext(), text ?: "", Toast.LENGTH_SHORT).apply { show() }
    }
}
