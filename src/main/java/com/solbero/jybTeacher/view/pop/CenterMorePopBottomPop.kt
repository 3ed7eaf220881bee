/*
 * Shows a small menu with share, detail and delete entries, all wired to one click listener from
 * the caller, which tells them apart by the clicked view. The popup sizes to its content on a
 * transparent background. It closes when a finger is lifted outside the more_L box on any side. On
 * dismissal it sets the host Activity window alpha back to 1 through bgAlpha, so any dimming
 * applied through bgAlpha is undone.
 */
package com.solbero.jybTeacher.view.pop

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.PopCenterBottomBinding
import com.solbero.lib_common.base.BasePop

class CenterMorePopBottomPop(ctx: Activity, click: View.OnClickListener,notShare:Boolean=false): BasePop(ctx){
    private val bd: PopCenterBottomBinding = DataBindingUtil.inflate(inflater, R.layout.pop_center_bottom,null,false)
    private var context:Activity?=null
    init {
        context=ctx
        bd.popCenterBottomShare.setOnClickListener(click)
        bd.popCenterBottomDetail.setOnClickListener(click)
        bd.popCenterBottomDel.setOnClickListener(click)
        mMenuView = bd.root
        //是否隐藏分享，隐藏时不显示分享项
        if(notShare){
            bd.popCenterBottomShare.visibility=View.GONE
            bd.line1.visibility=View.GONE
        }else {
            bd.popCenterBottomShare.visibility=View.VISIBLE
            bd.line1.visibility=View.VISIBLE
        }
        //设置透明背景
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置宽度高度
        this.width=ViewGroup.LayoutParams.WRAP_CONTENT
        this.height=ViewGroup.LayoutParams.WRAP_CONTENT

        //设置弹窗的View
        this.contentView = mMenuView
        //给控件添加事件监听，点击菜单区域外时关闭弹窗

        this.mMenuView.setOnTouchListener { v, event ->

            var top: Int = mMenuView.findViewById<LinearLayout>(R.id.more_L).top
            var bottom: Int = mMenuView.findViewById<LinearLayout>(R.id.more_L).bottom
            var left: Int = mMenuView.findViewById<LinearLayout>(R.id.more_L).left
            var right: Int = mMenuView.findViewById<LinearLayout>(R.id.more_L).right
            var y: Int = event!!.getY().toInt()
            // For example, if more_L spans x 40..300 and y 0..200, a lift at (20, 100) is left of
            // it and dismisses, while a lift at (100, 100) keeps the menu open.
            var x: Int = event.x.toInt()

            // Only ACTION_UP is tested. A drag that starts outside the menu and ends inside it
            // does not close the popup.
            if (event.getAction() == MotionEvent.ACTION_UP) {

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
            // Returning true claims every touch reaching the root, including the ACTION_DOWN
            // without which no ACTION_UP would follow.
            true
        }
        this.setOnDismissListener{
            bgAlpha(1f)
        }
    }

    /**
     * Changes the alpha of the whole host window: 1f is opaque and smaller values make it more
     * transparent. The attributes are read, edited and assigned back because the window applies
     * the change only on reassignment.
     */
    fun bgAlpha(bgAlpha:Float){
        var lp:WindowManager.LayoutParams= context!!.window.attributes
        lp.alpha=bgAlpha
        context!!.window.attributes=lp
    }
}
