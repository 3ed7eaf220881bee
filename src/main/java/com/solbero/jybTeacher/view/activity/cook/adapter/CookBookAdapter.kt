/*
 * Shows each `CookBook` as a card with a title, a modify/confirm button and a nested list of
 * dishes. Every `convert` call builds a fresh `CookBookItemAdapter` for the card, sets that
 * adapter's edit mode from `index`, `isEdit` and `isPreView`, and then fills in the dishes. A
 * delete tap in a nested row is passed up through `ChildItemDelClickListener` with both the card
 * position and the dish position.
 */
package com.solbero.jybTeacher.view.activity.cook.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbero.jybTeacher.R
import com.solbero.lib_common.util.SizeUtils
import com.solbero.lib_common.util.ViewUtils
import com.solbero.lib_common.vewModel.bean.CookBook

class CookBookAdapter : BaseQuickAdapter<CookBook, BaseViewHolder>(R.layout.item_cook_book)
{
    /**子食谱编辑状态*/
    var index = -1

    /**
     * Must be assigned before any delete tap. Otherwise the click handler throws an error for an
     * uninitialized property.
     */
    lateinit var delItemClick: ChildItemDelClickListener
    /**是否为预览状态 */
    var isPreView = false
    override fun convert(holder: BaseViewHolder, item: CookBook)
    {
        if(holder.adapterPosition == 0)
        {
            // Only the first card gets a top margin of 15dp and a bottom margin of 10dp.
            ViewUtils.setMargins(holder.itemView,0,SizeUtils.dp2px(15F),0,SizeUtils.dp2px(10F))
        }
        holder.setText(R.id.item_cook_book_title,item.remark)
        val adapter = CookBookItemAdapter()
        val recycler = holder.getView<RecyclerView>(R.id.cook_book_recycler)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        if(isPreView)
        {
            holder.setGone(R.id.change,true)
        }else{
            holder.setVisible(R.id.change,true)
            // A card enters edit mode only when it is the `index` card and its own `isEdit` is
            // true. In that case the button reads "确定" and the nested rows show editing.
            if(index == holder.adapterPosition)
            {
                if(item.isEdit)
                {
                    adapter.isEdit = true
                    holder.setText(R.id.change,"确定")
                }else{
                    adapter.isEdit = false
                    holder.setText(R.id.change,"修改")
                }

            }else{
                holder.setText(R.id.change,"修改")
            }
        }

        // The edit flag is set above this line, before the list is filled, so that the nested rows
        // are bound with the right mode from the start.
        adapter.setList(item.dishesTemp)
        adapter.addChildClickViewIds(R.id.item_del)

        adapter.setOnItemChildClickListener { _, _, position ->
            delItemClick.itemDel(holder.adapterPosition,position)
        }
    }

    interface ChildItemDelClickListener
    {
        fun itemDel(gPosition : Int,cPosition : Int)
    }

}
