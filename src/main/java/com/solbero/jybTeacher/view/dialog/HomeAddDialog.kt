/*
 * Shows a bottom sheet with a four-column grid of three fixed actions. Tapping one closes the
 * sheet and passes the tapped position to the FlatItemClick given in the constructor. onCreateView
 * builds the views and fills the grid, and onStart then makes the sheet only as tall as its
 * content. showHot needs the views from onCreateView, so it must not be called before the sheet is
 * shown.
 */
package com.solbero.jybTeacher.view.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.model.bean.FloatItem
import com.solbero.jybTeacher.view.dialog.adapter.HomeAddDialogAdapter
import com.solbero.lib_common.base.BaseBottomDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 首页的添加对话框
 */
class HomeAddDialog(val mContext: Activity, val flatItemClick: FlatItemClick) :
    BaseBottomDialogFragment(mContext, false),
    OnItemClickListener {

    private lateinit var recyclerView: RecyclerView
    /**
     * Assigned only in onCreateView; showHot throws UninitializedPropertyAccessException if it
     * runs earlier.
     */
    private lateinit var hot: TextView
    private val adapter by lazy { HomeAddDialogAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_add_dialog, container, false)
        hot = view.findViewById(R.id.dialog_hot)
        recyclerView = view.findViewById(R.id.menu_recycler)
        recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        recyclerView.adapter = adapter
        // The order here fixes the positions 0, 1 and 2 that callers receive, so reordering
        // changes what each caller action means.
        adapter.setList(
            arrayListOf(
                FloatItem(R.mipmap.ic_menu_camera, "拍摄"),
                FloatItem(R.mipmap.ic_menu_photo, "相册"),
                FloatItem(R.mipmap.ic_menu_notice, "通知")
            )
        )
        adapter.setOnItemClickListener(this)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Throws ClassCastException unless the base class builds a BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        // design_bottom_sheet is the Material bottom-sheet container, whose height is overridden
        // below.
        val bottomSheet = dialog.window!!.findViewById<View>(R.id.design_bottom_sheet)
        //更改一个默认的高度
        var layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Setting layoutParams again makes the view apply the changed height.
        bottomSheet.layoutParams = layoutParams
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The sheet is closed before the callback runs, so the caller can open other UI without it
        // staying on top.
        dismiss()
        flatItemClick.onItemClick(position)
    }

    fun showHot(show: Boolean) {//是否显示hot
        if (show) {
            hot.visibility = View.VISIBLE
        } else {
            hot.visibility = View.GONE
        }
    }

    interface FlatItemClick {
        fun onItemClick(position: Int)//点击的位置，0-拍摄，1-相册，2-通知
    }
}
