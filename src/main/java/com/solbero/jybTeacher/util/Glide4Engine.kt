/*
 * Loads the album picker's images with Glide: loadThumbnail decodes a bitmap sized to a
 * resize-by-resize square, center-cropped, showing the placeholder while it loads.
 */
package com.solbero.jybTeacher.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zhongjh.albumcamerarecorder.album.engine.ImageEngine

/**
 * Loads the album picker's thumbnails and images with Glide 4.
 */
class Glide4Engine : ImageEngine {
    override fun loadThumbnail(context: Context, resize: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri) {
        Glide.with(context).asBitmap().load(uri)
            .apply(RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop())
            .into(imageView)
    }

    override fun loadImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri) {
        // Sized to fit within resizeX by resizeY without cropping, and with no placeholder.
        Glide.with(context).load(uri).apply(RequestOptions().override(resizeX, resizeY).fitCenter()).into(imageView)
    }
}
