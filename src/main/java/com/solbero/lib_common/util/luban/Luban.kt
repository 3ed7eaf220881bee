/*
 * Luban.with wraps the application context in a Builder, and load, ignoreBy and
 * setCompressListener fill it in. launch calls onStart at once, then queues compress on one shared
 * worker thread. It posts the resulting file, or any exception that was thrown, to the main
 * thread.
 */
package com.solbero.lib_common.util.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Image compression: decodes with a power-of-two inSampleSize (long side ≤ 1280 px) and re-encodes
 * as JPEG into the cache dir, off the main thread. Files up to ignoreBy KB are passed on as they are.
 */
object Luban {
    /**
     * Every Builder shares this single thread, so launches are compressed one at a time, in the
     * order they were queued.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private const val MAX_SIDE = 1280

    /**
     * The queued task keeps only the application context, not the context the caller passed in.
     */
    fun with(context: Context) = Builder(context.applicationContext)

    class Builder(private val context: Context) {
        private var path: String? = null
        // By default a file of 102400 bytes or less is returned as it is.
        private var ignoreKb = 100
        private var listener: OnCompressListener? = null

        fun load(path: String?) = apply { this.path = path }

        fun ignoreBy(kb: Int) = apply { ignoreKb = kb }

        fun setCompressListener(listener: OnCompressListener) = apply { this.listener = listener }

        fun launch() {
            val main = Handler(Looper.getMainLooper())
            listener?.onStart()
            executor.execute {
                try {
                    val file = compress()
                    main.post { listener?.onSuccess(file) }
                } catch (e: Exception) {
                    // Any Exception thrown by compress, including the IOExceptions it throws
                    // itself, reaches onError here instead of the success path.
                    main.post { listener?.onError(e) }
                }
            }
        }

        private fun compress(): File {
            val src = File(path ?: throw IOException("no image path"))
            if (!src.isFile) throw IOException("not a file: $src")
            // With ignoreBy(200) the limit is 204800 bytes, so a 150 KB file comes back as the
            // same File, with no copy made in the cache directory.
            if (src.length() <= ignoreKb * 1024L) return src
            val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(src.path, opts)
            var sample = 1
            // With a 4000 px long side: 4000/1 and 4000/2 are over 1280, and 4000/4 = 1000 is not,
            // so sample = 4. With 2560 px, 2560/2 = 1280 is not over the limit, so sample = 2.
            while (maxOf(opts.outWidth, opts.outHeight) / sample > MAX_SIDE) sample *= 2
            val bitmap = BitmapFactory.decodeFile(src.path, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: throw IOException("cannot decode $src")
            val dir = File(context.cacheDir, "luban_disk_cache").apply { mkdirs() }
            // The name is the current milliseconds followed by a random number from 0 to 999.
            val out = File(dir, "${System.currentTimeMillis()}${(Math.random() * 1000).toInt()}.jpg")
            // The use block closes the stream even when compress throws.
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }
            bitmap.recycle()
            return out
        }
    }
}
