/*
 * Wraps a spinner and a message in a rounded, semi-transparent panel. showDialog sets the text and
 * shows the dialog once; closeDialog hides it. Back presses are handed to the BroadListener, and
 * only code can close the dialog.
 */
package com.solbero.lib_common.widget

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.solbero.jybTeacher.listener.BroadListener

/**
 * Request progress dialog: a spinner and a message; the back key goes to the BroadListener.
 */
class MyLoadingDialog(private val act: Activity) : Dialog(act) {
    private val message = TextView(act).apply { setTextColor(Color.WHITE) }
    private var broadListener: BroadListener? = null

    init {
        // Neither the back key nor a touch outside dismisses the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // 16 dp in pixels, used as the padding on every side; half of it, 8 dp, is the corner
        // radius.
        val pad = (16 * act.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(act).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply { setColor(0xCC000000.toInt()); cornerRadius = pad / 2f }
            addView(ProgressBar(act))
            addView(message)
        })
        // The window background is transparent, so only the rounded panel is visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun setBroadListener(listener: BroadListener) {
        broadListener = listener
    }

    fun showDialog(msg: String) {
        message.text = msg
        // Nothing is shown once the activity is finishing; a call while the dialog is showing only
        // replaces the text.
        if (!act.isFinishing && !isShowing) show()
    }

    fun closeDialog() {
        if (isShowing) dismiss()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            broadListener?.ononKeyDown()
            // Returning true consumes the back key, whether or not a listener is set.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
