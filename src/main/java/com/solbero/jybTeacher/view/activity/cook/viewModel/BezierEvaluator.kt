package com.solbero.jybTeacher.view.activity.cook.viewModel

import android.animation.TypeEvaluator
import android.graphics.Point

/**
 * 二阶贝塞尔曲线：从 start 经控制点 control 到 end
 */
class BezierEvaluator(private val control: Point) : TypeEvaluator<Point> {
    override fun evaluate(fraction: Float, startValue: Point, endValue: Point): Point {
        val t = 1 - fraction
        val x = t * t * startValue.x + 2 * fraction * t * control.x + fraction * fraction * endValue.x
        val y = t * t * startValue.y + 2 * fraction * t * control.y + fraction * fraction * endValue.y
        return Point(x.toInt(), y.toInt())
    }
}
