/*
 * Top-level helpers that change Android views in place: show or hide them, size them, animate
 * them, give text views rounded backgrounds and colours, debounce clicks and scroll lists near an
 * item. adjustTextHeight caps a text box's height, then scales its font in proportion to the
 * height change before applying it and reporting it through a callback. The last few functions
 * expose the same behaviour to Java under separate JVM names.
 */
@file:JvmName("ViewExtensionsKt")

package app.ui.util

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.garsanex.textonphoto.widget.OutlineTextView
import com.garsanex.textonphoto.widget.photoeditor.PhotoEditorView

import app.ads.AppUtils
import app.ads.DebouncedClickListener

import textcap.addtextonphoto.picture.texteditor.R

var defaultDuration: Long = 0

/** When the last click that a debounced listener let through happened (elapsed realtime). */
@JvmField
var lastClickTime: Long = 0

/**
 * Height is width times ratio, truncated: width 300 and ratio 0.5 give 150. The existing layout
 * params are changed in place.
 */
fun setWidthWithRatio(width: Int, ratio: Float, view: View) = with(view) {
    layoutParams.width = width
    layoutParams.height = (width * ratio).toInt()
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * YoYo plays the technique once on this view, for the given number of milliseconds.
 */
fun View.playAnimation(anim: Techniques, duration: Long = 0) {
    YoYo.with(anim).duration(duration).playOn(this)
}

/**
 * Adjust the height of the [textView] to target height with a maximum height
 */
fun adjustTextHeight(
    inputView: PhotoEditorView, textView: OutlineTextView?, targetHeight: Int,
    callback: (Int) -> Unit
) {
    (textView?.parent?.parent as FrameLayout?)?.let { parent ->
        var height = if (targetHeight == 0) {
            // A target of 0 keeps the text view's current laid-out height.
            textView?.height ?: parent.height / 2
        } else {
            // The cap is the editor height minus twice the size AppUtils.sumDimensions gives for
            // dimen_44. With an editor height of 1000 and a size of 100, a target of 900 is cut to
            // 800.
            val maxHeight =
                inputView.height - AppUtils.sumDimensions(
                    inputView.context, R.dimen.dimen_44
                ) * 2
            if (targetHeight > maxHeight) maxHeight else targetHeight
        }
        textView?.apply {
            val layoutParams = this.layoutParams
            // The letters grow and shrink with the height, from the height last set (or laid out).
            val oldHeight = if (layoutParams.height > 0) layoutParams.height else this.height
            // The font scales with the height: at 40px, growing from 200 to 300 gives 60px. A
            // non-positive old height skips scaling, which avoids dividing by zero.
            if (oldHeight > 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * height / oldHeight)
            layoutParams.height = height
            this.layoutParams = layoutParams
            // The callback fires only when the text view exists, and gets the capped height.
            callback(height)
        }
    }
}

fun showWithLayoutAnimation(
    layout: FrameLayout, visibility: Int, layoutAnim: Int
) {
    val animation: Animation =
        AnimationUtils.loadAnimation(layout.context, layoutAnim)
    val layoutAnimationController = LayoutAnimationController(animation)
    // Visibility is set first, so a view made visible can show the animation. The same animation
    // drives both the children's layout animation and the frame itself.
    layout.setVisibility(visibility)
    layout.setLayoutAnimation(layoutAnimationController)
    layout.startAnimation(animation)
}

fun TextView.setRoundedBackground(color: Int, radius: Int, enableBorder: Boolean) {
    // Corner family 0 is CornerFamily.ROUNDED, so each corner is rounded with the given radius in
    // pixels.
    val shapeAppearanceModelBuilder = ShapeAppearanceModel()
        .toBuilder()
        .setAllCorners(0, radius.toFloat())
    val shapeAppearanceModel = shapeAppearanceModelBuilder.build()
    val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    shapeDrawable.setFillColor(ColorStateList.valueOf(color))
    if (enableBorder) {
        // The border width is the size of dimen_1, and its colour comes from ctaStrokeColor.
        shapeDrawable.setStrokeWidth(
            AppUtils.sumDimensions(
                this.context, R.dimen.dimen_1
            ).toFloat()
        )
        shapeDrawable.strokeColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.ctaStrokeColor))
    }
    ViewCompat.setBackground(this, shapeDrawable)
}

fun View.setClickListener(debounceInterval: Long, callback: (View) -> Any?) {
    // Whatever the callback returns is ignored.
    this.setOnClickListener(DebouncedClickListener(debounceInterval) { view ->
        callback(view)
    })
}

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/**
 * Scrolls to a position near given position by taking the offset as an parameter
 */
fun RecyclerView.scrollNearPosition(position: Int, offset: Int) {
    // The cast throws for a layout manager that is not a LinearLayoutManager. A missing manager
    // makes the call do nothing.
    val layoutManager = this.layoutManager as LinearLayoutManager?
    if (layoutManager != null) {
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val recyclerViewSize = this.adapter?.itemCount ?: 0

        // With items 10 to 20 visible, the midpoint is 15. Position 18 with offset 3 aims at 21,
        // capped at itemCount minus 1. Position 12 aims at 9, floored at 0.
        val targetPosition = if (position > (firstVisibleItemPosition + lastVisibleItemPosition) / 2) {
            // Clamp to the last valid adapter position
            (position + offset).coerceAtMost(recyclerViewSize - 1)
        } else {
            (position - offset).coerceAtLeast(0)
        }

        layoutManager.scrollToPosition(targetPosition)
    }
}

/** Looks the child view up on first use. */
fun <T : View> View.lazyView(id: Int): Lazy<T> = lazy { findViewById<T>(id) }

/**
 * Both forms would compile to a static setVisible(View), so this one gets its own JVM name.
 */
@JvmName("setVisibleOf")
fun setVisible(view: View) = view.setVisible()

@JvmName("setGoneOf")
fun setGone(view: View) = view.setGone()

/** The Java callers' form: bit 4 of mask keeps the default duration. */
fun playAnimation(view: View, anim: Techniques, duration: Long, mask: Int) =
    view.playAnimation(anim, if (mask and 4 != 0) 0 else duration)

/** The Java callers' name for adjustTextHeight. */
fun fitHeight(inputView: PhotoEditorView, textView: OutlineTextView?, targetHeight: Int, callback: (Int) -> Unit) =
    adjustTextHeight(inputView, textView, targetHeight, callback)

/**
 * The extension and the three-argument function would share one JVM signature, hence the separate
 * name.
 */
@JvmName("showWithLayoutAnimationOf")
fun FrameLayout.showWithLayoutAnimation(visibility: Int, layoutAnim: Int) = showWithLayoutAnimation(this, visibility, layoutAnim)
