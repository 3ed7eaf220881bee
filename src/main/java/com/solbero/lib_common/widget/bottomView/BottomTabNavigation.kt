package com.solbero.lib_common.widget.bottomView

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Bottom tab bar: a row of TabItemViews. A tap on another tab (or setItemSelect) unselects the
 * old one and selects it; a tap on the selected tab reports tabAgainClick.
 */
class BottomTabNavigation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val tabList = mutableListOf<TabItemView>()
    private val listeners = mutableListOf<TabSelectedListener>()
    private var selected = -1

    init {
        orientation = HORIZONTAL
    }

    fun addOnTabSelectedListener(listener: TabSelectedListener) {
        listeners.add(listener)
    }

    fun setTabItems(items: List<TabItemView.Tab>) {
        removeAllViews()
        tabList.clear()
        selected = -1
        items.forEachIndexed { i, tab ->
            val item = TabItemView(context, tab)
            item.setOnClickListener {
                if (i == selected) listeners.forEach { it.tabAgainClick(item, i) } else setItemSelect(i)
            }
            tabList.add(item)
            addView(item, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    /** Selects tab index and reports it, even when it is already the selected one. */
    fun setItemSelect(index: Int) {
        if (index !in tabList.indices) return
        if (selected in tabList.indices && selected != index) {
            val old = tabList[selected]
            old.setChecked(false)
            listeners.forEach { it.tabUnselected(old) }
        }
        selected = index
        tabList[index].setChecked(true)
        listeners.forEach { it.tabSelected(tabList[index], index) }
    }

    fun setItemHasMessageTag(index: Int, show: Boolean) {
        tabList.getOrNull(index)?.setHasMessage(show)
    }

    interface TabSelectedListener {
        fun tabSelected(itemView: TabItemView, position: Int)
        fun tabUnselected(itemView: TabItemView)
        fun tabAgainClick(itemView: TabItemView, position: Int)
    }
}
