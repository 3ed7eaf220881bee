/*
 * Popup for copying a recipe, with cancel and copy-to buttons that share the caller's listener.
 * Its text comes from CopyCookPopVM through data binding. init binds the view model and sets the
 * activity as lifecycle owner, so LiveData changes made by setTitleAndDate show up in the layout.
 */
package com.solbero.jybTeacher.view.pop

import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.PopToCopyBinding
import com.solbero.jybTeacher.view.pop.viewModel.CopyCookPopVM
import com.solbero.lib_common.base.BasePop

/**
 * PS     : 复制食谱pop
 */
class CopyCookPop(ctx: FragmentActivity, click: View.OnClickListener) : BasePop(ctx) {

    /**
     * viewModel类
     */
    private val copyCookVM by lazy { ViewModelProvider(ctx)[CopyCookPopVM::class.java] }

    private val bd: PopToCopyBinding =
        DataBindingUtil.inflate(inflater, R.layout.pop_to_copy, null, false)

    init {

        // copyCookVM is first requested here and comes from the activity's ViewModelProvider, so
        // the same instance is shared with anything else in that activity that asks for
        // CopyCookPopVM.
        bd.copyVM = copyCookVM
        bd.lifecycleOwner = ctx
        bd.popCopyCancel.setOnClickListener(click)
        bd.popCopyTo.setOnClickListener(click)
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

    /**
     * 设置复制食谱的标题和日期范围
     * @param date String    日期范围
     */
    fun setTitleAndDate(title: String, date: String) {
        // The suffix is appended to the given title, so "Week 3" is stored as "Week 3 食谱"; date is
        // stored unchanged.
        copyCookVM.title.value = "$title 食谱"
        copyCookVM.copyToDate.value = date
    }

}
