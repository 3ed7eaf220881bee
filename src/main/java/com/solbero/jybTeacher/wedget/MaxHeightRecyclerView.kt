/*
 * Only the height spec is rewritten before RecyclerView measures, so the list wraps its rows up to
 * the cap and scrolls inside it beyond that.
 */
package com.solbero.jybTeacher.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView

/** RecyclerView whose height is capped at half the screen height. */
class MaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val max = resources.displayMetrics.heightPixels / 2
        // An UNSPECIFIED spec, or any limit above the cap, becomes AT_MOST the cap. For example,
        // on a 2000 px screen a 1500 px limit turns into AT_MOST 1000, while an 800 px limit is
        // kept.
        val capped = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightSpec) > max
        super.onMeasure(widthSpec, if (capped) MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST) else heightSpec)
    }
}
