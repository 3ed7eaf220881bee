package com.solbero.jybTeacher.util

import android.content.Context
import android.graphics.BitmapFactory
import com.zhongjh.albumcamerarecorder.album.filter.Filter
import java.io.File

/**
 * Album filter: a GIF may be picked only if it is at least minWidth x minHeight and at most
 * maxSize bytes. Other files always pass.
 */
class GifSizeFilter(private val minWidth: Int, private val minHeight: Int, private val maxSize: Int) : Filter() {
    override fun filter(context: Context, path: String): String? {
        if (!path.endsWith(".gif", true)) return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return if (options.outWidth < minWidth || options.outHeight < minHeight || File(path).length() > maxSize)
            "GIF 不能小于 ${minWidth}x${minHeight}，也不能大于 ${maxSize / 1024 / 1024}M"
        else null
    }
}
