/*
 * A confirm/cancel dialog with an optional message. Both buttons share the caller's listener,
 * which tells them apart by view id, and an up outside common_pop_hint_L on any side dismisses it.
 * The class is open for subclassing.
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
 * 提示框的Pop
 *
 */
open class HintPop(context: Context, contentStr: String,onClick : View.OnClickListener) : BasePop(context) {
    private var tv_sure: TextView
    private var tv_cancel: TextView
    private var tv_content: TextView

    init {
        val itemView = inflater.inflate(R.layout.common_pop_hint, null)
        mMenuView = itemView
        tv_content = mMenuView.findViewById(R.id.pop_hint_content)
        tv_sure = mMenuView.findViewById(R.id.pop_hint_btn_sure)
        tv_cancel = mMenuView.findViewById(R.id.pop_hint_btn_cancel)

        //内容为空时隐藏内容区域
        if (contentStr.isEmpty()){
            tv_content.visibility = View.GONE
        }
        tv_sure.setOnClickListener(onClick)
        tv_cancel.setOnClickListener(onClick)
        tv_content.text = contentStr
        setContentView(mMenuView)

        //点击布局外区域，让Pop消失
        mMenuView.setOnTouchListener(View.OnTouchListener { v, event ->
            val top = mMenuView.findViewById<View>(R.id.common_pop_hint_L).top
            val bottom = mMenuView.findViewById<View>(R.id.common_pop_hint_L).bottom
            val left = mMenuView.findViewById<View>(R.id.common_pop_hint_L).left
            val right = mMenuView.findViewById<View>(R.id.common_pop_hint_L).right
            val x = event.x.toInt()
            val y = event.y.toInt()
            if (event.action == MotionEvent.ACTION_UP) {
                if (y < top) {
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
            // ACTION_DOWN must be consumed for ACTION_UP to arrive here.
            true
        })

    }

    fun setContentText(str : String){
        tv_content.text = str
    }



}
