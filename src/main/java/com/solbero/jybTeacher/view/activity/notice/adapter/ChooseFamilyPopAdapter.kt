/*
 * Binds each Family to one row of the family-choosing popup, filling in the family name, the
 * describe text of its familyRels as the patriarch label, and the family telephone number.
 */
package com.solbero.jybTeacher.view.activity.notice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.vewModel.bean.Family

class ChooseFamilyPopAdapter : BaseQuickAdapter<Family, BaseViewHolder>(R.layout.item_pop_choose_family) {
    override fun convert(holder: BaseViewHolder, item: Family) {
         holder.setText( R.id.family_name,item.familyName)
         holder.setText( R.id.family_patriarch,item.familyRels.describe)
         holder.setText( R.id.family_patriarch_phone,item.familyTelephone)
    }
}
