/*
 * Multi-type list entry whose itemType always mirrors its mutable type field.
 */
package com.solbero.jybTeacher.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TestMain(
    var type:Int=1,
    var name:String=""
):MultiItemEntity{
    override val itemType: Int
        get() = type

}
