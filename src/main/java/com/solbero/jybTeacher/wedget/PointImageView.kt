/*
 * Image view that moves itself to a given Point by setting its x and y from the point's
 * coordinates.
 */
package com.solbero.jybTeacher.wedget

import android.content.Context
import android.graphics.Point
import androidx.appcompat.widget.AppCompatImageView

class PointImageView(context: Context) : AppCompatImageView(context) {
    fun setMPoint(pointF: Point) {
        this.x = pointF.x.toFloat()
        this.y = pointF.y.toFloat()
    }
}
