/*
 * Renders MainMSG items in one of two layouts, chosen by the item type registered in init. Type 1
 * is a notice showing read progress. Type 2 is a leave request that names its sender.
 */
package com.solbero.jybTeacher.view.fragment.adapter

import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.vewModel.bean.MainMSG

class DisposeAdapter : BaseMultiItemQuickAdapter<MainMSG, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.item_dispose_1)
        addItemType(2, R.layout.item_dispose_2)

    }

    override fun convert(holder: BaseViewHolder, item: MainMSG) {
        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.dispose_title, item.title)
                holder.setText(R.id.dispose_no_read_num, "${item.unRead}人未读")
                // The read count is allRead minus unRead. With allRead 30 and unRead 5, this shows
                // "25/30", and the bar below fills 25 of 30.
                holder.setText(R.id.dispose_num, "${item.allRead - item.unRead}/${item.allRead}")
                holder.getView<ProgressBar>(R.id.dispose_progress).max = item.allRead
                holder.getView<ProgressBar>(R.id.dispose_progress).progress = item.allRead - item.unRead
            }
            2 -> {
                holder.setText(R.id.leave_title, "${item.sendUserName}的请假申请")
                holder.setText(R.id.leave_content, item.title)
            }
        }
    }

}
