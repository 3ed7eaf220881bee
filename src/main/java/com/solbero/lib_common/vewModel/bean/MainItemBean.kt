/*
 * Holds one feed entry's data for a multi-type list adapter, which reads itemType to pick the row
 * layout; Serializable lets an entry be put in an Intent or Bundle.
 */
package com.solbero.lib_common.vewModel.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * As a data class, equals and hashCode cover every constructor property, so changing a var such as
 * isSelect or praiseNums changes the hash; nested values like ColumnInfo or Praises must also be
 * Serializable when non-null, or writing the object throws.
 */
data class MainItemBean(
    var type:Int = 1,
    var dynamicType:Int = 1,
    var isFirstArticle:Boolean = false,
    var readCounter: Long = 0L,
    var fromOperator: Boolean? = false,
    val clazzId: String? = null,
    var content: String? = null,
    val createTime: String? = null,
    val createUser: String? = null,
    val entries: String? = null,
    val headPortrait: String? = null,
    val userPortait: String? = null,
    val hotspotDataType: HotspotDataType? = null,
    val hotspotShowStyle: HotspotShowStyle? = null,
    var id: String? = null,
    val listPraiseComment: Boolean? = null,
    val publishTime: String? = null,
    val activityDate: String? = null,
    val publisher: String? = null,
    val appellation: String? = null,
    val empName: String? = null,
    var relDataId: String? = null,
    var itemId: String? = null,
    val resourceURLs: List<String>? = null,
    val images: List<String>? = null,
    val imageUrls: List<String>? = null,
    val schoolId: String? = null,
    val showPraiseComment: Boolean = false,
    var title: String? = null,
    val publisherSex: String? = null,
    val userId: String? = null,
    var albumId: String? = null,
    val mediaPath: String? = null,
    var albumChildId: String? = null,
    var praiseNums: Int = 0,
    var commentNums: Int = 0,
    val shareUrl: String? = null,
    val columnInfo: ColumnInfo? = null,
    val columnName: String? = null,
    var praises: ArrayList<Praises>? = null,
    var comments: ArrayList<Comments>? = null,
    var userPraise: UserPraise? = null,
    val videoPath:String? = null,
    val videoCover:String? = null,
    val videoTime:Int = 0,
    var isSelect:Boolean =false,
    var isPhoto:Boolean = false
):  MultiItemEntity, Serializable {
    // Photo entries use type and all others use dynamicType: with isPhoto false, type 1 and
    // dynamicType 3, the adapter gets 3; both default to 1.
    override val itemType: Int
        get() = if (isPhoto) type else dynamicType
}
