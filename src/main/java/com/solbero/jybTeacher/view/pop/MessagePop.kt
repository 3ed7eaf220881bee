/*
 * A live-connection message prompt with left and right buttons that both call the caller's
 * listener. An up outside remove_view on any side dismisses it without calling that listener.
 */
package com.solbero.jybTeacher.view.pop

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.solbero.jybTeacher.R
import com.solbero.lib_common.base.BasePop

/**
 * PackageName :com.solbero.jybTeacher.view.pop
 * 直播连接消息弹出Pop
 *
 */
class MessagePop(ctx: Context,onclick: View.OnClickListener) : BasePop(ctx) {
    /**
     * content is looked up, but nothing in this class writes to it, so its text comes from the
     * layout.
     */
    private var content: TextView? = null
    private var confirm: TextView? = null
    private var cancel: TextView? = null
    init {
        val view: View = inflater.inflate(R.layout.pop_messag, null)

        mMenuView = view
        content = mMenuView.findViewById(R.id.content)
        confirm = mMenuView.findViewById(R.id.btn_right)
        cancel = mMenuView.findViewById(R.id.btn_left)
        // The safe calls skip the wiring if the layout lacks a button id.
        confirm?.setOnClickListener(onclick)
        cancel?.setOnClickListener(onclick)

        setContentView(mMenuView)

        // With remove_view spanning x 50 to 650, an up at x 700 dismisses the pop even when y is
        // inside.
        mMenuView.setOnTouchListener(View.OnTouchListener { v, event ->
            val top = mMenuView.findViewById<View>(R.id.remove_view).top
            val bottom = mMenuView.findViewById<View>(R.id.remove_view).bottom
            val left = mMenuView.findViewById<View>(R.id.remove_view).left
            val right = mMenuView.findViewById<View>(R.id.remove_view).right
            val x = event.x.toInt()
            val y = event.y.toInt()
            if (event.action == MotionEvent.ACTION_UP) {
                if (y < top) {
                    //点击区域不在 layout 内 关闭Pop
                    dismiss()
                }
                if (y > bottom) {
                    dismiss()
                }
                if (x < left) {
                    dismiss()
                }
                if (x > right) {
                    dismiss()
                }
            }
            true
        })

    }
}
