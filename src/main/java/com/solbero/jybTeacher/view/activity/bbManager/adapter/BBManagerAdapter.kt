/*
 * Builds a two-level node list: ClassItem nodes use provider type 0 and span the full width, and
 * every other node uses provider type 1.
 */
package com.solbero.jybTeacher.view.activity.bbManager.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.solbero.lib_common.vewModel.bean.ClassItem

class BBManagerAdapter  : BaseNodeAdapter() {

     init {
         addFullSpanNodeProvider(BBOneNodeAdapter())
         addNodeProvider(BBTwoNodeAdapter())
     }

    override fun getItemType(data: List<BaseNode>, position: Int): Int = when(data[position]){
        is ClassItem->{
            0
        }
        else->{
            1
        }
    }
}
