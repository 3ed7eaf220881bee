package com.solbero.lib_common.util

import java.io.File

object FileUtils {
    /** The last path segment. */
    fun getFileName(path: String): String = File(path).name
}
