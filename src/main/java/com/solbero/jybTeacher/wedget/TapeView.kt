/*
 * A horizontal ruler. current holds the value under the centre mark, each tick is one unit 8 dp
 * apart, and onDraw draws only the ticks that fit on either side of the centre. setValue changes
 * the value without calling the listener. A drag calls the listener on every move, and once more
 * after rounding when the finger lifts or the gesture is cancelled.
 */
package com.solbero.jybTeacher.wedget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * Weight ruler (0..1000): ticks scroll under a fixed centre mark as the user drags; the value under
 * the mark goes to the listener while dragging, and as a whole number when the finger lifts.
 */
class TapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnValueChangeListener {
        fun onChange(value: Float)
    }

    private val density = resources.displayMetrics.density
    /**
     * Pixel distance between neighbouring ticks, which is one unit of value.
     */
    private val gap = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = density
        textSize = 11 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    /**
     * Kept within MIN..MAX, and fractional during a drag.
     */
    private var current = 0f
    /**
     * X of the previous touch event; each move is measured from it.
     */
    private var lastX = 0f
    private var listener: OnValueChangeListener? = null

    fun setOnValueChangeListener(listener: OnValueChangeListener?) {
        this.listener = listener
    }

    fun setValue(value: Int) {
        // Values outside 0..1000 are clamped, and no listener is called.
        current = value.coerceIn(MIN, MAX).toFloat()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((60 * density).toInt(), heightMeasureSpec)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Keeps a scrolling parent from taking over the drag.
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_MOVE -> {
                // Ticks follow the finger, so dragging right lowers the value. For example, 16 dp
                // to the right at 8 dp per tick subtracts 2.
                current = (current - (event.x - lastX) / gap).coerceIn(MIN.toFloat(), MAX.toFloat())
                listener?.onChange(current)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snaps the value to the nearest whole unit.
                current = current.roundToInt().toFloat()
                listener?.onChange(current)
                invalidate()
            }
        }
        // Also stored on ACTION_DOWN, so the first move is measured from the touch-down point.
        lastX = event.x
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        paint.color = 0xFF999999.toInt()
        // Only ticks within half the width of the centre are drawn, clamped to 0..1000. For
        // example, current 50, cx 160 px and gap 16 px give ticks 40 to 61.
        val first = maxOf(MIN, (current - cx / gap).toInt())
        val last = minOf(MAX, (current + cx / gap).toInt() + 1)
        for (v in first..last) {
            val x = cx + (v - current) * gap
            // Every tenth value gets a longer tick and a label.
            val major = v % 10 == 0
            canvas.drawLine(x, 0f, x, height * (if (major) 0.45f else 0.25f), paint)
            if (major) canvas.drawText(v.toString(), x, height * 0.8f, paint)
        }
        paint.color = 0xFF2F80ED.toInt()
        canvas.drawRect(cx - density, 0f, cx + density, height * 0.55f, paint)
    }

    private companion object {
        const val MIN = 0
        const val MAX = 1000
    }
}
