/*
 * Shows a menu popup whose popCookShare, popCookCopy, popAddImageCook, popCookCancel and
 * popDelWeekCook buttons all go to one click listener from the caller. The binding is inflated
 * when the field is initialised, before init runs, so init can wire it and hand its root over as
 * the menu view. Touches released above or below pop_L dismiss the popup.
 */
package com.solbero.jybTeacher.view.pop

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.PopCookMenuBinding
import com.solbero.lib_common.base.BasePop

class CookMenuPop(ctx: Context, click: View.OnClickListener) : BasePop(ctx) {

    private val bd: PopCookMenuBinding =
        DataBindingUtil.inflate(inflater, R.layout.pop_cook_menu, null, false)

    init {
        bd.popCookShare.setOnClickListener(click)
        bd.popCookCopy.setOnClickListener(click)
        bd.popAddImageCook.setOnClickListener(click)
        bd.popCookCancel.setOnClickListener(click)
        bd.popDelWeekCook.setOnClickListener(click)
        val view = bd.root
        setMMenuView(view)
        contentView = getMMenuView()
        getMMenuView().setOnTouchListener { v, event ->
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

    fun setHideCreateView(isVisibi: Boolean) {
        // Despite the name, true makes popCookCreateL visible and false sets it GONE, so it takes
        // no layout space.
        bd.popCookCreateL.visibility = if (isVisibi) View.VISIBLE else View.GONE
    }

    fun setHideShare(isVisibi: Boolean) {
        Log.e("----------","------${isVisibi}")
        bd.popCookShare.visibility = if (isVisibi) View.VISIBLE else View.GONE
    }

}
