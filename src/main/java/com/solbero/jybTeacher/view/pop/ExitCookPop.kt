/*
 * Confirmation popup for publishing recipes. Its popExitPublish, popExit and popExitClose buttons
 * all report to the caller's click listener, and a release above or below pop_L dismisses it.
 * setTitle can be called after construction to put the date range into the question shown in
 * popExitTitle.
 */
package com.solbero.jybTeacher.view.pop

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.PopCookExitBinding
import com.solbero.lib_common.base.BasePop

class ExitCookPop(ctx: Context, click: View.OnClickListener) : BasePop(ctx) {

    private val bd: PopCookExitBinding =
        DataBindingUtil.inflate(inflater, R.layout.pop_cook_exit, null, false)

    init {
        bd.popExitPublish.setOnClickListener(click)
        bd.popExit.setOnClickListener(click)
        bd.popExitClose.setOnClickListener(click)
        val view: View = bd.root
        setMMenuView(view)
        contentView = getMMenuView()
        getMMenuView().setOnTouchListener { _, event ->
            val top: Int = getMMenuView().findViewById<View>(R.id.pop_L).top
            val bottom: Int = getMMenuView().findViewById<View>(R.id.pop_L).bottom
            val i: Int = event!!.getY().toInt()
            if (event.action == MotionEvent.ACTION_UP) {
                if (i < top) {
                    dismiss()
                }
                if (i > bottom) {
                    dismiss()
                }
            }
            true
        }
    }

    fun setTitle(title: String) {
        // title is inserted as-is into the fixed question, and the result replaces any earlier
        // text.
        bd.popExitTitle.text = "确定要发布${title}日期范围的食谱吗？"
    }


}
