/*
 * Shows a horizontal strip of aspect-ratio options and applies the tapped one to a CropImageView.
 * During construction, each option's icon is resized to match the ratio it stands for.
 * setListeners binds the image view and wires the taps. After that, every selection goes through
 * selectCropOption, which maps the option to a CropMode, sets that mode on the image view and
 * moves the highlight. currentSelectedOption remembers which option to un-highlight on the next
 * selection, and resetCropState returns the strip to the free option.
 */
package com.garsanex.textonphoto.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.crop.CropMode
import app.ui.util.lazyView
import com.garsanex.textonphoto.widget.cropper.CropImageView
import textcap.addtextonphoto.picture.texteditor.R
import app.ui.util.setClickListener as safeClick
import app.ui.util.setTextColorRes
import app.ui.util.setWidthWithRatio

/**
 * Crop-options panel whose option rows are found by id and styled in code; cropping itself is
 * delegated to the bound CropImageView.
 */
class LayoutEditPhotoCrop(
    context: Context,
    attributeSet: AttributeSet
) : BaseLayoutAction(context, attributeSet) {

    val scrImageCropOptions: HorizontalScrollView by lazyView(R.id.scrImageCropOptions)
    private val llCropOriginal: LinearLayout by lazyView(R.id.llCrop_Original)
    private val llCrop11: LinearLayout by lazyView(R.id.llCrop_1_1)
    private val llCrop45: LinearLayout by lazyView(R.id.llCrop_4_5)
    private val llCropStoryInstagram: LinearLayout by lazyView(R.id.llCrop_Story_Instagram)
    private val llCrop916: LinearLayout by lazyView(R.id.llCrop_9_16)
    private val llCrop169: LinearLayout by lazyView(R.id.llCrop_16_9)
    private val llCrop54: LinearLayout by lazyView(R.id.llCrop_5_4)
    private val llCrop34: LinearLayout by lazyView(R.id.llCrop_3_4)
    private val llCropPostFacebook: LinearLayout by lazyView(R.id.llCrop_Post_Facebook)
    private val llCropCoverFacebook: LinearLayout by lazyView(R.id.llCrop_Cover_Facebook)
    private val llCropPostPinterest: LinearLayout by lazyView(R.id.llCrop_Post_Pinterest)
    private val llCrop32: LinearLayout by lazyView(R.id.llCrop_3_2)
    private val llCrop12: LinearLayout by lazyView(R.id.llCrop_1_2)
    private val llCropCoverYoutube: LinearLayout by lazyView(R.id.llCrop_Cover_Youtube)
    private val llCropPostTwitter: LinearLayout by lazyView(R.id.llCrop_Post_Twitter)
    private val llCropHeaderTwitter: LinearLayout by lazyView(R.id.llCrop_Header_Twitter)
    private val llCropA4: LinearLayout by lazyView(R.id.llCrop_A4)
    private val llCropA5: LinearLayout by lazyView(R.id.llCrop_A5)
    /**
     * Read lazily in pixels from dimension resources; the init block relies on these two values as
     * the lower and upper bounds of every resized icon.
     */
    private val dimenStandard: Int by lazy { resources.getDimensionPixelSize(R.dimen.crop_option_standard_height) }
    private val maxHeight: Int by lazy { resources.getDimensionPixelSize(R.dimen.crop_option_max_height) }

    init {
        // The original and 1:1 options are not resized here, so their icons keep the sizes from
        // the layout.
        llCrop45.applyRatioToOption(4f, 5f, 1f)
        llCropStoryInstagram.applyRatioToOption(9f, 16f, 1f)
        llCrop916.applyRatioToOption(9f, 16f, 1f)
        llCrop169.applyRatioToOption(16f, 9f, 1f)
        llCrop54.applyRatioToOption(5f, 4f, 1f)
        llCrop34.applyRatioToOption(3f, 4f, 1f)
        // The Facebook post and cover icons use their ratios as plain numbers instead of
        // whole-number pairs.
        llCropPostFacebook.applyRatioToOption(1f, 0.67f, 1f)
        llCropCoverFacebook.applyRatioToOption(1f, 0.37f, 1f)
        llCropPostPinterest.applyRatioToOption(2f, 3f, 1f)
        llCrop32.applyRatioToOption(3f, 2f, 1f)
        llCrop12.applyRatioToOption(1f, 2f, 1f)
        llCropCoverYoutube.applyRatioToOption(16f, 9f, 1f)
        llCropPostTwitter.applyRatioToOption(2f, 1f, 1f)
        llCropHeaderTwitter.applyRatioToOption(3f, 1f, 1f)
        llCropA4.applyRatioToOption(1f, 1.4142f, 1f)
        // A5 has the same shape as A4 but gets a widthMultiplier of 0.75. Its icon therefore gets
        // three quarters of A4's width with the same ratio.
        llCropA5.applyRatioToOption(1f, 1.4142f, widthMultiplier = 0.75f)
    }

    @JvmField
    var isSelectionLocked = false

    /**
     * Starts on the original option, so the first selection un-highlights that option. It must
     * always hold one of the option rows, because selectCropOption restyles whatever is stored
     * here.
     */
    @JvmField
    var currentSelectedOption: LinearLayout = llCropOriginal

    fun setListeners(
        sourceImage: CropImageView,
        onClickPostFacebook: () -> Unit,
        onClickCoverFacebook: () -> Unit,
        onCropFrameChanged: (Boolean) -> Unit
    ) {
        // Only the first image view passed in is kept. Later calls still rewire the clicks but
        // reuse that earlier view.
        if (this.sourceImageView == null) this.sourceImageView = sourceImage
        llCropOriginal.safeClick(300L) {
            selectCropOption(llCropOriginal)
        }
        llCrop11.safeClick(300L) {
            selectCropOption(llCrop11)
        }
        llCrop45.safeClick(300L) {
            selectCropOption(llCrop45)
        }
        llCropStoryInstagram.safeClick(300L) {
            selectCropOption(llCropStoryInstagram)
        }
        llCrop916.safeClick(300L) {
            selectCropOption(llCrop916)
        }
        llCrop169.safeClick(300L) {
            selectCropOption(llCrop169)
        }
        llCrop54.safeClick(300L) {
            selectCropOption(llCrop54)
        }
        llCrop34.safeClick(300L) {
            selectCropOption(llCrop34)
        }
        // The two Facebook options apply the crop mode and highlight first, then call the caller's
        // callback.
        llCropPostFacebook.safeClick(300L) {
            selectCropOption(llCropPostFacebook)
            onClickPostFacebook()
        }
        llCropCoverFacebook.safeClick(300L) {
            selectCropOption(llCropCoverFacebook)
            onClickCoverFacebook()
        }
        llCropPostPinterest.safeClick(300L) {
            selectCropOption(llCropPostPinterest)
        }
        llCrop32.safeClick(300L) {
            selectCropOption(llCrop32)
        }
        llCrop12.safeClick(300L) {
            selectCropOption(llCrop12)
        }
        llCropCoverYoutube.safeClick(300L) {
            selectCropOption(llCropCoverYoutube)
        }
        llCropPostTwitter.safeClick(300L) {
            selectCropOption(llCropPostTwitter)
        }
        llCropHeaderTwitter.safeClick(300L) {
            selectCropOption(llCropHeaderTwitter)
        }
        llCropA4.safeClick(300L) {
            selectCropOption(llCropA4)
        }
        llCropA5.safeClick(300L) {
            selectCropOption(llCropA5)
        }

        // Frame changes are forwarded to the caller through the stored image view, which can be an
        // earlier one than sourceImage. This does nothing if no view is bound.
        sourceImageView?.setFrameChangedListener { onCropFrameChanged(it) }

        scrImageCropOptions.setOnScrollChangeListener { _, _, _, _, _ -> }
    }

    /**
     * Sizes the option's icon so its shape follows the given ratio, clamped between the
     * standard and the maximum height.
     */
    fun LinearLayout.applyRatioToOption(
        widthRatio: Float,
        heightRatio: Float,
        widthMultiplier: Float
    ) {
        // The height grows with the height-to-width ratio and is then clamped. For example, with a
        // standard height of 40 and a maximum of 60, 4:5 gives 50, while 16:9 gives 22.5 and is
        // raised to 40.
        var expectHeight = dimenStandard * (heightRatio / widthRatio)
        if (expectHeight < dimenStandard) expectHeight = dimenStandard.toFloat()
        if (expectHeight > maxHeight) expectHeight = maxHeight.toFloat()

        // The width is derived back from the clamped height, so the shape still follows the ratio.
        // In the example above, 4:5 gets width 40 and 16:9 gets 40 / 0.5625 ≈ 71, before the
        // multiplier is applied.
        val widthWithRatio = widthMultiplier * expectHeight / (heightRatio / widthRatio)

        // Only the first ImageView child is sized. An option without one is left unchanged.
        children.firstOrNull { it is ImageView }
            ?.let {
                setWidthWithRatio(
                    widthWithRatio.toInt(),
                    (heightRatio / widthRatio),
                    it
                )
            }

    }

    fun selectCropOption(itemSelected: LinearLayout) {
        // Several options share a mode: Instagram story and 9:16 both give RATIO_9_16, and YouTube
        // cover and 16:9 both give RATIO_16_9. Any other layout falls back to FREE.
        val cropMode = when (itemSelected) {
            llCropOriginal -> CropMode.FREE
            llCrop11 -> CropMode.SQUARE
            llCrop45 -> CropMode.RATIO_4_5
            llCropStoryInstagram -> CropMode.RATIO_9_16
            llCrop916 -> CropMode.RATIO_9_16
            llCrop169 -> CropMode.RATIO_16_9
            llCrop54 -> CropMode.RATIO_5_4
            llCrop34 -> CropMode.RATIO_3_4
            llCropPostFacebook -> CropMode.RATIO_POST_FACEBOOK
            llCropCoverFacebook -> CropMode.RATIO_COVER_FACEBOOK
            llCropPostPinterest -> CropMode.RATIO_2_3
            llCrop32 -> CropMode.RATIO_3_2
            llCrop12 -> CropMode.RATIO_1_2
            llCropCoverYoutube -> CropMode.RATIO_16_9
            llCropPostTwitter -> CropMode.RATIO_2_1
            llCropHeaderTwitter -> CropMode.RATIO_3_1
            llCropA4 -> CropMode.RATIO_A4
            llCropA5 -> CropMode.RATIO_A5
            else -> CropMode.FREE
        }
        // The mode is set before restyling. If no image view is bound yet, only the highlight
        // changes.
        sourceImageView?.cropMode = cropMode
        //deselect previous item
        currentSelectedOption.children.forEach {
            if (it is ImageView) {
                if (currentSelectedOption == llCropOriginal) {
                    it.setColorFilter(
                        ContextCompat.getColor(
                            it.context,
                            R.color.colorCropOptionUnselected
                        ), PorterDuff.Mode.SRC_IN
                    )
                } else {
                    it.setBackgroundResource(R.drawable.bg_crop_option_unselected)
                    it.setColorFilter(
                        ContextCompat.getColor(
                            it.context,
                            R.color.bgColorEditor
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            } else if (it is TextView) {
                it.setTextColorRes(R.color.colorCropOptionUnselected)
            }
        }
        //select new item
        itemSelected.children.forEach {
            if (it is ImageView) {
                // The original option's icon is only tinted blue. The others get the selected
                // background and a white tint.
                if (itemSelected == llCropOriginal) {
                    it.setColorFilter(
                        ContextCompat.getColor(
                            it.context,
                            R.color.blue
                        ), PorterDuff.Mode.SRC_IN
                    )
                } else {
                    it.setBackgroundResource(R.drawable.bg_crop_option_selected)
                    it.setColorFilter(
                        ContextCompat.getColor(
                            it.context,
                            R.color.white
                        ), PorterDuff.Mode.SRC_IN
                    )
                }
            } else if (it is TextView) {
                it.setTextColorRes(R.color.tabTextSelected)
            }
        }
        // Stored last, so the next call knows which option to un-highlight.
        currentSelectedOption = itemSelected
    }

    /**
     * Enables cropping and resets the selection to the original (free) crop option.
     */
    fun resetCropState() {
        // Cropping is re-enabled, and the mode and highlight go back to the original option. The
        // touch padding is then set to 25 dp.
        sourceImageView?.isCropEnabled = true
        selectCropOption(llCropOriginal)
        sourceImageView?.setTouchPaddingInDp(25)
    }

    /**
     * Names the layout resource for this panel; the option ids looked up above must exist in it.
     */
    override val layoutId: Int get() = R.layout.layout_edit_photo_crop

    companion object {

        const val DEFAULT_INDEX = 0

    }

}
