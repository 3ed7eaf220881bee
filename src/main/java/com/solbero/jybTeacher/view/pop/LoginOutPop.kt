/*
 * A logout confirmation whose sure and cancel buttons go to one caller listener. An up above or
 * below pop_loginOut_L dismisses it.
 */
package com.solbero.jybTeacher.view.pop

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.solbero.jybTeacher.R
import com.solbero.lib_common.base.BasePop

/**
 * 登录注销的Pop
 *
 */
class LoginOutPop(ctx : Context, click : View.OnClickListener) : BasePop(ctx) {

    private lateinit var sure : TextView
    private lateinit var cancel : TextView


    init {
        val view = inflater.inflate(R.layout.pop_login_out,null)
        mMenuView = view

        sure = mMenuView.findViewById(R.id.pop_loginOut_sure)
        cancel = mMenuView.findViewById(R.id.pop_loginOut_cancel)

        sure.setOnClickListener(click)
        cancel.setOnClickListener(click)

        setContentView(mMenuView)

        // Only the vertical bounds are tested, so a tap beside the box at a height within it
        // leaves the pop open. Returning true keeps the gesture, so ACTION_UP arrives.
        mMenuView.setOnTouchListener(View.OnTouchListener { v, event ->
            val top = mMenuView.findViewById<View>(R.id.pop_loginOut_L).top
            val bottom = mMenuView.findViewById<View>(R.id.pop_loginOut_L).bottom
            val y = event.y.toInt()
            if (event.action == MotionEvent.ACTION_UP) {
                if (y < top) {
                    //点击区域不在 layout 内 关闭Pop
                    dismiss()
                }
                if (y > bottom) {
                    dismiss()
                }
            }
            true
        })

    }
}
