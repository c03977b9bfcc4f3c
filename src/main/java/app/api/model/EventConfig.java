/*
 * Mutable Gson model mapping a flat JSON object of configuration strings plus one integer onto
 * fields, using @SerializedName so each JSON key can differ from its Java name. Many keys are
 * named after screens or taps, but the class only stores the strings and never reads them itself.
 * All string fields default to null when their key is absent, while timeInterval starts at 30 from
 * its field initializer. Values can be replaced through the setters after parsing, and toJson from
 * the base class emits the current state.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds this through the implicit no-arg constructor, which is why the timeInterval
 * initializer runs before the JSON values are applied.
 */
public final class EventConfig extends app.api.model.BaseJsonModel {
    @SerializedName("ads_remove_back")
    private String adsRemoveBack;
    /**
     * The JSON key and the field name differ here: "tap_add_text" fills editorAddTextClick, so
     * searches for one name will not find the other.
     */
    @SerializedName("tap_add_text")
    private String editorAddTextClick;
    @SerializedName("editor_back")
    private String editorBack;
    @SerializedName("tap_decorate")
    private String editorDecorateClick;
    @SerializedName("tap_edit_photo")
    private String editorEditImageClick;
    /**
     * "tap_save_editor" maps to editorSave; renaming the field is harmless, but changing the
     * annotation breaks reading existing JSON.
     */
    @SerializedName("tap_save_editor")
    private String editorSave;
    @SerializedName("font_list_back")
    private String fontListBack;
    @SerializedName("tap_open_font_list")
    private String fontListOpen;
    /**
     * "tap_saved_photo_home" maps to homeItemPhotoSavedClick, and its neighbour
     * "tap_select_photo_home" maps to homeItemPhotoSelectClick; the two keys differ only in one
     * word.
     */
    @SerializedName("tap_saved_photo_home")
    private String homeItemPhotoSavedClick;
    @SerializedName("tap_select_photo_home")
    private String homeItemPhotoSelectClick;
    @SerializedName("tap_ok_wallpaper")
    private String okWallpaperClick;
    @SerializedName("open_ads_editor")
    private String openAdEditor;
    @SerializedName("open_ads_resume")
    private String openAdResume;
    @SerializedName("open_ads_splash")
    private String openAdSplash;
    @SerializedName("tap_photo_change")
    private String photoChange;
    @SerializedName("tap_select_photo_to_edit")
    private String photoSelect;
    @SerializedName("photo_viewer_back")
    private String photoViewerBack;
    /**
     * "saved_editor_back" fills resultBack, not a field named after the saved editor, so the key
     * and field must be kept together when renaming.
     */
    @SerializedName("saved_editor_back")
    private String resultBack;
    @SerializedName("result_fullscreen_back")
    private String resultFullscreenBack;
    /**
     * The JSON keys for this field and rewardTextColor both end in "_new", while the field names
     * do not.
     */
    @SerializedName("reward_ads_font_new")
    private String rewardFont;
    @SerializedName("reward_ads_text_color_new")
    private String rewardTextColor;
    @SerializedName("saved_photo_back")
    private String savedPhotoBack;
    /**
     * "ads_per_session" is stored as a String, not a number, so any numeric use requires the
     * caller to parse it and handle null or non-numeric text.
     */
    @SerializedName("ads_per_session")
    private String session;
    @SerializedName("sticker_list_back")
    private String stickerListBack;
    @SerializedName("tap_open_sticker_list")
    private String stickerListOpen;
    @SerializedName("add_text_back")
    private String textAddBack;
    @SerializedName("tap_ok_add_text")
    private String textAddOk;
    /**
     * Starts at 30; if the JSON has no "time_interval" key the value stays 30, while a present key
     * overwrites it, for example {"time_interval": 60} gives 60.
     */
    @SerializedName("time_interval")
    private int timeInterval = 30;

    /**
     * Each string getter returns the raw field, which is null whenever the corresponding key was
     * missing from the parsed JSON.
     */
    public final String getAdsRemoveBack() {
        return this.adsRemoveBack;
    }

    public final String getEditorAddTextClick() {
        return this.editorAddTextClick;
    }

    public final String getEditorBack() {
        return this.editorBack;
    }

    public final String getEditorDecorateClick() {
        return this.editorDecorateClick;
    }

    public final String getEditorEditImageClick() {
        return this.editorEditImageClick;
    }

    public final String getEditorSave() {
        return this.editorSave;
    }

    public final String getFontListBack() {
        return this.fontListBack;
    }

    public final String getFontListOpen() {
        return this.fontListOpen;
    }

    public final String getHomeItemPhotoSavedClick() {
        return this.homeItemPhotoSavedClick;
    }

    public final String getHomeItemPhotoSelectClick() {
        return this.homeItemPhotoSelectClick;
    }

    public final String getOkWallpaperClick() {
        return this.okWallpaperClick;
    }

    public final String getOpenAdEditor() {
        return this.openAdEditor;
    }

    public final String getOpenAdResume() {
        return this.openAdResume;
    }

    public final String getOpenAdSplash() {
        return this.openAdSplash;
    }

    public final String getPhotoChange() {
        return this.photoChange;
    }

    public final String getPhotoSelect() {
        return this.photoSelect;
    }

    public final String getPhotoViewerBack() {
        return this.photoViewerBack;
    }

    public final String getResultBack() {
        return this.resultBack;
    }

    public final String getResultFullscreenBack() {
        return this.resultFullscreenBack;
    }

    public final String getRewardFont() {
        return this.rewardFont;
    }

    public final String getRewardTextColor() {
        return this.rewardTextColor;
    }

    public final String getSavedPhotoBack() {
        return this.savedPhotoBack;
    }

    /**
     * Returns the "ads_per_session" text unparsed; null if the key was absent.
     */
    public final String getSession() {
        return this.session;
    }

    public final String getStickerListBack() {
        return this.stickerListBack;
    }

    public final String getStickerListOpen() {
        return this.stickerListOpen;
    }

    public final String getTextAddBack() {
        return this.textAddBack;
    }

    public final String getTextAddOk() {
        return this.textAddOk;
    }

    /**
     * Never null, since it is a primitive; returns 30 unless JSON or setTimeInterval supplied
     * another value.
     */
    public final int getTimeInterval() {
        return this.timeInterval;
    }

    /**
     * String setters assign without validation; passing null clears a value, and toJson then
     * leaves that key out because default Gson skips nulls.
     */
    public final void setAdsRemoveBack(String str) {
        this.adsRemoveBack = str;
    }

    public final void setEditorAddTextClick(String str) {
        this.editorAddTextClick = str;
    }

    public final void setEditorBack(String str) {
        this.editorBack = str;
    }

    public final void setEditorDecorateClick(String str) {
        this.editorDecorateClick = str;
    }

    public final void setEditorEditImageClick(String str) {
        this.editorEditImageClick = str;
    }

    public final void setEditorSave(String str) {
        this.editorSave = str;
    }

    public final void setFontListBack(String str) {
        this.fontListBack = str;
    }

    public final void setFontListOpen(String str) {
        this.fontListOpen = str;
    }

    public final void setHomeItemPhotoSavedClick(String str) {
        this.homeItemPhotoSavedClick = str;
    }

    public final void setHomeItemPhotoSelectClick(String str) {
        this.homeItemPhotoSelectClick = str;
    }

    public final void setOkWallpaperClick(String str) {
        this.okWallpaperClick = str;
    }

    public final void setOpenAdEditor(String str) {
        this.openAdEditor = str;
    }

    public final void setOpenAdResume(String str) {
        this.openAdResume = str;
    }

    public final void setOpenAdSplash(String str) {
        this.openAdSplash = str;
    }

    public final void setPhotoChange(String str) {
        this.photoChange = str;
    }

    public final void setPhotoSelect(String str) {
        this.photoSelect = str;
    }

    public final void setPhotoViewerBack(String str) {
        this.photoViewerBack = str;
    }

    public final void setResultBack(String str) {
        this.resultBack = str;
    }

    public final void setResultFullscreenBack(String str) {
        this.resultFullscreenBack = str;
    }

    public final void setRewardFont(String str) {
        this.rewardFont = str;
    }

    public final void setRewardTextColor(String str) {
        this.rewardTextColor = str;
    }

    public final void setSavedPhotoBack(String str) {
        this.savedPhotoBack = str;
    }

    /**
     * Accepts any text, including values that are not numbers.
     */
    public final void setSession(String str) {
        this.session = str;
    }

    public final void setStickerListBack(String str) {
        this.stickerListBack = str;
    }

    public final void setStickerListOpen(String str) {
        this.stickerListOpen = str;
    }

    public final void setTextAddBack(String str) {
        this.textAddBack = str;
    }

    public final void setTextAddOk(String str) {
        this.textAddOk = str;
    }

    /**
     * Any int is accepted, including zero and negative values; no range check is made here.
     */
    public final void setTimeInterval(int i) {
        this.timeInterval = i;
    }
}
