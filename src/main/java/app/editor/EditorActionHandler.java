/*
 * Routes editor UI events to EditorActivity, with one class standing for many callbacks that are
 * told apart by the actionId fixed at construction. invoke casts its single argument according to
 * that id and hands it to one of three places: handleClick takes a View, handleRotation takes a
 * RotationType and applyIntValue takes a Number, while id 21 itself fits the editor to a Drawable.
 * All state lives on the editor: branches read and write its rotationAngle, pendingFocusView and
 * isSaving fields and call its layout-switching methods. Most click branches first ask
 * ClickUtils.isClickAllowed. Ids 7, 16, 17 and 18 put an interstitial ad in front of the action
 * once at least one photo has been saved.
 */
package app.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsanex.textonphoto.common.MyApplication;
import com.garsanex.textonphoto.data.interactor.AdInteractor;
import com.garsanex.textonphoto.ui.base.BaseActivity;
import com.garsanex.textonphoto.ui.editor.EditorActivity;
import com.garsanex.textonphoto.ui.editor.childphoto.ChildPhotoActivity;
import com.garsanex.textonphoto.ui.selectphoto.SelectPhotoActivity;
import com.garsanex.textonphoto.widget.LayoutActionEditPhoto;
import com.garsanex.textonphoto.widget.LayoutDecoratorTypo;
import com.garsanex.textonphoto.widget.LayoutEditPhotoFlip;
import com.garsanex.textonphoto.widget.LayoutTextColor;
import com.garsanex.textonphoto.widget.cropper.CropImageView;

import app.ads.ActionWrapper;
import app.ads.ActivityAction;
import app.ads.AdManager;
import app.ads.DeferredAction;
import app.ads.AnalyticsLogger;
import app.state.AppState;
import app.util.PrefsHelper;
import app.crop.RotationType;
import app.model.LayerModel;
import app.model.PhotoLayerModel;
import app.ui.util.ViewExtensionsKt;
import app.util.ClickUtils;

/**
 * Arity-one Kotlin lambda (super(1)). The switch in invoke and the switches in the helpers must
 * agree on which ids reach which helper, because each helper's default branch absorbs every id it
 * does not name.
 */
public final class EditorActionHandler extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke and in every helper; it is final, so a handler always performs
     * the same action.
     */
    public final int actionId;
    /**
     * Editor whose views and fields every branch reads and changes; the handler keeps no other
     * state.
     */
    public final EditorActivity editor;

    public EditorActionHandler(EditorActivity editorActivity, int i) {
        super(1);
        this.actionId = i;
        this.editor = editorActivity;
    }

    /**
     * Reached from invoke for ids 22 to 26 and for every id invoke does not list. Ids 22 and 24
     * pass the value, boxed, with true to the editor's rewarded and interstitial paths. Ids 23 and
     * 25 ignore the value and ask the AdInteractor to remove ads. Id 26 and the default also
     * ignore it and reapply the selected text layer's gradient.
     */
    public final void applyIntValue(int i) {
        switch (this.actionId) {
            case 22:
                this.editor.showRewardedThenAction(Integer.valueOf(i), true);
                return;
            case 23:
                EditorHelper presenter = EditorActivity.getPresenter(this.editor);
                BaseActivity activity = this.editor.getActivity();
                // Fails with an exception naming "activity" if the editor has no activity, before
                // any ad work starts.
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Ads are removed only while the presenter's prefsHelper is non-null; otherwise
                // nothing happens. Reading adInteractorLazy creates the interactor on its first
                // use.
                if (((PrefsHelper) presenter.prefsHelper) != null) {
                    ((AdInteractor) presenter.adInteractorLazy.getValue()).removeAds(activity);
                }
                return;
            case 24:
                this.editor.showInterstitialThenAction(Integer.valueOf(i), true);
                return;
            case 25:
                EditorHelper presenter2 = EditorActivity.getPresenter(this.editor);
                BaseActivity activity2 = this.editor.getActivity();
                Intrinsics.checkNotNullParameter(activity2, "activity");
                if (((PrefsHelper) presenter2.prefsHelper) != null) {
                    ((AdInteractor) presenter2.adInteractorLazy.getValue()).removeAds(activity2);
                }
                return;
            case 26:
                LayoutTextColor layoutTextColor2 = this.editor.getLayoutTextColor();
                LayerModel selectedTextItem2 = this.editor.getSelectedTextItem();
                // With no selected text layer the layout still receives a call, with a null
                // gradient.
                layoutTextColor2.applyTextGradient(selectedTextItem2 != null ? selectedTextItem2.getTextGradient() : null);
                return;
            default:
                LayoutTextColor layoutTextColor22 = this.editor.getLayoutTextColor();
                LayerModel selectedTextItem22 = this.editor.getSelectedTextItem();
                int[] textGradient = selectedTextItem22 != null ? selectedTextItem22.getTextGradient() : null;
                layoutTextColor22.applyTextGradient(textGradient);
                return;
        }
    }

    /**
     * Runs the click action for ids 0 to 8 and 11 to 20, with id 20 landing in the default branch.
     * Ids 4, 5, 15, 16, 17 and 18 act without the ClickUtils.isClickAllowed check. Every other
     * branch returns silently when that check refuses the click, so the only result is a change to
     * the editor.
     */
    public final void handleClick(final View view) {
        switch (this.actionId) {
            case 0:
                if (ClickUtils.isClickAllowed(this.editor)) {
                    EditorActivity editorActivity = this.editor;
                    EditorActivity.showText3DLayout(editorActivity);
                    AnalyticsLogger.logEvent(MyApplication.appState, "click_text_3D");
                    return;
                }
                return;
            case 1:
                if (ClickUtils.isClickAllowed(this.editor)) {
                    EditorActivity editorActivity2 = this.editor;
                    editorActivity2.showLayouts(editorActivity2.getLayoutActionMain());
                    // The layout is switched before resetEditState runs. Ids 2, 6, 11 and 19
                    // follow the same show-then-reset order.
                    this.editor.resetEditState();
                    return;
                }
                return;
            case 2:
                if (ClickUtils.isClickAllowed(this.editor)) {
                    EditorActivity editorActivity3 = this.editor;
                    EditorActivity.showStickerLayout(editorActivity3);
                    this.editor.resetEditState();
                    AnalyticsLogger.logEvent(MyApplication.appState, "click_decorator_sticker");
                    return;
                }
                return;
            case 3:
                if (ClickUtils.isClickAllowed(this.editor)) {
                    EditorActivity editorActivity4 = this.editor;
                    LayoutDecoratorTypo layoutTypo = editorActivity4.getLayoutTypo();
                    Intrinsics.checkNotNullExpressionValue(layoutTypo, "layoutTypo");
                    // A tap while the typo layout is already visible is ignored, so the refresh,
                    // the edit-state reset and the analytics event happen only when the layout is
                    // being opened.
                    if (!EditorActivity.isLayoutVisible(layoutTypo)) {
                        EditorActivity.showTypoLayout(this.editor);
                        this.editor.getLayoutTypo().refresh();
                        this.editor.resetEditState();
                        AnalyticsLogger.logEvent(MyApplication.appState, "click_decorator_typo");
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Ids 4 and 5 behave the same: both replay the toolbar's save item through
                // onOptionsItemSelected, and nothing happens while saveMenuItem is still null.
                MenuItem menuItem = this.editor.saveMenuItem;
                if (menuItem != null) {
                    this.editor.onOptionsItemSelected(menuItem);
                    return;
                }
                return;
            case 5:
                MenuItem menuItem2 = this.editor.saveMenuItem;
                if (menuItem2 != null) {
                    this.editor.onOptionsItemSelected(menuItem2);
                    return;
                }
                return;
            case 6:
                if (ClickUtils.isClickAllowed(this.editor)) {
                    EditorActivity editorActivity5 = this.editor;
                    // Cropping is cancelled first, then the main action bar is shown and the edit
                    // state reset; id 8 also cancels and resets before switching layouts.
                    editorActivity5.cancelCropping();
                    this.editor.showLayouts(this.editor.getLayoutActionMain());
                    this.editor.resetEditState();
                    return;
                }
                return;
            case 7:
                if (ClickUtils.isClickAllowed(this.editor)) {
                    MyApplication.appState.getClass();
                    // The ad gate counts successful saves. With a count of 0 the photo picker
                    // opens at once. With 1 or more, an interstitial keyed by keyPhotoChange is
                    // requested and an EditorActionLambda built with id 14 is passed as its
                    // follow-up.
                    if (AppState.get().getSettings().getCountSavedPhotoSuccess() > 0) {
                        AdManager adManager = AppState.get().getAdManager();
                        BaseActivity activity3 = this.editor.getActivity();
                        EditorActionLambda editorActionLambda = new EditorActionLambda(this.editor, 14);
                        adManager.getClass();
                        Intrinsics.checkNotNullParameter(activity3, "activity");
                        AdManager.showInterstitialWithDefaults(adManager, activity3, adManager.findInterstitialHolder(adManager.keyPhotoChange), new ActionWrapper(1, editorActionLambda), new ActivityAction(adManager, activity3, 11));
                    } else {
                        TextView btnChangeImage = this.editor.getLayoutActionEditPhoto().getBtnChangeImage();
                        SelectPhotoActivity.Companion.getClass();
                        Intent intent = new Intent(this.editor, SelectPhotoActivity.class);
                        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an already running
                        // SelectPhotoActivity to the front instead of stacking a new one, and the
                        // extra marks this selection as not being for decor.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("param_is_selecting_for_decor", false);
                        this.editor.startActivity(intent);
                        // The change-image button is stored as pendingFocusView after the picker
                        // is started; id 15 stores the same button.
                        this.editor.pendingFocusView = btnChangeImage;
                    }
                    // Logging sits outside the if, so the event is recorded whether or not an ad
                    // was requested; ids 16, 17 and 18 do the same.
                    AppState.get().getEventLogger().getClass();
                    AnalyticsLogger.logEvent("click_edit_image_change");
                    return;
                }
                return;
            case 8:
                if (ClickUtils.isClickAllowed(this.editor)) {
                    EditorActivity editorActivity8 = this.editor;
                    // Leaves cropping and resets state before showing the edit-photo and flip
                    // layouts together.
                    editorActivity8.cancelCropping();
                    this.editor.resetEditState();
                    EditorActivity editorActivity9 = this.editor;
                    LayoutActionEditPhoto layoutActionEditPhoto = editorActivity9.getLayoutActionEditPhoto();
                    Intrinsics.checkNotNullExpressionValue(layoutActionEditPhoto, "layoutActionImage");
                    LayoutEditPhotoFlip layoutEditPhotoFlip = this.editor.getLayoutEditPhotoFlip();
                    Intrinsics.checkNotNullExpressionValue(layoutEditPhotoFlip, "layoutFlipRotate");
                    editorActivity9.showLayouts(layoutActionEditPhoto, layoutEditPhotoFlip);
                    LayoutEditPhotoFlip layoutEditPhotoFlip2 = this.editor.getLayoutEditPhotoFlip();
                    CropImageView cropImageView = this.editor.getCropImageView();
                    LayerModel selectedPhotoItem = this.editor.getSelectedPhotoItem();
                    layoutEditPhotoFlip2.getClass();
                    Intrinsics.checkNotNullParameter(cropImageView, "sourceImage");
                    // Each of the flip layout's three bindings is set only while it is still null.
                    // The first open binds the crop view, the selected photo and the editor, and
                    // later opens keep them. If the selected photo is null the model stays
                    // unbound, and the next open tries again.
                    if (layoutEditPhotoFlip2.getSourceImageView() == null) {
                        layoutEditPhotoFlip2.setSourceImageView(cropImageView);
                    }
                    if (layoutEditPhotoFlip2.getSourceEditorModel() == null) {
                        layoutEditPhotoFlip2.setSourceEditorModel(selectedPhotoItem);
                    }
                    if (layoutEditPhotoFlip2.cropAnimation == null) {
                        // The editor itself is installed as the flip layout's cropAnimation.
                        layoutEditPhotoFlip2.cropAnimation = this.editor;
                    }
                    AnalyticsLogger.logEvent(MyApplication.appState, "click_edit_image_flip");
                    return;
                }
                return;
            case 11:
                if (ClickUtils.isClickAllowed(this.editor)) {
                    EditorActivity editorActivity10 = this.editor;
                    editorActivity10.showLayouts(editorActivity10.getLayoutActionDecorator());
                    this.editor.resetEditState();
                    return;
                }
                return;
            case 12:
                if (ClickUtils.isClickAllowed(this.editor)) {
                    LayerModel blurPhotoItem = this.editor.getBlurPhotoItem();
                    // The child photo screen is launched only when a blur photo item and its child
                    // model both exist, yet the click is logged either way.
                    if (blurPhotoItem != null) {
                        PhotoLayerModel childPhotoModel = blurPhotoItem.getChildPhotoModel();
                        if (childPhotoModel != null) {
                            ChildPhotoActivity.Companion.getClass();
                            Intent intent2 = new Intent(this.editor, ChildPhotoActivity.class);
                            intent2.putExtra("photo_model", childPhotoModel);
                            this.editor.childPhotoLauncher.launch(intent2);
                        }
                    }
                    AnalyticsLogger.logEvent(MyApplication.appState, "click_child_photo_crop");
                    return;
                }
                return;
            case 13:
                if (ClickUtils.isClickAllowed(this.editor)) {
                    EditorActivity editorActivity11 = this.editor;
                    EditorActivity.showChildPhotoOpacity(editorActivity11);
                    AnalyticsLogger.logEvent(MyApplication.appState, "click_child_photo_opacity");
                    return;
                }
                return;
            case 14:
                if (ClickUtils.isClickAllowed(this.editor)) {
                    EditorActivity editorActivity12 = this.editor;
                    EditorActivity.showChildPhotoBorder(editorActivity12);
                    AnalyticsLogger.logEvent(MyApplication.appState, "click_child_photo_border");
                    return;
                }
                return;
            case 15:
                // Clearing isSaving matters to EditorValueHandler, which checks it together with
                // isCropping before swapping the restore button for the dimension row; here that
                // swap is done directly.
                this.editor.isSaving = false;
                TextView btnRestoreCrop = this.editor.getBtnRestoreCrop();
                Intrinsics.checkNotNullExpressionValue(btnRestoreCrop, "btnRestoreCrop");
                ViewExtensionsKt.setGone(btnRestoreCrop);
                LinearLayout cropDimensionLayout = this.editor.getCropDimensionLayout();
                Intrinsics.checkNotNullExpressionValue(cropDimensionLayout, "llCropDimension");
                ViewExtensionsKt.setVisible(cropDimensionLayout);
                this.editor.pendingFocusView = this.editor.getLayoutActionEditPhoto().getBtnChangeImage();
                // The angle that handleRotation accumulates is zeroed before refreshPhotoEditor
                // and loadInsertedImage(null) are called.
                this.editor.rotationAngle = 0.0f;
                this.editor.refreshPhotoEditor();
                this.editor.loadInsertedImage(null);
                AnalyticsLogger.logEvent(MyApplication.appState, "click_restore_cropped_image");
                return;
            case 16:
                MyApplication.appState.getClass();
                // Same save-count gate as id 7, using keyEditorAddText and a follow-up
                // EditorActionLambda with id 17 wrapped in a DeferredAction. With no saved photo
                // the add-text screen opens directly, with two null arguments.
                if (AppState.get().getSettings().getCountSavedPhotoSuccess() > 0) {
                    AdManager adManager2 = AppState.get().getAdManager();
                    BaseActivity activity4 = this.editor.getActivity();
                    EditorActionLambda editorActionLambda2 = new EditorActionLambda(this.editor, 17);
                    adManager2.getClass();
                    Intrinsics.checkNotNullParameter(activity4, "activity");
                    AdManager.showInterstitialWithDefaults(adManager2, activity4, adManager2.findInterstitialHolder(adManager2.keyEditorAddText), new DeferredAction(21, editorActionLambda2), new ActivityAction(adManager2, activity4, 1));
                } else {
                    EditorActivity editorActivity14 = this.editor;
                    editorActivity14.openAddTextScreen(null, null);
                }
                AppState.get().getEventLogger().getClass();
                AnalyticsLogger.logEvent("click_add_text");
                return;
            case 17:
                MyApplication.appState.getClass();
                // Same gate with keyEditorDecorate and follow-up id 21; with no saves the
                // decorator action bar is shown at once.
                if (AppState.get().getSettings().getCountSavedPhotoSuccess() > 0) {
                    AdManager adManager3 = AppState.get().getAdManager();
                    BaseActivity activity5 = this.editor.getActivity();
                    EditorActionLambda editorActionLambda3 = new EditorActionLambda(this.editor, 21);
                    adManager3.getClass();
                    Intrinsics.checkNotNullParameter(activity5, "activity");
                    AdManager.showInterstitialWithDefaults(adManager3, activity5, adManager3.findInterstitialHolder(adManager3.keyEditorDecorate), new DeferredAction(23, editorActionLambda3), new ActivityAction(adManager3, activity5, 3));
                } else {
                    this.editor.showLayouts(this.editor.getLayoutActionDecorator());
                }
                EditorHelper presenter = EditorActivity.getPresenter(this.editor);
                // The decorator strip is scrolled after the branch, so it runs whether the ad was
                // requested or the layout was shown directly.
                boolean isRtl = EditorHelper.isRtl();
                // Scroll to the leading edge: FOCUS_LEFT (17) or FOCUS_RIGHT (66)
                this.editor.getLayoutActionDecorator().getScrActionDecorator().fullScroll(!isRtl ? 17 : 66);
                AppState.get().getEventLogger().getClass();
                AnalyticsLogger.logEvent("click_decorator");
                return;
            case 18:
                MyApplication.appState.getClass();
                // Same gate with keyEditorEditImage and follow-up id 22. With no saves the
                // edit-photo bar is shown, and its strip is then scrolled by the same 17/66 rule
                // as id 17.
                if (AppState.get().getSettings().getCountSavedPhotoSuccess() > 0) {
                    AdManager adManager4 = AppState.get().getAdManager();
                    BaseActivity activity6 = this.editor.getActivity();
                    EditorActionLambda editorActionLambda4 = new EditorActionLambda(this.editor, 22);
                    adManager4.getClass();
                    Intrinsics.checkNotNullParameter(activity6, "activity");
                    AdManager.showInterstitialWithDefaults(adManager4, activity6, adManager4.findInterstitialHolder(adManager4.keyEditorEditImage), new DeferredAction(24, editorActionLambda4), new ActivityAction(adManager4, activity6, 4));
                } else {
                    this.editor.showLayouts(this.editor.getLayoutActionEditPhoto());
                }
                EditorHelper presenter2 = EditorActivity.getPresenter(this.editor);
                boolean isRtl2 = EditorHelper.isRtl();
                this.editor.getLayoutActionEditPhoto().getScrActionImage().fullScroll(!isRtl2 ? 17 : 66);
                AppState.get().getEventLogger().getClass();
                AnalyticsLogger.logEvent("click_edit_image");
                return;
            case 19:
                // Same as id 1: the main action bar is shown, then the edit state is reset.
                if (ClickUtils.isClickAllowed(this.editor)) {
                    EditorActivity editorActivity21 = this.editor;
                    editorActivity21.showLayouts(editorActivity21.getLayoutActionMain());
                    this.editor.resetEditState();
                    return;
                }
                return;
            default:
                // Reached by id 20 from invoke, and it opens the font layout.
                if (ClickUtils.isClickAllowed(this.editor)) {
                    EditorActivity editorActivity22 = this.editor;
                    EditorActivity.showTextFontLayout(editorActivity22);
                    AnalyticsLogger.logEvent(MyApplication.appState, "click_text_font");
                    return;
                }
                return;
        }
    }

    /**
     * Both branches are the same: the rotation's degrees are added to rotationAngle and reduced
     * modulo 360, so 270 + 90 gives 0. Java's % keeps the sign of the left operand, so a negative
     * sum such as -90 stays -90 rather than becoming 270.
     */
    public final void handleRotation(RotationType rotationType) {
        switch (this.actionId) {
            case 9:
                Intrinsics.checkNotNullParameter(rotationType, "rotation");
                EditorActivity editorActivity = this.editor;
                editorActivity.rotationAngle = (editorActivity.rotationAngle + rotationType.degrees) % 360;
                return;
            default:
                Intrinsics.checkNotNullParameter(rotationType, "rotation");
                EditorActivity editorActivity2 = this.editor;
                editorActivity2.rotationAngle = (editorActivity2.rotationAngle + rotationType.degrees) % 360;
                return;
        }
    }

    /**
     * Each id casts obj to the type its helper expects, so a wrong type throws ClassCastException.
     * Ids 22 onward and unlisted ids unbox through Number.intValue, which throws on null and drops
     * any fraction. Only id 21 accepts null. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 1:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 2:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 3:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 4:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 5:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 6:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 7:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 8:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 9:
                handleRotation((RotationType) obj);
                return Unit.INSTANCE;
            case 10:
                handleRotation((RotationType) obj);
                return Unit.INSTANCE;
            case 11:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 12:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 13:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 14:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 15:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 16:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 17:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 18:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 19:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 20:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 21:
                // A null drawable is skipped; otherwise the editor is fitted to it before the
                // child outlines are refreshed.
                Drawable drawable = (Drawable) obj;
                if (drawable != null) {
                    this.editor.fitPhotoEditorToDrawable(drawable);
                    this.editor.refreshChildOutlines();
                }
                return Unit.INSTANCE;
            case 22:
                applyIntValue(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 23:
                applyIntValue(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 24:
                applyIntValue(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 25:
                applyIntValue(((Number) obj).intValue());
                return Unit.INSTANCE;
            case 26:
                applyIntValue(((Number) obj).intValue());
                return Unit.INSTANCE;
            default:
                applyIntValue(((Number) obj).intValue());
                return Unit.INSTANCE;
        }
    }
}
