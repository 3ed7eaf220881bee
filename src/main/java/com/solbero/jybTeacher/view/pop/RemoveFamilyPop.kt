/*
 * Shows a confirmation popup whose confirm and cancel buttons both call the caller's listener, so
 * the caller decides what each button does and when to dismiss. setMessage or setMessage2 fills
 * the text with a bolded name, and a tap released outside the remove_view box closes the popup.
 */
package com.solbero.jybTeacher.view.pop

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.solbero.jybTeacher.R
import com.solbero.lib_common.base.BasePop

class RemoveFamilyPop (ctx: Context, onclick: View.OnClickListener) : BasePop(ctx) {

    private var content:TextView?=null
    private var confirm:TextView?=null
    private var cancel:TextView?=null

    init {
        val view: View = inflater.inflate(R.layout.pop_remove_family,null)
        setMMenuView(view)

        content= getMMenuView()!!.findViewById(R.id.content);
        confirm= getMMenuView()!!.findViewById(R.id.pop_remove_family_confirm);
        cancel= getMMenuView()!!.findViewById(R.id.pop_remove_family_cancel);

        confirm?.setOnClickListener(onclick)
        cancel?.setOnClickListener(onclick)


        setContentView(getMMenuView())

        // On ACTION_UP, compares the touch point with the top, bottom, left and right of
        // remove_view and dismisses when it lies past any edge; returning true consumes every
        // touch event on the root view.
        getMMenuView()?.setOnTouchListener(View.OnTouchListener { v, event ->
            val top = mMenuView.findViewById<View>(R.id.remove_view).getTop()
            val bottom = mMenuView.findViewById<View>(R.id.remove_view).getBottom()
            val left = mMenuView.findViewById<View>(R.id.remove_view).getLeft()
            val right = mMenuView.findViewById<View>(R.id.remove_view).getRight()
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
            true
        })

    }

    fun setMessage(name:String,bbName:String){
        val s = "你确定要移除 $name 对宝宝$bbName" + "的绑定吗"
        val spannableString = SpannableString(s)
        // 创建一个使文字加粗样式
        // 将字符串中含有用户名的子串设置为加粗
        val startIndex = 6
        // The prefix before the space is six characters, so index 6 is the space. With name "Li"
        // the span runs from 6 until 9 (exclusive), bolding the space and both letters of the
        // name.
        val endIndex = startIndex + name.length+1
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        content?.setText(spannableString)
    }

    fun setMessage2(name:String,phone:String){
        val s = "确定要电话联系 $name $phone" + "吗"
        val spannableString = SpannableString(s)
        // 将字符串中含有用户名的子串设置为加粗
        val startIndex = 7
        // Same pattern with a seven-character prefix: name "Li" gives 7 until 10, covering the
        // space and the name, while the phone number stays plain.
        val endIndex = startIndex + name.length+1
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        content?.setText(spannableString)
    }


}
