package com.solbero.jybTeacher.util

import android.os.Bundle
import android.os.Handler
import android.os.Message
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads off the main thread.
 */
object NetworkUtil {
    /**
     * Fetches url and sends handler a Message(what) whose data holds the bytes under "imgdata".
     * A failed download sends nothing.
     */
    fun getImage(handler: Handler?, url: String, what: Int) {
        if (handler == null) return
        Thread {
            try {
                val conn = URL(url).openConnection() as HttpURLConnection
                conn.connectTimeout = 10000
                conn.readTimeout = 10000
                val bytes = try { conn.inputStream.use { it.readBytes() } } finally { conn.disconnect() }
                val msg = Message.obtain(handler, what)
                msg.data = Bundle().apply { putByteArray("imgdata", bytes) }
                handler.sendMessage(msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }
}
