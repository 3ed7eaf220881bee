package com.solbero.jybTeacher.hander

import android.content.Context
import android.util.Log

/**
 * Logs an uncaught exception, then hands it on to the handler that was the default before.
 */
class BuglyCrashHandler(
    private val context: Context,
    private val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        Log.e("BuglyCrashHandler", "uncaught exception in " + t.name + " (" + context.packageName + ")", e)
        defaultHandler?.uncaughtException(t, e)
    }
}
