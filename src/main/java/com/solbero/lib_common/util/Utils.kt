package com.solbero.lib_common.util

import android.app.Application
import android.content.Context

/**
 * Holds the application context for the utilities.
 */
object Utils {
    private lateinit var app: Application

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun getContext(): Context = app
}
