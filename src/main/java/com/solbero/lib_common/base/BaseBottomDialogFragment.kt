/*
 * Bottom sheet dialog fragment whose constructor context is used both to create the dialog and to
 * size it. onCreateDialog builds a BottomSheetDialog with that context and the fragment theme.
 * onStart then finds the Material sheet container, keeps its BottomSheetBehavior, sets the
 * container's height from getDialogHeight and clears its background. The collapse callback reads
 * that behavior, so it can only work after onStart has run.
 */
package com.solbero.lib_common.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.app.Dialog

@SuppressLint("NewApi")
open class BaseBottomDialogFragment(val ctx: Context, val collapsed: Boolean = true) :
    BottomSheetDialogFragment() {

    private var mContext: Context? = null
    private var mBottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Once registered on the behavior, it snaps the sheet back to collapsed whenever a drag
     * starts, if collapsed is true; onSlide is ignored.
     */
    protected val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    if (collapsed) {
                        mBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    init {
        mContext = ctx
    }

    override fun onStart() {
        super.onStart()
        // With the default getDialogHeight, a 2000px-high display gives a 1200px sheet.
        val dialogHeight = getDialogHeight(mContext!!)
        val dialog = dialog as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.setGravity(Gravity.BOTTOM)
        // R here is Material's, so design_bottom_sheet names the library's sheet container inside
        // the dialog window.
        val bounceBottomSheet = dialog.window!!.findViewById<View>(R.id.design_bottom_sheet)
        mBottomSheetBehavior = BottomSheetBehavior.from(bounceBottomSheet)
        val layoutParams = bounceBottomSheet.layoutParams
        layoutParams.height = dialogHeight
        bounceBottomSheet.layoutParams = layoutParams
        // A transparent container lets the child layout's own background and shape show through.
        bounceBottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
    }

    open fun getDialogHeight(context: Context): Int {
        return (context.resources.displayMetrics.heightPixels * 0.6).toInt()
    }

    /**
     * Uses the constructor context rather than the host activity's context, with the fragment's
     * theme.
     */
    override
    fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (mContext == null) {
            super.onCreateDialog(savedInstanceState)
        } else {
            BottomSheetDialog(mContext!!, theme)
        }
    }

    protected fun getScreenHeight(context: Context): Int {
        val screenHeight: Int
        val wm = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        screenHeight = wm.defaultDisplay.height
        return screenHeight
    }

    /**
     * Returns 70% of the window manager's display height, for example 1400px on a 2000px display,
     * while getDialogHeight uses 60% of displayMetrics.heightPixels.
     */
    open fun getPeekHeight(): Int {
        return (getScreenHeight(mContext!!) * 0.7).toInt()
    }

}
