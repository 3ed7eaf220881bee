/*
 * Builds a vertical tab cell in code: a frame holding the icon with the dot over it, and a title
 * under it. setChecked switches icon, text colour and selected state together, and setHasMessage
 * toggles the dot. A tab starts unchecked, with the dot hidden.
 */
package com.solbero.lib_common.widget.bottomView

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One bottom tab: icon over text, with a red dot for unread messages. Selection swaps the icon
 * and the text colour.
 */
class TabItemView(context: Context, private val tab: Tab) : LinearLayout(context) {
    /** A tab's text and its normal / selected icons. */
    data class Tab(val title: String, val normalIcon: Int, val selectedIcon: Int)

    private val icon = ImageView(context)
    /**
     * The text size of 11 is in sp, the TextView default unit.
     */
    private val title = TextView(context).apply { text = tab.title; textSize = 11f }
    private val dot = View(context).apply {
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.RED) }
        // GONE hides the dot and takes it out of the layout until setHasMessage(true).
        visibility = View.GONE
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val dp = resources.displayMetrics.density
        addView(FrameLayout(context).apply {
            // A 24 dp square icon inside the frame.
            addView(icon, FrameLayout.LayoutParams((24 * dp).toInt(), (24 * dp).toInt()))
            // The 8 dp dot is pinned to the frame's top-end corner, so it overlaps the icon.
            addView(dot, FrameLayout.LayoutParams((8 * dp).toInt(), (8 * dp).toInt(), Gravity.END or Gravity.TOP))
        })
        addView(title)
        // This sets the normal icon and the grey text before any tab is selected.
        setChecked(false)
    }

    fun setChecked(checked: Boolean) {
        // This keeps the view's own selected state in step with the icon and colour.
        isSelected = checked
        icon.setImageResource(if (checked) tab.selectedIcon else tab.normalIcon)
        title.setTextColor(if (checked) Color.parseColor("#3D7BF7") else Color.parseColor("#999999"))
    }

    fun setHasMessage(show: Boolean) {
        dot.visibility = if (show) View.VISIBLE else View.GONE
    }
}
