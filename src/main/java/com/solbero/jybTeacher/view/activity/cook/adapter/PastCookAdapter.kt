/*
 * Builds a two-level expandable list from two providers: one shown full-width for view type 0, one
 * in the normal span for type 1.
 */
package com.solbero.jybTeacher.view.activity.cook.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.solbero.jybTeacher.model.bean.BeforWeekCook

class PastCookAdapter : BaseNodeAdapter() {

    init {
        addFullSpanNodeProvider(PastCookOneNodeAdapter())
        addNodeProvider(PastCookTwoNodeAdapter())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Only BeforWeekCook nodes get type 0; every other node must be a CookBook, because the
        // type-1 provider casts to it.
        return if (data[position] is BeforWeekCook) 0 else 1
    }
}
