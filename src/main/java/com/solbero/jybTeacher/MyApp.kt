package com.solbero.jybTeacher

import com.solbero.jybTeacher.hander.BuglyCrashHandler
import com.solbero.lib_common.base.BaseApplication
import com.scwang.smart.refresh.footer.ClassicsFooter
import io.microshow.rxffmpeg.RxFFmpegInvoke

class MyApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        RxFFmpegInvoke.getInstance().setDebug(true)
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多了"
        // The previous default handler is read first and handed to BuglyCrashHandler before the
        // new one replaces it.
        Thread.setDefaultUncaughtExceptionHandler(
            BuglyCrashHandler(
                this,
                Thread.getDefaultUncaughtExceptionHandler()
            )
        )

    }
}
