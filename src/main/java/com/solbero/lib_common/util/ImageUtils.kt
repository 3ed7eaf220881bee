/*
 * Bitmap helpers. compressByQuality encodes through bitmap2Bytes and decodes the bytes back into a
 * new bitmap.
 */
package com.solbero.lib_common.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.ByteArrayOutputStream

object ImageUtils {
    /** Re-encodes as JPEG at the given quality and decodes the result. */
    fun compressByQuality(src: Bitmap, quality: Int): Bitmap {
        // quality runs from 0 to 100. JPEG keeps no alpha, so transparent pixels come back opaque.
        val bytes = bitmap2Bytes(src, Bitmap.CompressFormat.JPEG, quality)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    fun drawable2Bitmap(drawable: Drawable): Bitmap {
        // Returns the drawable's own bitmap, so the caller shares it with the drawable.
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        // Drawables without an intrinsic size report -1, and createBitmap rejects sizes under 1,
        // so both sizes are raised to at least 1.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    fun bitmap2Bytes(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int = 100): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(format, quality, out)
        return out.toByteArray()
    }
}
