/*
 * Holds the settings of one layer: text styling and colors, a gradient, filter values, flips,
 * brightness and contrast, decorations such as border, line, typo, emoji and sticker, the View it
 * belongs to, its ViewType and an optional child PhotoLayerModel. The class holds state only. Each
 * setter assigns its argument with no checks, and each getter returns the stored value or
 * reference. BorderItems.toJson writes the fields out under their own names.
 */
package app.model;

import android.view.View;

import data.ViewType;

public final class LayerModel extends BorderItems {
    /**
     * Declared as Object and preset to Integer 0, matching the Object-typed id in FontModel; any
     * object can be stored here.
     */
    private Object textFont = 0;
    /**
     * These non-zero defaults apply to every new layer before any setter runs, while the fields
     * below without initializers start at 0, false or null.
     */
    private int textBgBlur = 100;
    private int textBgRadius = 10;
    private int textOutlineSize = 50;
    private int textBlur = 100;
    private int textGravity = 1;
    private float flipHorizontal = 1.0f;
    private float flipVertical = 1.0f;
    private int brightness = 50;
    private int contrast = 50;
    private int textCurve = 360;
    private int text3dVertical = 180;
    private int text3dHorizontal = 180;

    /**
     * Boxed Integer fields like this one stay null until set, so code can tell an unset value from
     * 0, which the int fields cannot.
     */
    private Integer border;
    private int borderColor;
    /**
     * When set, toJson writes this model as a nested object inside the layer's JSON.
     */
    private PhotoLayerModel childPhotoModel;
    private Integer emoji;
    /**
     * This array is stored by reference, so edits made through any holder of the same array change
     * this layer.
     */
    private float[] filterEffect;
    private Integer line;
    private int lineColor;
    private int minTextHeight;
    private int rotation;
    private Integer sticker;
    private Integer textBgColor;
    private Integer textColor;
    private int[] textGradient;
    private int textHeight;
    private boolean textIsBold;
    private boolean textIsItalic;
    private boolean textIsUnderline;
    private boolean textIsUppercase;
    private Integer textNeonColor;
    private Integer textOutlineColor;
    private Integer textShadowColor;
    private Integer typo;
    private int typoColor;
    /**
     * This is a live View reference kept alongside the plain settings.
     */
    private View view;
    private ViewType viewType;
    private Integer viewTypeChild;

    /**
     * Takes Object rather than a typed id, so no type check happens when the font is assigned.
     */
    public final void setTextFont(Object textFont) {
        this.textFont = textFont;
    }

    public final Integer getBorder() {
        return this.border;
    }

    public final int getBorderColor() {
        return this.borderColor;
    }

    public final int getBrightness() {
        return this.brightness;
    }

    public final PhotoLayerModel getChildPhotoModel() {
        return this.childPhotoModel;
    }

    public final int getContrast() {
        return this.contrast;
    }

    public final Integer getEmoji() {
        return this.emoji;
    }

    /**
     * Returns the array itself, not a copy.
     */
    public final float[] getFilterEffect() {
        return this.filterEffect;
    }

    public final float getFlipHorizontal() {
        return this.flipHorizontal;
    }

    public final float getFlipVertical() {
        return this.flipVertical;
    }

    public final Integer getLine() {
        return this.line;
    }

    public final int getLineColor() {
        return this.lineColor;
    }

    public final int getMinTextHeight() {
        return this.minTextHeight;
    }

    public final int getRotation() {
        return this.rotation;
    }

    public final Integer getSticker() {
        return this.sticker;
    }

    public final int getText3dHorizontal() {
        return this.text3dHorizontal;
    }

    public final int getText3dVertical() {
        return this.text3dVertical;
    }

    public final int getTextBgBlur() {
        return this.textBgBlur;
    }

    public final Integer getTextBgColor() {
        return this.textBgColor;
    }

    public final int getTextBgRadius() {
        return this.textBgRadius;
    }

    public final int getTextBlur() {
        return this.textBlur;
    }

    public final Integer getTextColor() {
        return this.textColor;
    }

    public final int getTextCurve() {
        return this.textCurve;
    }

    /**
     * Returns the Integer 0 default until setTextFont is called, so callers that cast the result
     * must allow for that.
     */
    public final Object getTextFont() {
        return this.textFont;
    }

    /**
     * Returns the array itself, so writing into it changes this layer's gradient.
     */
    public final int[] getTextGradient() {
        return this.textGradient;
    }

    public final int getTextGravity() {
        return this.textGravity;
    }

    public final int getTextHeight() {
        return this.textHeight;
    }

    /**
     * The getter has a get prefix even though it returns a boolean; Gson ignores getters and uses
     * the field name textIsBold as the JSON key.
     */
    public final boolean getTextIsBold() {
        return this.textIsBold;
    }

    public final boolean getTextIsItalic() {
        return this.textIsItalic;
    }

    public final boolean getTextIsUnderline() {
        return this.textIsUnderline;
    }

    public final boolean getTextIsUppercase() {
        return this.textIsUppercase;
    }

    public final Integer getTextNeonColor() {
        return this.textNeonColor;
    }

    public final Integer getTextOutlineColor() {
        return this.textOutlineColor;
    }

    public final int getTextOutlineSize() {
        return this.textOutlineSize;
    }

    public final Integer getTextShadowColor() {
        return this.textShadowColor;
    }

    public final Integer getTypo() {
        return this.typo;
    }

    public final int getTypoColor() {
        return this.typoColor;
    }

    /**
     * Returns whichever View was last set, or null if none was.
     */
    public final View getView() {
        return this.view;
    }

    public final ViewType getViewType() {
        return this.viewType;
    }

    public final Integer getViewTypeChild() {
        return this.viewTypeChild;
    }

    public final void setBorder(Integer border) {
        this.border = border;
    }

    public final void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public final void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    /**
     * Stores the reference only, so later changes to the passed PhotoLayerModel show through this
     * layer.
     */
    public final void setChildPhotoModel(PhotoLayerModel photoLayerModel) {
        this.childPhotoModel = photoLayerModel;
    }

    public final void setContrast(int contrast) {
        this.contrast = contrast;
    }

    public final void setEmoji(Integer emoji) {
        this.emoji = emoji;
    }

    /**
     * The array is kept by reference, so mutating it afterwards changes the stored effect.
     */
    public final void setFilterEffect(float[] filterEffect) {
        this.filterEffect = filterEffect;
    }

    public final void setFlipHorizontal(float flipHorizontal) {
        this.flipHorizontal = flipHorizontal;
    }

    public final void setFlipVertical(float flipVertical) {
        this.flipVertical = flipVertical;
    }

    public final void setLine(Integer line) {
        this.line = line;
    }

    public final void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    /**
     * The minimum is a separate field; setTextHeight does not compare against it, so a height
     * below minTextHeight is stored as is.
     */
    public final void setMinTextHeight(int minTextHeight) {
        this.minTextHeight = minTextHeight;
    }

    /**
     * The rotation is stored as given with no wrapping, so 450 stays 450 rather than becoming 90.
     */
    public final void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public final void setSticker(Integer sticker) {
        this.sticker = sticker;
    }

    public final void setText3dHorizontal(int text3dHorizontal) {
        this.text3dHorizontal = text3dHorizontal;
    }

    public final void setText3dVertical(int text3dVertical) {
        this.text3dVertical = text3dVertical;
    }

    public final void setTextBgBlur(int textBgBlur) {
        this.textBgBlur = textBgBlur;
    }

    public final void setTextBgColor(Integer textBgColor) {
        this.textBgColor = textBgColor;
    }

    public final void setTextBgRadius(int textBgRadius) {
        this.textBgRadius = textBgRadius;
    }

    public final void setTextBlur(int textBlur) {
        this.textBlur = textBlur;
    }

    public final void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    public final void setTextCurve(int textCurve) {
        this.textCurve = textCurve;
    }

    /**
     * The gradient array is kept by reference, like the filter array.
     */
    public final void setTextGradient(int[] textGradient) {
        this.textGradient = textGradient;
    }

    public final void setTextGravity(int textGravity) {
        this.textGravity = textGravity;
    }

    /**
     * Any int is accepted here, including 0 or negative values.
     */
    public final void setTextHeight(int textHeight) {
        this.textHeight = textHeight;
    }

    public final void setTextIsBold(boolean textIsBold) {
        this.textIsBold = textIsBold;
    }

    public final void setTextIsItalic(boolean textIsItalic) {
        this.textIsItalic = textIsItalic;
    }

    public final void setTextIsUnderline(boolean textIsUnderline) {
        this.textIsUnderline = textIsUnderline;
    }

    public final void setTextIsUppercase(boolean textIsUppercase) {
        this.textIsUppercase = textIsUppercase;
    }

    public final void setTextNeonColor(Integer textNeonColor) {
        this.textNeonColor = textNeonColor;
    }

    public final void setTextOutlineColor(Integer textOutlineColor) {
        this.textOutlineColor = textOutlineColor;
    }

    public final void setTextOutlineSize(int textOutlineSize) {
        this.textOutlineSize = textOutlineSize;
    }

    public final void setTextShadowColor(Integer textShadowColor) {
        this.textShadowColor = textShadowColor;
    }

    public final void setTypo(Integer typo) {
        this.typo = typo;
    }

    public final void setTypoColor(int typoColor) {
        this.typoColor = typoColor;
    }

    public final void setView(View view) {
        this.view = view;
    }

    /**
     * This replaces the type without touching the view or viewTypeChild, so callers must keep the
     * three in step.
     */
    public final void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    public final void setViewTypeChild(Integer viewTypeChild) {
        this.viewTypeChild = viewTypeChild;
    }
}
