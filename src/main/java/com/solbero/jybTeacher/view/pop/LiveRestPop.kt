/*
 * A two-button prompt for a live-broadcast rest. Both buttons report to one caller listener, and
 * an up outside reset_view on any of its four sides dismisses the pop without calling that
 * listener.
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
 * 直播休息弹出Pop
 *
 */
class LiveRestPop(ctx : Context,click : View.OnClickListener) : BasePop(ctx) {
    private var btnLeft : TextView
    private var btnRight : TextView
    init {
        val itemView =inflater.inflate(R.layout.pop_live_rest,null)
        mMenuView = itemView

        btnLeft = mMenuView.findViewById(R.id.rest_btn_left)
        btnRight = mMenuView.findViewById(R.id.rest_btn_right)

        setContentView(mMenuView)
        // The listener receives clicks from either button and must tell them apart by view id.
        btnLeft.setOnClickListener(click)
        btnRight.setOnClickListener(click)

        // Each bound is tested on its own, so a point left of reset_view dismisses the pop even
        // when y is inside. Returning true keeps the gesture, so ACTION_UP arrives.
        mMenuView.setOnTouchListener(View.OnTouchListener { v, event ->
            val top = mMenuView.findViewById<View>(R.id.reset_view).top
            val bottom = mMenuView.findViewById<View>(R.id.reset_view).bottom
            val left = mMenuView.findViewById<View>(R.id.reset_view).left
            val right = mMenuView.findViewById<View>(R.id.reset_view).right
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
