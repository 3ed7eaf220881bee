/*
 * Lists food search results and tints the matched part of each name. Each row is first bound
 * through data binding, and then the name text is replaced with a coloured span when the search
 * text is found.
 */
package com.solbero.jybTeacher.view.activity.cook.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.jybTeacher.databinding.ItemAddCookBinding
import com.solbero.lib_common.vewModel.bean.FoodBean

class AddCookAdapter : BaseQuickAdapter<FoodBean, BaseViewHolder>(R.layout.item_add_cook)
{
    /**
     * The current search text. An empty value matches at index 0 with length 0, so it produces a
     * zero-length span and no visible colour.
     */
    var dishesName = ""

    override fun convert(holder: BaseViewHolder, item: FoodBean)
    {
        // Finds only the first match. For example, with a search of "鸡" and a name of "宫保鸡丁", p is
        // 2 and the span covers index 2 to 3.
        val p = item.dishesName.indexOf(dishesName)
        val bindingHolder = BaseDataBindingHolder<ItemAddCookBinding>(holder.itemView)
        (bindingHolder.dataBinding)?.item = item
        (bindingHolder.dataBinding)?.executePendingBindings()
        if(p != -1)
        {
            val spanStr = SpannableString(item.dishesName)
            val backColor = ForegroundColorSpan(context.resources.getColor(R.color.common_blue))
            spanStr.setSpan(backColor,p, p + dishesName.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Applied after `executePendingBindings`, so that the binding cannot overwrite the
            // coloured text.
            holder.setText(R.id.cook_name,spanStr)

        }
    }
}
