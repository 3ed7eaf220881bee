/*
 * Reads the debuggable flag, version name and package name from a Context.
 */
package com.solbero.lib_common.util

import android.content.Context
import android.content.pm.ApplicationInfo

object AppUtils {
    @JvmStatic
    fun isAppDebug(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    @JvmStatic
    fun getAppVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun getAppPackageName(context: Context): String = context.packageName
}
