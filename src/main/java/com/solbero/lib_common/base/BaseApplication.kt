/*
 * Process-wide startup. It stores the application context and a preferences helper on the
 * companion for static access, then initializes utilities and the database. For debug builds it
 * enables ARouter logging and debug mode before initializing ARouter. attachBaseContext installs
 * MultiDex before onCreate runs.
 */
package com.solbero.lib_common.base

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.alibaba.android.arouter.launcher.ARouter
import com.solbero.lib_common.util.AppUtils
import com.solbero.lib_common.util.SPUtil
import com.solbero.lib_common.util.Utils
import com.kw.db.DbManager

import kotlin.properties.Delegates

import me.jessyan.autosize.utils.AutoSizeLog

/**
 * @Description 公共Application
 */
open class BaseApplication : Application() {

    companion object {
        /**
         * Delegates.notNull makes any read before onCreate assigns it throw IllegalStateException.
         */
        var context: Context by Delegates.notNull()  // 查看是否初始化过了
            private set    // 提供set方法  私有方法
        /**
         * Preferences helper for the file named appInfo, usable only after onCreate.
         */
        lateinit var sp: SPUtil
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext  // 初始化
        sp = SPUtil(context, "appInfo")
        Utils.init(this)

        DbManager.initDb(this)
        // 这两行必须写在init之前，否则这些配置在init过程中将无效
        if (AutoSizeLog.isDebug()) {
            ARouter.openDebug() // 开启调试模式(如果在InstantRun模式下运行，必须开启调试模式！线上版本需要关闭，否则有安全风险)
            ARouter.openLog() // 打印日志
        }
        if (AppUtils.isAppDebug(this)) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        // 尽可能早，推荐在Application中初始化
        ARouter.init(this)

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        androidx.multidex.MultiDex.install(this)
    }

}
