package com.solbero.lib_common.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Image loading with Glide (model: a URL, a resource id or a bitmap).
 */
object GlideUtil {
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    @JvmStatic
    fun loadImageCenterCrop(view: ImageView, model: Any?) {
        Glide.with(view).load(model).centerCrop().into(view)
    }

    /** A head image; errorRes shows while loading and when there is none. */
    @JvmStatic
    fun loadImageHead(view: ImageView, url: String?, errorRes: Int) {
        Glide.with(view).load(url).placeholder(errorRes).error(errorRes).centerCrop().into(view)
    }

    @JvmStatic
    fun loadImageSetErrImage(view: ImageView, model: Any?, errorRes: Int) {
        Glide.with(view).load(model).error(errorRes).centerCrop().into(view)
    }

    /** Always loaded afresh (captcha images). */
    @JvmStatic
    fun loadImageSizekipMemoryCache(view: ImageView, url: String?) {
        Glide.with(view).load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(view)
    }

    @JvmStatic
    fun loadCircleImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).circleCrop().into(view)
    }

    /** Circle image kept out of the memory cache. */
    @JvmStatic
    fun loadCircleImage2(view: ImageView, url: String?) {
        Glide.with(view).load(url).skipMemoryCache(true).circleCrop().into(view)
    }
}
