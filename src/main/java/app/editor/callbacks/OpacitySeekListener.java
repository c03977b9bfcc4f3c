/*
 * Applies the value of five different sliders to the selected layer, with the branch fixed by
 * index: 0 sets a child photo's alpha, 1 and 2 set a photo's brightness and contrast, 3 sets a
 * text background's blur, and any other value, including the two-argument form's 4, sets the
 * text's alpha across its shadow, neon, outline and fill. Each branch updates the on-screen view
 * first where there is one, writes the progress to the model and refreshes the label. Touch start
 * and stop do nothing.
 */
package app.editor.callbacks;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.ads.ActionWrapper;
import kotlin.jvm.functions.Function0;
import app.model.LayerModel;
import app.model.PhotoLayerModel;

import com.garsanex.textonphoto.widget.BaseLayoutAction;
import com.garsanex.textonphoto.widget.LayoutChildPhotoOpacity;
import com.garsanex.textonphoto.widget.LayoutEditPhotoBrightness;
import com.garsanex.textonphoto.widget.LayoutEditPhotoContrast;
import com.garsanex.textonphoto.widget.LayoutTextBackground;
import com.garsanex.textonphoto.widget.LayoutTextOpacity;
import com.garsanex.textonphoto.widget.OutlineTextView;
import com.garsanex.textonphoto.widget.cropper.CropImageView;

import textcap.addtextonphoto.picture.texteditor.R;

public final class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int index;
    public final BaseLayoutAction action;
    /**
     * Holds the seek bar for index 0, 3 and 4 and up, where it is used only for its Context, but a
     * Function0 for index 1 and 2; the constructor does not check which.
     */
    public final Object view;

    @Override
    public final void onProgressChanged(
            SeekBar seekBar,
            int progress,
            boolean fromUser
    ) {
        int type = this.index;
        Object callback = this.view;
        BaseLayoutAction act = this.action;
        switch (type) {
            case 0: {
                LayoutChildPhotoOpacity child = (LayoutChildPhotoOpacity)act;
                View imageView = child.getCurrentSelectedImageView();
                if (imageView != null) {
                    // Progress maps linearly to alpha, so 50 gives 0.5 and 100 gives 1.0; the view
                    // changes even when no model is selected.
                    imageView.setAlpha((float)(progress * 0.01));
                }

                Context context = ((AppCompatSeekBar)callback).getContext();
                // The label comes from a format string resource with the progress as its single
                // argument.
                String percent = String.format(context.getString(R.string.value_percent), progress);
                LayoutChildPhotoOpacity.blurPercentOf(child).setText((CharSequence)percent);
                LayerModel model = child.getCurrentSelectedEditorModel();
                if (model != null) {
                    PhotoLayerModel photo = model.getChildPhotoModel();
                    if (photo != null) {
                        photo.setBlur(progress);
                    }
                }

                return;
            }
            case 1: {
                LayoutEditPhotoBrightness brightness = (LayoutEditPhotoBrightness)act;
                // The label centres the slider at zero: progress 50 shows 0 and progress 0 shows
                // -50.
                LayoutEditPhotoBrightness.getLblBrightnessPercentFrom(brightness).setText((CharSequence)String.valueOf(progress - 50));
                LayerModel source = brightness.getSourceEditorModel();
                if (source != null) {
                    Function0 fn = (Function0)callback;
                    source.setBrightness(progress);
                    int contrast = source.getContrast();
                    ActionWrapper callbackWrapper = new ActionWrapper(28, fn);
                    CropImageView imageView = brightness.getSourceImageView();
                    if (imageView != null) {
                        // Brightness progress 50 gives 50*2-99 = 1, and a stored contrast of 50
                        // gives (50+17)/67 = 1; the contrast is read from the model, not from the
                        // other slider.
                        imageView.setBrightnessContrast((float)progress * 2.0F + -99.0F, (float)(contrast + 17) / 67.0F);
                    }

                    // The wrapped callback runs whenever a source model exists, even when there is
                    // no image view to update.
                    callbackWrapper.invoke();
                }

                return;
            }
            case 2: {
                LayoutEditPhotoContrast contrast = (LayoutEditPhotoContrast)act;
                LayoutEditPhotoContrast.getLblContrastPercentFrom(contrast).setText((CharSequence)String.valueOf(progress - 50));
                LayerModel source = contrast.getSourceEditorModel();
                if (source != null) {
                    Function0 fn = (Function0)callback;
                    source.setContrast(progress);
                    int brightness = source.getBrightness();
                    DispatchLambda callbackWrapper = new DispatchLambda(0, fn);
                    CropImageView imageView = contrast.getSourceImageView();
                    if (imageView != null) {
                        // Mirror of the brightness branch: here brightness comes from the model
                        // and contrast from the progress, so progress 0 gives 17/67, about 0.25.
                        imageView.setBrightnessContrast((float)brightness * 2.0F + -99.0F, (float)(progress + 17) / 67.0F);
                    }

                    callbackWrapper.invoke();
                }

                return;
            }
            case 3: {
                LayoutTextBackground textBg = (LayoutTextBackground)act;
                LayerModel model = textBg.getCurrentSelectedEditorModel();
                Integer bgColor = (model != null) ? model.getTextBgColor() : null;
                model = textBg.getCurrentSelectedEditorModel();
                // The current colour and radius are read in separate lookups and reapplied, with
                // null passed for whichever is missing; the new blur is stored only after this
                // call.
                textBg.setColorForBackground(bgColor, (model != null) ? Integer.valueOf(model.getTextBgRadius()) : null);
                model = textBg.getCurrentSelectedEditorModel();
                if (model != null) {
                    model.setTextBgBlur(progress);
                }

                Context context = ((AppCompatSeekBar)callback).getContext();
                String percent = String.format(context.getString(R.string.value_percent), progress);
                LayoutTextBackground.lblBlurPercentOf(textBg).setText((CharSequence)percent);
                return;
            }
            default: {
                LayoutTextOpacity text = (LayoutTextOpacity)act;
                OutlineTextView textView = text.getCurrentSelectedTextView();
                if (textView != null) {
                    // Progress scales to a 0-255 alpha and truncates: 40 gives 102 and 100 gives
                    // 255.
                    int alpha = (int)(progress * 0.01 * 255);
                    LayerModel model = text.getCurrentSelectedEditorModel();
                    if (model != null) {
                        Number shadowColor = model.getTextShadowColor();
                        if (shadowColor != null) {
                            int color = shadowColor.intValue();
                            // Each effect keeps its own stored RGB and takes only the new alpha,
                            // and it is skipped when its colour is unset.
                            textView.setShadow(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
                        }
                    }

                    model = text.getCurrentSelectedEditorModel();
                    if (model != null) {
                        Number neonColor = model.getTextNeonColor();
                        if (neonColor != null) {
                            int color = neonColor.intValue();
                            textView.setNeon(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
                        }
                    }

                    model = text.getCurrentSelectedEditorModel();
                    if (model != null) {
                        Number outlineColor = model.getTextOutlineColor();
                        if (outlineColor != null) {
                            int color = outlineColor.intValue();
                            Integer strokeColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
                            LayerModel sizeModel = text.getCurrentSelectedEditorModel();
                            // The outline also needs its stored width, read in a separate lookup
                            // and passed as null when no model is found.
                            textView.setStroke(strokeColor, (sizeModel != null) ? Integer.valueOf(sizeModel.getTextOutlineSize()) : null);
                        }
                    }

                    model = text.getCurrentSelectedEditorModel();
                    int[] gradient;
                    // A stored gradient takes precedence; the plain text colour is applied only
                    // when there is no gradient.
                    if (model != null && (gradient = model.getTextGradient()) != null) {
                        textView.setGradient(gradient, alpha);
                    } else {
                        model = text.getCurrentSelectedEditorModel();
                        if (model != null) {
                            Number textColor = model.getTextColor();
                            if (textColor != null) {
                                textView.setColor(textColor.intValue(), alpha);
                            }
                        }
                    }
                }

                Context context = ((AppCompatSeekBar)callback).getContext();
                String percent = String.format(context.getString(R.string.value_percent), progress);
                // The label and the stored blur update even when no text view is selected.
                LayoutTextOpacity.blurPercentOf(text).setText((CharSequence)percent);
                LayerModel model = text.getCurrentSelectedEditorModel();
                if (model != null) {
                    model.setTextBlur(progress);
                }
            }
        }

    }

    /**
     * Nothing runs on touch start or stop; every update happens per progress change.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    public OpacitySeekListener(BaseLayoutAction action, Object view, int index) {
        this.index = index;
        this.action = action;
        this.view = view;
    }

    /** LayoutTextOpacity's form: the text opacity slider. */
    public OpacitySeekListener(BaseLayoutAction action, Object view) {
        this(action, view, 4);
    }
}
