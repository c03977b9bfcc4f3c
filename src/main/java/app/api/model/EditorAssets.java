/*
 * Mutable Gson model with thirteen string fields, each bound to a snake_case JSON key by
 * @SerializedName, so Java field names can be renamed without changing the wire format. Nothing
 * has a default value, so any key absent from the JSON leaves its field null and callers must
 * handle null from every getter. The setters let the values be overwritten after parsing, and
 * toJson from the base class writes back whatever the fields hold at that moment.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The implicit no-arg constructor is what Gson uses to create instances before filling fields from
 * the JSON keys.
 */
public final class EditorAssets extends app.api.model.BaseJsonModel {
    @SerializedName("add_text")
    private String addText;
    @SerializedName("border_list")
    private String borderList;
    @SerializedName("emoji_list")
    private String emojiList;
    @SerializedName("font_list")
    private String fontList;
    @SerializedName("line_list")
    private String lineList;
    @SerializedName("photo_detail")
    private String photoDetail;
    @SerializedName("photo_list")
    private String photoList;
    @SerializedName("result")
    private String result;
    @SerializedName("sample_text_list")
    private String sampleTextList;
    @SerializedName("saved_photo_list")
    private String savedPhotoList;
    @SerializedName("sticker_list")
    private String stickerList;
    /**
     * The JSON key "top_edit_photo" is the one that must match the incoming data; the field name
     * itself is not used by Gson.
     */
    @SerializedName("top_edit_photo")
    private String topEditPhoto;
    @SerializedName("typo_list")
    private String typoList;

    public final String getAddText() {
        return this.addText;
    }

    public final String getBorderList() {
        return this.borderList;
    }

    public final String getEmojiList() {
        return this.emojiList;
    }

    public final String getFontList() {
        return this.fontList;
    }

    public final String getLineList() {
        return this.lineList;
    }

    public final String getPhotoDetail() {
        return this.photoDetail;
    }

    public final String getPhotoList() {
        return this.photoList;
    }

    public final String getResult() {
        return this.result;
    }

    public final String getSampleTextList() {
        return this.sampleTextList;
    }

    public final String getSavedPhotoList() {
        return this.savedPhotoList;
    }

    public final String getStickerList() {
        return this.stickerList;
    }

    public final String getTopEditPhoto() {
        return this.topEditPhoto;
    }

    public final String getTypoList() {
        return this.typoList;
    }

    /**
     * Setters store the value as given, with no null or format check, and do not re-serialize
     * anything.
     */
    public final void setAddText(String str) {
        this.addText = str;
    }

    public final void setBorderList(String str) {
        this.borderList = str;
    }

    public final void setEmojiList(String str) {
        this.emojiList = str;
    }

    public final void setFontList(String str) {
        this.fontList = str;
    }

    public final void setLineList(String str) {
        this.lineList = str;
    }

    public final void setPhotoDetail(String str) {
        this.photoDetail = str;
    }

    public final void setPhotoList(String str) {
        this.photoList = str;
    }

    public final void setResult(String str) {
        this.result = str;
    }

    public final void setSampleTextList(String str) {
        this.sampleTextList = str;
    }

    public final void setSavedPhotoList(String str) {
        this.savedPhotoList = str;
    }

    public final void setStickerList(String str) {
        this.stickerList = str;
    }

    public final void setTopEditPhoto(String str) {
        this.topEditPhoto = str;
    }

    public final void setTypoList(String str) {
        this.typoList = str;
    }
}
