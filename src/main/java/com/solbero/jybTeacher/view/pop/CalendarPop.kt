/*
 * Builds a popup that shows a calendar from the pop_calendar layout and an optional hint row. It
 * closes when a finger is lifted above or below the calendar_L block.
 */
package com.solbero.jybTeacher.view.pop

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.solbero.jybTeacher.R
import com.solbero.lib_common.base.BasePop
import com.haibin.calendarview.CalendarView

class CalendarPop(ctx: Context,showHint:Boolean=true): BasePop(ctx){
    var calendar:CalendarView?=null
    var hintL:LinearLayout?=null
    init {
        var view = inflater.inflate(R.layout.pop_calendar, null)
        mMenuView = view

        calendar = mMenuView.findViewById(R.id.calendarView)
        hintL = mMenuView.findViewById(R.id.hint_L)
        // showHint defaults to true. Passing false uses GONE, so the hint row takes no space in
        // the layout.
        if(showHint){
            hintL!!.visibility=View.VISIBLE
        }else {
            hintL!!.visibility=View.GONE
        }



        //设置弹窗的View
        this.contentView = mMenuView
        //给控件添加事件监听，点击日历区域外时关闭弹窗

        this.mMenuView.setOnTouchListener { v, event ->
            var top: Int = mMenuView.findViewById<LinearLayout>(R.id.calendar_L).getTop()
            var bottom: Int = mMenuView.findViewById<LinearLayout>(R.id.calendar_L).getBottom()
            // Only the vertical position is compared. A tap beside the calendar, within its
            // height, leaves the popup open.
            var y: Int = event!!.getY().toInt()
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < top) {
                    dismiss()
                }
                if (y > bottom) {
                    dismiss()
                }
            }
            // Returning true consumes every touch on the root view, including the ACTION_DOWN
            // needed to receive the later ACTION_UP.
            true
        }

    }
}
