package com.solbero.lib_common.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.TextView

/**
 * "Get code" button: disabled while it counts down the seconds, then back to its text when the
 * listener agrees (or there is none).
 */
class CountDownTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {
    private var timer: CountDownTimer? = null
    private var listener: OnCountDownListener? = null
    private var normalText: CharSequence = ""

    fun setOnCountDownListener(listener: OnCountDownListener) {
        this.listener = listener
    }

    fun startCountDown(millis: Long) {
        if (timer == null) normalText = text
        timer?.cancel()
        isEnabled = false
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(left: Long) {
                text = "${(left + 999) / 1000}s后重新获取"
            }

            override fun onFinish() {
                timer = null
                if (listener?.onCountDownFinishState() != false) {
                    text = normalText
                    isEnabled = true
                }
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }

    interface OnCountDownListener {
        /** Called when the count ends; true puts the button back. */
        fun onCountDownFinishState(): Boolean
    }
}
