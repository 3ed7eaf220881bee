package com.solbero.jybTeacher.util

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.solbero.lib_common.util.AppUtils
import java.io.File

/**
 * Compares the server's version with the app's and offers the download, which the browser does.
 */
class UpdateManager(private val context: Context) {

    /**
     * Returns false when versionNumber is not newer than the app (or there is nothing to download);
     * otherwise shows the update dialog and returns true.
     */
    fun checkUpdateInfo(ctx: Context, content: String, apkPath: String?, versionNumber: String?): Boolean {
        if (apkPath.isNullOrEmpty() || !isNewer(versionNumber, AppUtils.getAppVersionName(ctx))) return false
        AlertDialog.Builder(context)
            .setTitle("发现新版本 v$versionNumber")
            .setMessage(content)
            .setPositiveButton("立即更新") { _, _ ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(apkPath)))
            }
            .setNegativeButton("以后再说", null)
            .show()
        return true
    }

    /** Compares dotted numbers part by part: "1.3.10" is newer than "1.3.9". */
    private fun isNewer(server: String?, local: String): Boolean {
        val s = server?.split('.')?.map { it.trim().toIntOrNull() ?: 0 } ?: return false
        val l = local.split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(s.size, l.size)) {
            val a = s.getOrElse(i) { 0 }
            val b = l.getOrElse(i) { 0 }
            if (a != b) return a > b
        }
        return false
    }

    companion object {
        /** Where downloaded packages would be kept; emptied before each check. */
        val savePath: String = Environment.getExternalStorageDirectory().path + "/jybTeacher/apk"

        fun RecursionDeleteFile(file: File) {
            file.deleteRecursively()
        }
    }
}
