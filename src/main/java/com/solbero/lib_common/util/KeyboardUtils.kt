/*
 * Keyboard helpers. A touch handler can test a touch with isShouldHideKeyboard and then call
 * hideSoftInput.
 */
package com.solbero.lib_common.util

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {
    /** True when v is a text field and the touch ev lies outside it. */
    fun isShouldHideKeyboard(v: View?, ev: MotionEvent): Boolean {
        if (v !is EditText) return false
        val l = IntArray(2)
        v.getLocationInWindow(l)
        // Example: a field at window position (100, 200), 300 wide and 80 high, with a touch at x
        // 50, y 230. Since 50 < 100, the result is true.
        return ev.x < l[0] || ev.x > l[0] + v.width || ev.y < l[1] || ev.y > l[1] + v.height
    }

    fun hideSoftInput(act: Activity) {
        // Falls back to the decor view when nothing has focus, so there is always a window token
        // to pass.
        val view = act.currentFocus ?: act.window.decorView
        val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
