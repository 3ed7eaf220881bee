package com.solbero.jybTeacher.wedget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Text of a list row shown in at most COLLAPSED_LINES lines, with a "全文"/"收起" link under it that
 * expands or collapses the text; the link shows only when the text is longer than that.
 */
class ExpandableTextView4List @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val content = TextView(context).apply {
        textSize = 15f
        setTextColor(0xFF333333.toInt())
    }
    private val expandText = TextView(context).apply {
        textSize = 15f
        setTextColor(0xFF2F80ED.toInt())
        visibility = GONE
    }
    private var expanded = false
    private var tvExpandTextClick: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(content)
        addView(expandText)
        expandText.setOnClickListener {
            setText(content.text, !expanded)
            tvExpandTextClick?.invoke()
        }
    }

    var text: CharSequence?
        get() = content.text
        set(value) = setText(value, false)

    fun setText(text: CharSequence?, expanded: Boolean) {
        this.expanded = expanded
        content.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        content.text = text
        expandText.text = if (expanded) "收起" else "全文"
        content.post {
            expandText.visibility = if (expanded || content.lineCount > COLLAPSED_LINES) VISIBLE else GONE
        }
    }

    fun setTvExpandTextClick(click: () -> Unit) {
        tvExpandTextClick = click
    }

    fun setExpandableTextViewClick(click: () -> Unit) {
        content.setOnClickListener { click() }
    }

    private companion object {
        const val COLLAPSED_LINES = 4
    }
}
