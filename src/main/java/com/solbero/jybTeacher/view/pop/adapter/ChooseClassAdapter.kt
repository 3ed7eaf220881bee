/*
 * Shows each ClassBean as a titled group with its children in a nested wrapping grid, and reports
 * a tap on a child to listener with both the group's and the child's positions. Each bind builds a
 * new FlexboxLayoutManager and ItemClassAdapter, and passes checkItem as the child to highlight.
 */
package com.solbero.jybTeacher.view.pop.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.vewModel.bean.ClassBean
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 * 选择班级
 */
class ChooseClassAdapter : BaseQuickAdapter<ClassBean, BaseViewHolder>(R.layout.item_choose_class) {
    /**
     * This is dereferenced with !! on every child tap, so it must be assigned before users can tap
     * any item.
     */
    var listener: ClassItemClickListener? = null
    override fun convert(holder: BaseViewHolder, item: ClassBean) {

        holder.setText(R.id.item_title, item.title)
        // Rows wrap and pack from the start, so child names run left to right and move onto a new
        // line when space runs out.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        val view = holder.getView<RecyclerView>(R.id.item_recycler)
        view.layoutManager = layoutManager
        val adapter = ItemClassAdapter()
        adapter.index = item.checkItem
        view.adapter = adapter
        adapter.setList(item.listChild)
        // holder.adapterPosition is read when the tap happens, so gPosition is the group's current
        // position; position is the child's index inside that group.
        adapter.setOnItemClickListener { adapter, view, position ->
            listener!!.itemClick(holder.adapterPosition, position)
        }
    }

    interface ClassItemClickListener {
        fun itemClick(gPosition: Int, cPosition: Int)
    }
}
