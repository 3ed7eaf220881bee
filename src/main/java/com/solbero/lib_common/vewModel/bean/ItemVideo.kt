package com.solbero.lib_common.vewModel.bean

/**
 * Every field has a default, so an empty instance is valid; the var fields (like state, counts,
 * play position) can be changed in place.
 */
data class ItemVideo (
    var videoType: Int =0,//视频类型 1：课堂实录 2 育儿指导

    val coverUrl : String? =null,//视频封面
    val _class: String? =null,//班级名
    val category: String? =null,//视频类型
    val clazzId: String? =null,
    val createTime: String? =null,
    val readState: Int = 0,//0 表示没有查看 1 表示已经查看
    val schoolId: String? =null,
    val sorter: Int = 0,
    val title: String? =null,//视频标题
    val updateTime: String? =null,//视频更新时间
    var uuid: String? =null,// 视频 id
    var vedioURLs: MutableList<String>? =null, //视频地址
    var likeStatus: Int = 0, //0表示没有点赞 ，  1表示已经点赞
    var likeNum: Int = 0, //点赞数
    var talkNum: Int = 0, //评论数
    var duration: Int = 0, //视频时长
    var currentPosition: Int = 0, //当前播放进度
)
