/*
 * Holds ad settings as plain mutable state: String ad unit IDs keyed by screen or action, int
 * counters and thresholds, boolean switches, and two String colors that have defaults. Every
 * member is a getter or setter that reads or writes one field directly. Only the two color setters
 * check their input, and no value is derived from another, so any rule linking these fields must
 * be applied by callers. Strings start as null, ints as 0 and booleans as false, except
 * thresholdToStopOpenAdAll and the two color fields. Nothing in the class synchronizes access, and
 * no field is volatile.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class and all of its public methods are final, so none of them can be overridden. Whatever
 * BorderItems contributes is inherited unchanged.
 */
public final class AdConfig extends BorderItems {
    /**
     * Starts false. Only setRemoteConfigFetchingFinished changes it, and within this class it is
     * read only by the two accessors that return it.
     */
    private boolean isRemoteConfigFetchingFinished;
    /**
     * Stored as given, with no unit conversion or range check. isAdsEnabled does not read it, so a
     * positive value here does not turn ads off by itself.
     */
    private int adDisabledSecond;
    private boolean isAdsEnabled;
    /**
     * There is no increment method. Callers must read the value, add to it and write it back,
     * which is a separate read and write rather than one atomic step. This class never compares it
     * with maxAdClickNumberInSession.
     */
    private int adClickSession;
    private int maxAdClickNumberInSession;
    /**
     * No unit is fixed here. The class never compares it with minTimeToShowNextInterAd, so any
     * check on the gap between ads happens in the caller.
     */
    private int lastTimeInterAdShown;
    /**
     * This is the only int field with a nonzero default. A fresh instance reports 3 until
     * setThresholdToStopOpenAdAll replaces it.
     */
    private int thresholdToStopOpenAdAll = 3;
    private int minTimeToShowNextInterAd;

    /**
     * All ad ID fields from here down start as null and stay null until their own setter runs.
     * Code that reads them should handle null, for example when it reads before the settings are
     * filled.
     */
    private String adIdBannerAddText;
    private String adIdBannerEmojiList;
    private String adIdBannerFontList;
    private String adIdBannerLineList;
    private String adIdBannerPhotoList;
    private String adIdBannerPhotoDetail;
    private String adIdBannerSampleTextList;
    private String adIdBannerSavedPhoto;
    private String adIdBannerStickerList;
    private String adIdBannerTypoList;
    private String adIdBannerBorderList;
    private String adIdBannerResult;
    private String adIdInterAdsRemoveBack;
    private String adIdInterEditorBack;
    private String adIdInterEditorDecorate;
    private String adIdInterEditorEditImage;
    private String adIdInterEditorSave;
    private String adIdInterEditorAddText;
    private String adIdInterFontListBack;
    private String adIdInterFontListOpen;
    private String adIdInterPhotoChange;
    private String adIdInterPhotoSelect;
    private String adIdInterPhotoViewerBack;
    private String adIdInterResultBack;
    private String adIdInterResultFullscreenBack;
    private String adIdInterSavedPhotoBack;
    private String adIdInterOkWallpaperClick;
    private String adIdInterStickerListBack;
    private String adIdInterStickerListOpen;
    private String adIdInterTextAddBack;
    private String adIdInterTextAddOk;
    private String adIdInterHomeItemSelectPhoto;
    private String adIdInterHomeItemPhotoSaved;
    private String adIdNativeHome;
    private String adIdNativeResult;
    private String adIdOpenEditor;
    private String adIdOpenSplash;
    private String adIdOpenResume;
    private String adIdRewardFont;
    private String adIdRewardTextColor;
    private String adIdRewardInterFontList;
    private String adIdTopEditPhoto;
    /**
     * These four counts default to 0 and accept any int, including negative values. Nothing here
     * checks them against a counter.
     */
    private int startShowingInterEditorSaveFrom;
    private int startShowingOpenEditorFrom;
    private int startShowingInterHomeItemPhotoSelectFrom;
    private int startShowingInterHomeItemPhotoSavedFrom;
    /**
     * Defaults to false, so a fresh instance reports the flag as off through both accessors.
     */
    private boolean isShowNativeInResultPage;

    /**
     * Both color fields start non-null, and their setters reject null. As a result, the color
     * getters never return null through this class's own methods.
     */
    private String ctaHomeBackground = "#0019F8";
    private String ctaHomeTextColor = "#FFFFFF";

    /**
     * Returns exactly what was last stored, or 0 on a fresh instance.
     */
    public final int getAdDisabledSecond() {
        return this.adDisabledSecond;
    }

    /**
     * Accepts zero and negative values without complaint.
     */
    public final void setAdDisabledSecond(int adDisabledSecond) {
        this.adDisabledSecond = adDisabledSecond;
    }

    /**
     * This reports only the last value passed to setAdsEnabled, or false if the setter has never
     * been called. adDisabledSecond is stored separately and does not affect this result here.
     */
    // Kotlin property names of these flags, as RemoteConfigInteractor sets them.
    public final boolean getAdsEnabled() { return isAdsEnabled(); }
    /**
     * These get-prefixed accessors delegate to the is-prefixed ones instead of reading the field,
     * so each pair always returns the same value. A change to an is method also changes its alias.
     */
    public final boolean getShowNativeInResultPage() { return isShowNativeInResultPage(); }
    public final boolean getRemoteConfigFetchingFinished() { return isRemoteConfigFetchingFinished(); }

    /**
     * Reads the field directly. It does not consult adDisabledSecond or
     * isRemoteConfigFetchingFinished.
     */
    public final boolean isAdsEnabled() {
        return this.isAdsEnabled;
    }

    /**
     * Overwrites the flag, with no side effects on any other field.
     */
    public final void setAdsEnabled(boolean isAdsEnabled) {
        this.isAdsEnabled = isAdsEnabled;
    }

    /**
     * Returns 3 until the setter is called.
     */
    public final int getThresholdToStopOpenAdAll() {
        return this.thresholdToStopOpenAdAll;
    }

    /**
     * Any int is stored, including 0 or a negative number, and the default of 3 is lost for good
     * once this setter runs.
     */
    public final void setThresholdToStopOpenAdAll(int thresholdToStopOpenAdAll) {
        this.thresholdToStopOpenAdAll = thresholdToStopOpenAdAll;
    }

    /**
     * Returns false until setRemoteConfigFetchingFinished(true) is called. The class never resets
     * it.
     */
    public final boolean isRemoteConfigFetchingFinished() {
        return this.isRemoteConfigFetchingFinished;
    }

    /**
     * A plain assignment, so calling it twice with the same value has no extra effect.
     */
    public final void setRemoteConfigFetchingFinished(boolean isRemoteConfigFetchingFinished) {
        this.isRemoteConfigFetchingFinished = isRemoteConfigFetchingFinished;
    }

    /**
     * Returns null if setAdIdBannerAddText has not run. Every ad ID getter below behaves the same
     * way for its own field.
     */
    public final String getAdIdBannerAddText() {
        return this.adIdBannerAddText;
    }

    /**
     * Stores the reference exactly as given. Like every other ad ID setter in this class, it does
     * no null, empty or format check.
     */
    public final void setAdIdBannerAddText(String adIdBannerAddText) {
        this.adIdBannerAddText = adIdBannerAddText;
    }

    public final String getAdIdBannerEmojiList() {
        return this.adIdBannerEmojiList;
    }

    public final void setAdIdBannerEmojiList(String adIdBannerEmojiList) {
        this.adIdBannerEmojiList = adIdBannerEmojiList;
    }

    public final String getAdIdBannerFontList() {
        return this.adIdBannerFontList;
    }

    public final void setAdIdBannerFontList(String adIdBannerFontList) {
        this.adIdBannerFontList = adIdBannerFontList;
    }

    public final String getAdIdBannerLineList() {
        return this.adIdBannerLineList;
    }

    public final void setAdIdBannerLineList(String adIdBannerLineList) {
        this.adIdBannerLineList = adIdBannerLineList;
    }

    public final String getAdIdBannerPhotoList() {
        return this.adIdBannerPhotoList;
    }

    public final void setAdIdBannerPhotoList(String adIdBannerPhotoList) {
        this.adIdBannerPhotoList = adIdBannerPhotoList;
    }

    public final String getAdIdBannerPhotoDetail() {
        return this.adIdBannerPhotoDetail;
    }

    public final void setAdIdBannerPhotoDetail(String adIdBannerPhotoDetail) {
        this.adIdBannerPhotoDetail = adIdBannerPhotoDetail;
    }

    public final String getAdIdBannerSampleTextList() {
        return this.adIdBannerSampleTextList;
    }

    public final void setAdIdBannerSampleTextList(String adIdBannerSampleTextList) {
        this.adIdBannerSampleTextList = adIdBannerSampleTextList;
    }

    public final String getAdIdBannerSavedPhoto() {
        return this.adIdBannerSavedPhoto;
    }

    public final void setAdIdBannerSavedPhoto(String adIdBannerSavedPhoto) {
        this.adIdBannerSavedPhoto = adIdBannerSavedPhoto;
    }

    public final String getAdIdBannerStickerList() {
        return this.adIdBannerStickerList;
    }

    public final void setAdIdBannerStickerList(String adIdBannerStickerList) {
        this.adIdBannerStickerList = adIdBannerStickerList;
    }

    public final String getAdIdBannerTypoList() {
        return this.adIdBannerTypoList;
    }

    public final void setAdIdBannerTypoList(String adIdBannerTypoList) {
        this.adIdBannerTypoList = adIdBannerTypoList;
    }

    public final String getAdIdBannerBorderList() {
        return this.adIdBannerBorderList;
    }

    public final void setAdIdBannerBorderList(String adIdBannerBorderList) {
        this.adIdBannerBorderList = adIdBannerBorderList;
    }

    public final String getAdIdBannerResult() {
        return this.adIdBannerResult;
    }

    public final void setAdIdBannerResult(String adIdBannerResult) {
        this.adIdBannerResult = adIdBannerResult;
    }

    /**
     * The getter and setter pairs for the interstitial IDs follow the same pattern as the banner
     * pairs. Each one touches only its own field.
     */
    public final String getAdIdInterAdsRemoveBack() {
        return this.adIdInterAdsRemoveBack;
    }

    public final void setAdIdInterAdsRemoveBack(String adIdInterAdsRemoveBack) {
        this.adIdInterAdsRemoveBack = adIdInterAdsRemoveBack;
    }

    public final String getAdIdInterEditorBack() {
        return this.adIdInterEditorBack;
    }

    public final void setAdIdInterEditorBack(String adIdInterEditorBack) {
        this.adIdInterEditorBack = adIdInterEditorBack;
    }

    public final String getAdIdInterEditorDecorate() {
        return this.adIdInterEditorDecorate;
    }

    public final void setAdIdInterEditorDecorate(String adIdInterEditorDecorate) {
        this.adIdInterEditorDecorate = adIdInterEditorDecorate;
    }

    public final String getAdIdInterEditorEditImage() {
        return this.adIdInterEditorEditImage;
    }

    public final void setAdIdInterEditorEditImage(String adIdInterEditorEditImage) {
        this.adIdInterEditorEditImage = adIdInterEditorEditImage;
    }

    public final String getAdIdInterEditorSave() {
        return this.adIdInterEditorSave;
    }

    public final void setAdIdInterEditorSave(String adIdInterEditorSave) {
        this.adIdInterEditorSave = adIdInterEditorSave;
    }

    public final String getAdIdInterEditorAddText() {
        return this.adIdInterEditorAddText;
    }

    public final void setAdIdInterEditorAddText(String adIdInterEditorAddText) {
        this.adIdInterEditorAddText = adIdInterEditorAddText;
    }

    public final String getAdIdInterFontListBack() {
        return this.adIdInterFontListBack;
    }

    public final void setAdIdInterFontListBack(String adIdInterFontListBack) {
        this.adIdInterFontListBack = adIdInterFontListBack;
    }

    public final String getAdIdInterFontListOpen() {
        return this.adIdInterFontListOpen;
    }

    public final void setAdIdInterFontListOpen(String adIdInterFontListOpen) {
        this.adIdInterFontListOpen = adIdInterFontListOpen;
    }

    public final String getAdIdInterPhotoChange() {
        return this.adIdInterPhotoChange;
    }

    public final void setAdIdInterPhotoChange(String adIdInterPhotoChange) {
        this.adIdInterPhotoChange = adIdInterPhotoChange;
    }

    public final String getAdIdInterPhotoSelect() {
        return this.adIdInterPhotoSelect;
    }

    public final void setAdIdInterPhotoSelect(String adIdInterPhotoSelect) {
        this.adIdInterPhotoSelect = adIdInterPhotoSelect;
    }

    public final String getAdIdInterPhotoViewerBack() {
        return this.adIdInterPhotoViewerBack;
    }

    public final void setAdIdInterPhotoViewerBack(String adIdInterPhotoViewerBack) {
        this.adIdInterPhotoViewerBack = adIdInterPhotoViewerBack;
    }

    public final String getAdIdInterResultBack() {
        return this.adIdInterResultBack;
    }

    public final void setAdIdInterResultBack(String adIdInterResultBack) {
        this.adIdInterResultBack = adIdInterResultBack;
    }

    public final String getAdIdInterResultFullscreenBack() {
        return this.adIdInterResultFullscreenBack;
    }

    public final void setAdIdInterResultFullscreenBack(String adIdInterResultFullscreenBack) {
        this.adIdInterResultFullscreenBack = adIdInterResultFullscreenBack;
    }

    public final String getAdIdInterSavedPhotoBack() {
        return this.adIdInterSavedPhotoBack;
    }

    public final void setAdIdInterSavedPhotoBack(String adIdInterSavedPhotoBack) {
        this.adIdInterSavedPhotoBack = adIdInterSavedPhotoBack;
    }

    public final String getAdIdInterOkWallpaperClick() {
        return this.adIdInterOkWallpaperClick;
    }

    public final void setAdIdInterOkWallpaperClick(String adIdInterOkWallpaperClick) {
        this.adIdInterOkWallpaperClick = adIdInterOkWallpaperClick;
    }

    public final String getAdIdInterStickerListBack() {
        return this.adIdInterStickerListBack;
    }

    public final void setAdIdInterStickerListBack(String adIdInterStickerListBack) {
        this.adIdInterStickerListBack = adIdInterStickerListBack;
    }

    public final String getAdIdInterStickerListOpen() {
        return this.adIdInterStickerListOpen;
    }

    public final void setAdIdInterStickerListOpen(String adIdInterStickerListOpen) {
        this.adIdInterStickerListOpen = adIdInterStickerListOpen;
    }

    public final String getAdIdInterTextAddBack() {
        return this.adIdInterTextAddBack;
    }

    public final void setAdIdInterTextAddBack(String adIdInterTextAddBack) {
        this.adIdInterTextAddBack = adIdInterTextAddBack;
    }

    public final String getAdIdInterTextAddOk() {
        return this.adIdInterTextAddOk;
    }

    public final void setAdIdInterTextAddOk(String adIdInterTextAddOk) {
        this.adIdInterTextAddOk = adIdInterTextAddOk;
    }

    /**
     * Native, open, reward and top ID pairs work the same way. A null or empty value passes
     * straight through to whoever reads it.
     */
    public final String getAdIdNativeHome() {
        return this.adIdNativeHome;
    }

    public final void setAdIdNativeHome(String adIdNativeHome) {
        this.adIdNativeHome = adIdNativeHome;
    }

    public final String getAdIdNativeResult() {
        return this.adIdNativeResult;
    }

    public final void setAdIdNativeResult(String adIdNativeResult) {
        this.adIdNativeResult = adIdNativeResult;
    }

    public final String getAdIdOpenEditor() {
        return this.adIdOpenEditor;
    }

    public final void setAdIdOpenEditor(String adIdOpenEditor) {
        this.adIdOpenEditor = adIdOpenEditor;
    }

    public final String getAdIdOpenSplash() {
        return this.adIdOpenSplash;
    }

    public final void setAdIdOpenSplash(String adIdOpenSplash) {
        this.adIdOpenSplash = adIdOpenSplash;
    }

    public final String getAdIdOpenResume() {
        return this.adIdOpenResume;
    }

    public final void setAdIdOpenResume(String adIdOpenResume) {
        this.adIdOpenResume = adIdOpenResume;
    }

    public final String getAdIdRewardFont() {
        return this.adIdRewardFont;
    }

    public final void setAdIdRewardFont(String adIdRewardFont) {
        this.adIdRewardFont = adIdRewardFont;
    }

    public final String getAdIdRewardTextColor() {
        return this.adIdRewardTextColor;
    }

    public final void setAdIdRewardTextColor(String adIdRewardTextColor) {
        this.adIdRewardTextColor = adIdRewardTextColor;
    }

    public final String getAdIdRewardInterFontList() {
        return this.adIdRewardInterFontList;
    }

    public final void setAdIdRewardInterFontList(String adIdRewardInterFontList) {
        this.adIdRewardInterFontList = adIdRewardInterFontList;
    }

    public final String getAdIdTopEditPhoto() {
        return this.adIdTopEditPhoto;
    }

    public final void setAdIdTopEditPhoto(String adIdTopEditPhoto) {
        this.adIdTopEditPhoto = adIdTopEditPhoto;
    }

    /**
     * Returns 0 on a fresh instance, because the int field is never initialized.
     */
    public final int getAdClickSession() {
        return this.adClickSession;
    }

    /**
     * Replaces the count outright. To add to it, read with getAdClickSession first.
     */
    public final void setAdClickSession(int adClickSession) {
        this.adClickSession = adClickSession;
    }

    /**
     * Returns the stored int unchanged. Nothing in this class updates it when an ad is shown.
     */
    public final int getLastTimeInterAdShown() {
        return this.lastTimeInterAdShown;
    }

    /**
     * Overwrites the previous value. No check makes it increase over time.
     */
    public final void setLastTimeInterAdShown(int lastTimeInterAdShown) {
        this.lastTimeInterAdShown = lastTimeInterAdShown;
    }

    /**
     * Defaults to 0. The class never compares it with lastTimeInterAdShown.
     */
    public final int getMinTimeToShowNextInterAd() {
        return this.minTimeToShowNextInterAd;
    }

    /**
     * Accepts any int, including zero or negative.
     */
    public final void setMinTimeToShowNextInterAd(int minTimeToShowNextInterAd) {
        this.minTimeToShowNextInterAd = minTimeToShowNextInterAd;
    }

    /**
     * Defaults to 0. Nothing here limits adClickSession to this value.
     */
    public final int getMaxAdClickNumberInSession() {
        return this.maxAdClickNumberInSession;
    }

    /**
     * Stored without validation.
     */
    public final void setMaxAdClickNumberInSession(int maxAdClickNumberInSession) {
        this.maxAdClickNumberInSession = maxAdClickNumberInSession;
    }

    /**
     * Defaults to 0. This getter and the next three return their raw stored value.
     */
    public final int getStartShowingInterEditorSaveFrom() {
        return this.startShowingInterEditorSaveFrom;
    }

    /**
     * Accepts any int. The four startShowing setters are independent of each other.
     */
    public final void setStartShowingInterEditorSaveFrom(int startShowingInterEditorSaveFrom) {
        this.startShowingInterEditorSaveFrom = startShowingInterEditorSaveFrom;
    }

    public final int getStartShowingOpenEditorFrom() {
        return this.startShowingOpenEditorFrom;
    }

    public final void setStartShowingOpenEditorFrom(int startShowingOpenEditorFrom) {
        this.startShowingOpenEditorFrom = startShowingOpenEditorFrom;
    }

    public final int getStartShowingInterHomeItemPhotoSelectFrom() {
        return this.startShowingInterHomeItemPhotoSelectFrom;
    }

    public final void setStartShowingInterHomeItemPhotoSelectFrom(int startShowingInterHomeItemPhotoSelectFrom) {
        this.startShowingInterHomeItemPhotoSelectFrom = startShowingInterHomeItemPhotoSelectFrom;
    }

    public final int getStartShowingInterHomeItemPhotoSavedFrom() {
        return this.startShowingInterHomeItemPhotoSavedFrom;
    }

    public final void setStartShowingInterHomeItemPhotoSavedFrom(int startShowingInterHomeItemPhotoSavedFrom) {
        this.startShowingInterHomeItemPhotoSavedFrom = startShowingInterHomeItemPhotoSavedFrom;
    }

    /**
     * Returns null until its setter runs, like the other ID getters.
     */
    public final String getAdIdInterHomeItemSelectPhoto() {
        return this.adIdInterHomeItemSelectPhoto;
    }

    /**
     * Stores the reference without any checks.
     */
    public final void setAdIdInterHomeItemSelectPhoto(String adIdInterHomeItemSelectPhoto) {
        this.adIdInterHomeItemSelectPhoto = adIdInterHomeItemSelectPhoto;
    }

    public final String getAdIdInterHomeItemPhotoSaved() {
        return this.adIdInterHomeItemPhotoSaved;
    }

    public final void setAdIdInterHomeItemPhotoSaved(String adIdInterHomeItemPhotoSaved) {
        this.adIdInterHomeItemPhotoSaved = adIdInterHomeItemPhotoSaved;
    }

    /**
     * Same field that getShowNativeInResultPage returns.
     */
    public final boolean isShowNativeInResultPage() {
        return this.isShowNativeInResultPage;
    }

    /**
     * Updates the value that both accessors report.
     */
    public final void setShowNativeInResultPage(boolean isShowNativeInResultPage) {
        this.isShowNativeInResultPage = isShowNativeInResultPage;
    }

    /**
     * Returns the default set at construction until setCtaHomeBackground stores another non-null
     * string.
     */
    public final String getCtaHomeBackground() {
        return this.ctaHomeBackground;
    }

    public final void setCtaHomeBackground(String ctaHomeBackground) {
        // The two color setters are the only setters that pass the new value to Intrinsics.e, with
        // "<set-?>", before assigning it. Every other String setter stores whatever it receives,
        // including null.
        Intrinsics.checkNotNullParameter(ctaHomeBackground, "<set-?>");
        // This assignment runs only after the null check passes. A null argument makes the check
        // throw, so the field keeps its previous value.
        this.ctaHomeBackground = ctaHomeBackground;
    }

    /**
     * Never null through this class's own methods, because the field starts non-null and its
     * setter rejects null.
     */
    public final String getCtaHomeTextColor() {
        return this.ctaHomeTextColor;
    }

    /**
     * This handles the value the same way as setCtaHomeBackground: it goes through Intrinsics.e before
     * being stored.
     */
    public final void setCtaHomeTextColor(String ctaHomeTextColor) {
        // A null argument throws here, before the assignment. The content of the string is not
        // checked, so any non-null text is accepted.
        Intrinsics.checkNotNullParameter(ctaHomeTextColor, "<set-?>");
        // Reached only for non-null input, which keeps the field non-null.
        this.ctaHomeTextColor = ctaHomeTextColor;
    }
}
