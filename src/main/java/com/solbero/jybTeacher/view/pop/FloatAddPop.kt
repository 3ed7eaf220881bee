/*
 * Shows a horizontal row of action items with a close button and reports the tapped position
 * through FlatItemClick. refreshData plays the opening rotation and fills the row. Every way out
 * (an item tap, the close button, or a tap above or below popL) goes through dismissAnimation,
 * which plays the closing animations and dismisses 400 ms later.
 */
package com.solbero.jybTeacher.view.pop

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.model.bean.FloatItem
import com.solbero.jybTeacher.view.pop.adapter.FloatAdapter
import com.solbero.lib_common.base.BasePop
import com.solbero.lib_common.util.ViewUtils

class FloatAddPop(ctx : Context, val flatItemClick: FlatItemClick,marginBottom: Int) : BasePop(ctx),
    OnItemClickListener, View.OnClickListener {

    private val context = ctx

    private val adapter: FloatAdapter by lazy { FloatAdapter() }
    private lateinit var flaotRecycler : RecyclerView
    private lateinit var imageClose : ImageButton
    lateinit var popL : LinearLayout
    val list = ArrayList<FloatItem>()

    init {
        val view = inflater.inflate(R.layout.pop_float,null)
        mMenuView = view
        flaotRecycler = mMenuView.findViewById(R.id.float_recycler)
        imageClose = mMenuView.findViewById(R.id.float_close)
        popL = mMenuView.findViewById(R.id.pop_float_L)

        adapter.animationEnable = true
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight)
        val linearLayoutManager = LinearLayoutManager(ctx)
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        flaotRecycler.layoutManager = linearLayoutManager
        flaotRecycler.adapter=adapter
        ViewUtils.setMargins(popL,0,0,0,marginBottom)

        val colorDrawable = ColorDrawable(0x00000000)
        setBackgroundDrawable(colorDrawable)
        setContentView(mMenuView)

        adapter.setOnItemClickListener(this)
        imageClose.setOnClickListener(this)

        // event.y is relative to mMenuView, but popL's top and bottom are relative to popL's
        // parent, so this test only matches when popL sits directly in mMenuView. Only y is
        // checked: with top 600 and bottom 900, an up at y 500 or 950 closes the pop and one at
        // 750 does not.
        mMenuView.setOnTouchListener { v, event ->
            val top = popL.top
            val bottom = popL.bottom
            val y = event.y.toInt()
            if (event.action == MotionEvent.ACTION_UP) {
                if (y < top) {
                    dismissAnimation()
                }
                if (y > bottom) {
                    dismissAnimation()
                }
            }
            // Returning true on ACTION_DOWN is what makes the later ACTION_UP reach this listener.
            true
        }
    }

    fun dismissAnimation(){
        //关闭
        val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_image_close)
        imageClose.startAnimation(rotateAnimation)
        val transAnimation = AnimationUtils.loadAnimation(context, R.anim.trans_out_view)
        flaotRecycler.startAnimation(transAnimation)

        // Dismissal waits 400 ms so both animations can show. Handler() uses the calling thread's
        // Looper, so call this from a thread that has one.
        Handler().postDelayed({ dismiss() }, 400)
    }

    fun refreshData(){

        val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_image_open)
        imageClose.startAnimation(rotateAnimation)

        // Clearing first keeps repeated calls at exactly three items instead of appending
        // duplicates.
        list.clear()
        list.add(FloatItem(R.mipmap.ic_flaot_1,"发动态"))
        list.add(FloatItem(R.mipmap.ic_flaot_2,"发食谱"))
        list.add(FloatItem(R.mipmap.ic_flaot_3,"发通知"))

        // The list reaches the adapter 100 ms later, so the SlideInRight item animation starts
        // after this method returns.
        Handler().postDelayed({
            adapter.setList(list)
        }, 100)
    }

    // 接口回调
    interface FlatItemClick {
        fun onItemClick(position : Int)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dismissAnimation()
        // The callback fires at once while dismissal is still pending. Position 0 is the first
        // item added in refreshData.
        flatItemClick.onItemClick(position)
    }

    override fun onClick(v: View?) {
        dismissAnimation()
    }

}
