package animator

/** Follows one value animation of the crop view: its start, each frame's fraction from 0 to 1, and its end. */
interface AnimatorCallback {
    fun onAnimationStart()

    fun onAnimationUpdate(valueAnimated: Float)

    fun onAnimationEnd()
}
