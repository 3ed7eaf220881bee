/*
 * Sets up app-wide services when the process starts, after the base application's own setup. It
 * registers the main-screen route, turns on FFmpeg debug output, sets the refresh footer's
 * end-of-list text and installs a crash handler.
 */
package com.solbero.jybTeacher

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.solbero.jybTeacher.hander.BuglyCrashHandler
import com.solbero.jybTeacher.view.activity.main.MainActivity
import com.solbero.lib_common.base.BaseApplication
import com.scwang.smart.refresh.footer.ClassicsFooter
import io.microshow.rxffmpeg.RxFFmpegInvoke

class MyApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // The route BaseActivity asks for after a login.
        ARouter.getInstance().addRouteGroup { it["/app/MainActivity"] = RouteMeta.build(RouteType.ACTIVITY, MainActivity::class.java, "/app/MainActivity", "app", -1, Int.MIN_VALUE) }
        // Debug output of the FFmpeg wrapper is turned on for every build, not only debug builds.
        RxFFmpegInvoke.getInstance().setDebug(true)
        // A static field, so it changes the text of every ClassicsFooter created after this point.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多了"
        // The previous default handler is passed in, so BuglyCrashHandler can forward to it after
        // handling a crash.
        Thread.setDefaultUncaughtExceptionHandler(
            BuglyCrashHandler(
                this,
                Thread.getDefaultUncaughtExceptionHandler()
            )
        )

    }
}
