package app.ui.util

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

/**
 * The Kotlin forms of the Java helpers in ImageLoaderKt and ActivityExtensionsKt, with the default
 * arguments their Java callers spell out as masks.
 */

/** Loads an image source (path, url, uri, resource, bitmap) into the view; bit 128 keeps the no-photo placeholder. */
fun ImageView.loadImage(
    source: Any?, cornerRadius: Int = 0, centerInside: Boolean = false, width: Int? = null, height: Int? = null,
    noCache: Boolean = false, useOriginalSize: Boolean = false, callback: ((Any?) -> Any?)? = null
) = ImageLoaderKt.loadImage(this, source, cornerRadius, centerInside, width, height, noCache, useOriginalSize, callback, 128)

fun createSolidBitmap(color: Int, width: Int, height: Int): Bitmap = ImageLoaderKt.createSolidBitmap(color, width, height)

@JvmName("createSolidBitmapOf")
fun Int.createSolidBitmap(width: Int, height: Int): Bitmap = ImageLoaderKt.createSolidBitmap(this, width, height)

fun startActivityWithFlags(activity: AppCompatActivity, cls: Class<*>, bundle: Bundle? = null, flags: IntArray? = null) =
    ActivityExtensionsKt.startActivityWithFlags(activity, cls, bundle, flags, 0)

@JvmName("startActivityWithFlagsOf")
fun AppCompatActivity.startActivityWithFlags(cls: Class<*>, bundle: Bundle? = null, flags: IntArray? = null) =
    startActivityWithFlags(this, cls, bundle, flags)
