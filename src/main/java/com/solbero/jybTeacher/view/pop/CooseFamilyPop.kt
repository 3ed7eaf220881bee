/*
 * Lists Family items in a vertical RecyclerView inside a popup and forwards item taps to the
 * caller's OnItemClickListener. The adapter is created lazily on first access, which happens in
 * init when it is attached to the RecyclerView, so setFamily can later replace its data. This
 * popup checks all four sides of choose_family_pop_L, not only top and bottom, before dismissing.
 */
package com.solbero.jybTeacher.view.pop

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.view.activity.notice.adapter.ChooseFamilyPopAdapter
import com.solbero.lib_common.base.BasePop
import com.solbero.lib_common.vewModel.bean.Family

class CooseFamilyPop(ctx: Context, ocItemClick: OnItemClickListener) : BasePop(ctx) {

    private lateinit var recyclerView: RecyclerView
    /**
     * Holds the last list passed to setFamily and stays null until then.
     */
    var list:List<Family>? = null
    private val adapter by lazy { ChooseFamilyPopAdapter() }

    init {
        val view: View = inflater.inflate(R.layout.pop_choose_family, null)
        setMMenuView(view)
        recyclerView = getMMenuView().findViewById(R.id.choose_family_recycler)
        recyclerView.layoutManager = LinearLayoutManager(ctx)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(ocItemClick)
        contentView = getMMenuView()
        // Dismiss when a touch ends outside the content area
        getMMenuView().setOnTouchListener { v, event ->
            val top: Int = getMMenuView().findViewById<View>(R.id.choose_family_pop_L).top
            val bottom: Int = getMMenuView().findViewById<View>(R.id.choose_family_pop_L).bottom
            val left: Int = getMMenuView().findViewById<View>(R.id.choose_family_pop_L).left
            val right: Int = getMMenuView().findViewById<View>(R.id.choose_family_pop_L).right
            val i: Int = event.getX().toInt()
            val y: Int = event.getY().toInt()
            // A release at x 20 with left 40 dismisses even when y is inside. Several conditions
            // can hold at once, for example above and to the left, so dismiss() may be called more
            // than once for one release.
            if (event.action == MotionEvent.ACTION_UP) {
                if (y < top) {
                    dismiss()
                }
                if (y > bottom) {
                    dismiss()
                }
                if (i < left) {
                    dismiss()
                }
                if (i > right) {
                    dismiss()
                }
            }
            true
        }
    }

    fun setFamily(list: List<Family>) {
        this.list = list
        adapter.setList(list)
    }

}
