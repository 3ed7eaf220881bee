package com.solbero.jybTeacher.wedget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** Ring that shows a percentage (0..100) as an arc over a grey track. */
class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val stroke = 8 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()
    private var progress = 0f

    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (120 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val d = minOf(width, height) - stroke
        oval.set((width - d) / 2, (height - d) / 2, (width + d) / 2, (height + d) / 2)
        paint.color = 0xFFF1F1F1.toInt()
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = 0xFF2F80ED.toInt()
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, paint)
    }
}
