package com.solbero.lib_common.util

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

object VideoUtil {
    /** The first frame of a local video (a 1×1 bitmap when none can be read). */
    fun getLocalVideoFrameAtTime(path: String): Bitmap {
        val retriever = MediaMetadataRetriever()
        val frame = try {
            retriever.setDataSource(path)
            retriever.getFrameAtTime(0)
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
        return frame ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    /** Duration of a local video in seconds (0 when unknown). */
    fun getLocalVideoDuration(path: String): Int {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L).div(1000).toInt()
        } catch (e: Exception) {
            0
        } finally {
            retriever.release()
        }
    }
}
