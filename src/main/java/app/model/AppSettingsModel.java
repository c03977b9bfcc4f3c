/*
 * Holds the user's flags, counters, ad-pacing numbers and two color strings as private fields.
 * Each getter and setter only reads or writes its field, with no checks or side effects. Gson
 * matches JSON keys to these field names, so a renamed field loads its initial value instead of
 * the stored one. In this class only maxInterAdShownInSession and interAdSession start nonzero;
 * the rest start false, 0 or null. Changes live only in the object AppState hands out until the
 * settings are saved again.
 */
package app.model;

/**
 * The user's settings and counters. AppUtils.saveAppSettings stores them as JSON under
 * "app_settings_model" and AppState reads them back, so every field here is saved.
 */
public final class AppSettingsModel extends BorderItems {
    private boolean didRemoveAds;
    private boolean didCheckVipStatus;
    private boolean dontShowRateDialogAgain;
    private int countAppOpened;
    private int countSavedPhotoSuccess;
    private int countViewResultFullscreen;
    private int countClickRateButton;
    private int countClickNotNowButton;
    private int countClickOkWallpaper;
    /**
     * These four pacing fields, through interAdSession, are saved with the rest, so after a
     * restart they come back as last saved rather than reset.
     */
    private int numberOfInterAdShownInSession;
    private int interAdSessionStartedAt;
    // 4 interstitials per 300 s session until remote config says otherwise, as RemoteConfigInteractor falls back.
    private int maxInterAdShownInSession = 4;
    /**
     * When the saved JSON carries this key or maxInterAdShownInSession, Gson overwrites the
     * initial 300 or 4 with the stored number. The defaults therefore hold only for fresh settings
     * or JSON lacking the key; for example, a stored 600 stays 600 here until set again.
     */
    private int interAdSession = 300;
    /**
     * lastTimeAdClicked and adClickedNumber are separate from AppPreferences'
     * lastAdTimestampSeconds and adCounterWithinIntervalHours, which sit under their own
     * preference keys; updating one pair leaves the other unchanged.
     */
    private int lastTimeAdClicked;
    private int adClickedNumber;
    /**
     * The seven flags from here through showResizeInFormat are the ones that also get the
     * get-named getters further down.
     */
    private boolean trackingSavedText;
    private boolean showingIntroHomeIcon;
    private boolean showingCropFeatureChildPhoto;
    private boolean showingIconSaveEditPhoto;
    private boolean showingImportImage;
    private boolean showImportFont;
    private boolean showResizeInFormat;
    /**
     * Both colors are kept as raw strings, null until set; nothing here parses or checks their
     * format.
     */
    private String colorTextOkAddText;
    private String colorBgBtnOkAddText;
    /**
     * A raw int with no range check; any value set is stored and saved as given.
     */
    private int typeViewResultPhoto;

    public final boolean getDidRemoveAds() {
        return this.didRemoveAds;
    }

    /**
     * This changes the object that AppState.didRemoveAds reads at once. AppState loads the JSON
     * only once per process, so the change survives a restart only if the settings are saved after
     * it.
     */
    public final void setDidRemoveAds(boolean didRemoveAds) {
        this.didRemoveAds = didRemoveAds;
    }

    public final boolean getDidCheckVipStatus() {
        return this.didCheckVipStatus;
    }

    public final void setDidCheckVipStatus(boolean didCheckVipStatus) {
        this.didCheckVipStatus = didCheckVipStatus;
    }

    public final boolean isDontShowRateDialogAgain() {
        return this.dontShowRateDialogAgain;
    }

    public final void setDontShowRateDialogAgain(boolean dontShowRateDialogAgain) {
        this.dontShowRateDialogAgain = dontShowRateDialogAgain;
    }

    public final int getCountAppOpened() {
        return this.countAppOpened;
    }

    /**
     * SplashEventCollector.openHome offers the language screen only when this equals 1 and remote
     * config allows it. The count must therefore read exactly 1 on the first start; a count left
     * at 0 or already at 2 skips that screen.
     */
    public final void setCountAppOpened(int countAppOpened) {
        this.countAppOpened = countAppOpened;
    }

    public final int getCountSavedPhotoSuccess() {
        return this.countSavedPhotoSuccess;
    }

    public final void setCountSavedPhotoSuccess(int countSavedPhotoSuccess) {
        this.countSavedPhotoSuccess = countSavedPhotoSuccess;
    }

    public final int getCountViewResultFullscreen() {
        return this.countViewResultFullscreen;
    }

    public final void setCountViewResultFullscreen(int countViewResultFullscreen) {
        this.countViewResultFullscreen = countViewResultFullscreen;
    }

    public final int getCountClickRateButton() {
        return this.countClickRateButton;
    }

    public final void setCountClickRateButton(int countClickRateButton) {
        this.countClickRateButton = countClickRateButton;
    }

    public final int getCountClickNotNowButton() {
        return this.countClickNotNowButton;
    }

    public final void setCountClickNotNowButton(int countClickNotNowButton) {
        this.countClickNotNowButton = countClickNotNowButton;
    }

    public final int getCountClickOkWallpaper() {
        return this.countClickOkWallpaper;
    }

    public final void setCountClickOkWallpaper(int countClickOkWallpaper) {
        this.countClickOkWallpaper = countClickOkWallpaper;
    }

    public final int getNumberOfInterAdShownInSession() {
        return this.numberOfInterAdShownInSession;
    }

    public final void setNumberOfInterAdShownInSession(int numberOfInterAdShownInSession) {
        this.numberOfInterAdShownInSession = numberOfInterAdShownInSession;
    }

    public final int getInterAdSessionStartedAt() {
        return this.interAdSessionStartedAt;
    }

    public final void setInterAdSessionStartedAt(int interAdSessionStartedAt) {
        this.interAdSessionStartedAt = interAdSessionStartedAt;
    }

    public final int getMaxInterAdShownInSession() {
        return this.maxInterAdShownInSession;
    }

    /**
     * Stored as given: a 0 or negative value is kept, so code comparing a count against it sees
     * exactly that number.
     */
    public final void setMaxInterAdShownInSession(int maxInterAdShownInSession) {
        this.maxInterAdShownInSession = maxInterAdShownInSession;
    }

    public final int getInterAdSession() {
        return this.interAdSession;
    }

    public final void setInterAdSession(int interAdSession) {
        this.interAdSession = interAdSession;
    }

    public final int getLastTimeAdClicked() {
        return this.lastTimeAdClicked;
    }

    public final void setLastTimeAdClicked(int lastTimeAdClicked) {
        this.lastTimeAdClicked = lastTimeAdClicked;
    }

    public final int getAdClickedNumber() {
        return this.adClickedNumber;
    }

    public final void setAdClickedNumber(int adClickedNumber) {
        this.adClickedNumber = adClickedNumber;
    }

    // Kotlin property names of the flags below, as RemoteConfigInteractor sets them.
    public final boolean getTrackingSavedText() { return isTrackingSavedText(); }
    /**
     * Each get-named getter returns its is-named twin, so both names always give the same field.
     * Gson reads fields rather than getters, so these add nothing to the saved JSON.
     */
    public final boolean getShowingIntroHomeIcon() { return isShowingIntroHomeIcon(); }
    public final boolean getShowingCropFeatureChildPhoto() { return isShowingCropFeatureChildPhoto(); }
    public final boolean getShowingIconSaveEditPhoto() { return isShowingIconSaveEditPhoto(); }
    public final boolean getShowingImportImage() { return isShowingImportImage(); }
    public final boolean getShowImportFont() { return isShowImportFont(); }
    public final boolean getShowResizeInFormat() { return isShowResizeInFormat(); }

    public final boolean isTrackingSavedText() {
        return this.trackingSavedText;
    }

    public final void setTrackingSavedText(boolean trackingSavedText) {
        this.trackingSavedText = trackingSavedText;
    }

    public final boolean isShowingIntroHomeIcon() {
        return this.showingIntroHomeIcon;
    }

    public final void setShowingIntroHomeIcon(boolean showingIntroHomeIcon) {
        this.showingIntroHomeIcon = showingIntroHomeIcon;
    }

    public final boolean isShowingCropFeatureChildPhoto() {
        return this.showingCropFeatureChildPhoto;
    }

    public final void setShowingCropFeatureChildPhoto(boolean showingCropFeatureChildPhoto) {
        this.showingCropFeatureChildPhoto = showingCropFeatureChildPhoto;
    }

    public final boolean isShowingIconSaveEditPhoto() {
        return this.showingIconSaveEditPhoto;
    }

    public final void setShowingIconSaveEditPhoto(boolean showingIconSaveEditPhoto) {
        this.showingIconSaveEditPhoto = showingIconSaveEditPhoto;
    }

    public final boolean isShowingImportImage() {
        return this.showingImportImage;
    }

    public final void setShowingImportImage(boolean showingImportImage) {
        this.showingImportImage = showingImportImage;
    }

    public final boolean isShowImportFont() {
        return this.showImportFont;
    }

    public final void setShowImportFont(boolean showImportFont) {
        this.showImportFont = showImportFont;
    }

    public final boolean isShowResizeInFormat() {
        return this.showResizeInFormat;
    }

    public final void setShowResizeInFormat(boolean showResizeInFormat) {
        this.showResizeInFormat = showResizeInFormat;
    }

    public final String getColorTextOkAddText() {
        return this.colorTextOkAddText;
    }

    public final void setColorTextOkAddText(String colorTextOkAddText) {
        this.colorTextOkAddText = colorTextOkAddText;
    }

    public final String getColorBgBtnOkAddText() {
        return this.colorBgBtnOkAddText;
    }

    public final void setColorBgBtnOkAddText(String colorBgBtnOkAddText) {
        this.colorBgBtnOkAddText = colorBgBtnOkAddText;
    }

    public final int getTypeViewResultPhoto() {
        return this.typeViewResultPhoto;
    }

    public final void setTypeViewResultPhoto(int typeViewResultPhoto) {
        this.typeViewResultPhoto = typeViewResultPhoto;
    }
}
