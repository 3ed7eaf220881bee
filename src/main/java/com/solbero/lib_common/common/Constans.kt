package com.solbero.lib_common.common

/**
 * App-wide values. The backend base URL is a setting: the system property "jyb.url"
 * (e.g. http://127.0.0.1:8080, no trailing slash); unset gives "". The file base is that + "/".
 */
class Constans {
    companion object {
        // Read on every use, so a run (or test) can point the app at another backend.
        var URL_CONTEXTPATH: String
            get() = System.getProperty("jyb.url") ?: ""
            set(value) {
                System.setProperty("jyb.url", value)
            }
        val URL_FILE_CONTEXTPATH: String
            get() = URL_CONTEXTPATH.let { if (it.isEmpty()) "" else "$it/" }
        var DATASOURCE: String = "jyb"
        var STATUSBAR_HEIGHT: Int = 0
        var BASE_TITLE_HEIGHT: Int = 0
        var PROTOCOL: String = "protocol"
        var HEADER: String = "Header"
        var RECIPES: String = "Recipes"
        var IMAGE: String = "Image"
        var VIDEO: String = "Video"
        var ALBUM: String = "Album"
        var appid_wechat: String = "wx_appid"
        var appid_qq: String = "qq_appid"
    }
}
