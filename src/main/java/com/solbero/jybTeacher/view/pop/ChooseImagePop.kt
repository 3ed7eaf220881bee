/*
 * Builds a chooser popup with camera, album and cancel entries that all report to one click
 * listener from the caller, so the caller tells them apart by view id. The inflated menu view is
 * stored with setMMenuView and used as the content view, and a touch released outside the content
 * area dismisses the popup. The two setters only relabel buttons after init has looked them up.
 */
package com.solbero.jybTeacher.view.pop

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.solbero.jybTeacher.R
import com.solbero.lib_common.base.BasePop

class ChooseImagePop(ctx: Context, onClick: View.OnClickListener) : BasePop(ctx) {

    /**
     * Kept as nullable fields so setIsVideo and setBtnText can relabel the buttons after init.
     */
    private var camera: TextView? = null
    private var photo:TextView? = null
    private var cancel: TextView? = null

    init {
        val view: View = inflater.inflate(R.layout.pop_choose_photo, null)
        setMMenuView(view)
        camera = getMMenuView().findViewById(R.id.pop_choose_image_camera)
        photo = getMMenuView().findViewById(R.id.pop_choose_image_photo)
        cancel = getMMenuView().findViewById(R.id.pop_choose_image_cancel)
        camera!!.setOnClickListener(onClick)
        photo!!.setOnClickListener(onClick)
        cancel!!.setOnClickListener(onClick)
        contentView = getMMenuView()
        // Dismiss when a touch ends above or below the content area
        getMMenuView().setOnTouchListener { v, event ->
            val top: Int = getMMenuView().findViewById<LinearLayout>(R.id.pop_choose_image_L).top
            val bottom: Int =
                getMMenuView().findViewById<LinearLayout>(R.id.pop_choose_image_L).bottom
            val i: Int = event!!.getY().toInt()
            // Example: if pop_choose_image_L spans top 400 to bottom 900, a release at y 300 or
            // 950 dismisses, while one at 600 does nothing; returning true keeps the root
            // receiving the gesture after ACTION_DOWN.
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

    fun setIsVideo(isVideo: Boolean) {
        // true gives the camera button the video caption and false the photo caption; the album
        // button is left alone.
        if (isVideo) {
            camera?.text = "拍摄"
        } else {
            camera?.text = "拍照"
        }
    }

    fun setBtnText(text1: String, text2: String) {
        camera?.text = text1
        photo?.text = text2
    }

}
