package com.solbero.lib_common.vewModel.bean

import java.io.File
import java.io.Serializable

/**
 * A notice, or one receiver of a notice. imagesFiles keeps only the paths in a field, so Gson never
 * has to reflect on java.io.File.
 */
data class ItemNotice(
    var id: String? = null,
    var title: String? = null,
    var content: String? = null,
    var username: String? = null,
    var createTime: String? = null,
    var images: List<String?>? = null,
    var themeId: String? = null,
    var noticeTypeStr: String? = null,
    var countNoReader: Int = 0,
    var clazzId: String? = null,
    var schoolId: String? = null,
    var studentId: String? = null,
    var studentName: String? = null,
    var studentPortait: String? = null,
    private var imagePaths: List<String>? = null
) : Serializable {
    var imagesFiles: List<File>?
        get() = imagePaths?.map { File(it) }
        set(value) { imagePaths = value?.map { it.path } }
}
