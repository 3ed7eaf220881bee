/*
 * Binds each School to a row showing its name. The row whose schoolId equals
 * TopUtils.querySchoolId() gets a blue background and white text, and all others the normal style.
 * The highlight is worked out only at bind time, so after storing a new id the caller must notify
 * the adapter.
 */
package com.solbero.jybTeacher.view.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.common.TopUtils
import com.solbero.lib_db.bean.School

class ChooseSchoolAdapter :
    BaseQuickAdapter<School, BaseViewHolder>(R.layout.item_choose_school, null) {

    override fun convert(holder: BaseViewHolder, item: School) {
        holder.setText(R.id.item_choose_name, item.schoolName)
        if (TopUtils.querySchoolId() == item.schoolId) {
            holder.setBackgroundResource(R.id.item_main, R.drawable.shape_blue_8)
            holder.setTextColor(R.id.item_choose_name, context.resources.getColor(R.color.common_white))
        } else {
            holder.setBackgroundResource(R.id.item_main, R.drawable.shape_choose_school_normal)
            holder.setTextColor(R.id.item_choose_name, context.resources.getColor(R.color.common_text_color))
        }
    }
}
