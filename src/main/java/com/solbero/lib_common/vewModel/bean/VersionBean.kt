package com.solbero.lib_common.vewModel.bean

/**
 * The latest app version for one system ("1" is Android).
 */
data class VersionBean(
    val systems: String?,
    val content: String?,
    val apkPath: String?,
    val versionNumber: String?
)
