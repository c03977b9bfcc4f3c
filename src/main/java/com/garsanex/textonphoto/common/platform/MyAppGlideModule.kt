/*
 * Sets Glide's app-wide defaults when Glide builds its instance: debug-level logging, RGB_565
 * decoding for bitmaps and GIF frames with hardware bitmaps turned off, and fixed sizes for the
 * memory cache, bitmap pool and disk cache.
 */
package com.garsanex.textonphoto.common.platform

import android.content.Context
import android.util.Log

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule

import com.bumptech.glide.load.DecodeFormat

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache

import com.bumptech.glide.load.resource.bitmap.Downsampler

import com.bumptech.glide.load.resource.gif.GifOptions

import com.bumptech.glide.module.AppGlideModule

import com.bumptech.glide.request.RequestOptions

@GlideModule
class MyAppGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setLogLevel(Log.DEBUG)

        val requestOptions = RequestOptions()
        val decodeTypeRequestOptions = requestOptions
            .set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
            .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_RGB_565)
            .disallowHardwareConfig()

        builder.setDefaultRequestOptions(decodeTypeRequestOptions)
        // Sizes are bytes as Long: 20 * 1024 * 1024 = 20,971,520, so 20 MiB here, 30 MiB for the
        // pool and 100 MiB for the disk cache in internal storage.
        builder.setMemoryCache(LruResourceCache(20 * 1024 * 1024L))
        builder.setBitmapPool(LruBitmapPool(30 * 1024 * 1024L))
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, 100 * 1024 * 1024L))
    }
}
