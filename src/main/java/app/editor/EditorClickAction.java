/*
 * Routes taps from the editor's button strips to the matching panel of an EditorActivity. One
 * instance is built per button with a fixed action number, and invoke hands the tapped View to
 * onClick. Most branches first check that the activity is valid, then show their panel, scroll the
 * strip to the slot of the indices array they read, and log an analytics event. Actions 0 to 6 and
 * the default act on text, 7 to 10 on decorators, and 11 to 14 on the photo itself. The filter,
 * brightness and contrast branches call cancelCropping before building their panel.
 */
package app.editor;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garsanex.textonphoto.common.MyApplication;
import com.garsanex.textonphoto.ui.editor.EditorActivity;
import com.garsanex.textonphoto.ui.selectphoto.SelectPhotoActivity;

import app.ads.AnalyticsLogger;
import app.model.LayerModel;
import app.ui.util.ViewExtensionsKt;
import com.garsanex.textonphoto.widget.photoeditor.BoxHelper;
import data.EditorCanvasController;
import data.BorderData;
import com.garsanex.textonphoto.widget.photoeditor.GraphicManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import textcap.addtextonphoto.picture.texteditor.R;
import app.util.ToastUtils;

/**
 * A one-argument Kotlin function object, so it can be passed wherever a function taking the tapped
 * View is expected; the arity 1 is handed to Lambda by the constructor.
 */
public final class EditorClickAction extends Lambda implements Function1 {
    /**
     * Picks the branch in both invoke and onClick. Values 0 to 14 have their own branch; any other
     * value, negative included, falls to the text-resize default.
     */
    public final int actionIndex;
    /**
     * Every branch reads or changes panels, menu items or flags on this activity.
     */
    public final EditorActivity activity;
    /**
     * Scroll positions read by fixed slot. Text actions read slots 0 to 7, so their array needs at
     * least eight entries, while decorator and photo actions read slots 0 to 3. A shorter array
     * throws ArrayIndexOutOfBoundsException, and a null entry unboxed through intValue throws
     * NullPointerException.
     */
    public final Integer[] indices;

    @Override
    public final Object invoke(Object value) {
        switch (this.actionIndex) {
            case 0:
                onClick((View) value);
                return Unit.INSTANCE;
            case 1:
                onClick((View) value);
                return Unit.INSTANCE;
            case 2:
                onClick((View) value);
                return Unit.INSTANCE;
            case 3:
                onClick((View) value);
                return Unit.INSTANCE;
            case 4:
                onClick((View) value);
                return Unit.INSTANCE;
            case 5:
                onClick((View) value);
                return Unit.INSTANCE;
            case 6:
                onClick((View) value);
                return Unit.INSTANCE;
            case 7:
                onClick((View) value);
                return Unit.INSTANCE;
            case 8:
                onClick((View) value);
                return Unit.INSTANCE;
            case 9:
                onClick((View) value);
                return Unit.INSTANCE;
            case 10:
                onClick((View) value);
                return Unit.INSTANCE;
            case 11:
                onClick((View) value);
                return Unit.INSTANCE;
            case 12:
                onClick((View) value);
                return Unit.INSTANCE;
            case 13:
                onClick((View) value);
                return Unit.INSTANCE;
            case 14:
                onClick((View) value);
                return Unit.INSTANCE;
            default:
                onClick((View) value);
                return Unit.INSTANCE;
        }
    }

    /**
     * super(1) sets the function arity. The fields are stored as given, without copies or checks,
     * so later writes to the caller's indices array change the scroll positions used here.
     */
    public EditorClickAction(EditorActivity activity, Integer[] indices, int actionIndex) {
        super(1);
        this.actionIndex = actionIndex;
        this.activity = activity;
        this.indices = indices;
    }

    /**
     * Branches 0 to 6 and the default log their own event and return; branches 7 to 14 set
     * eventName and break, so the final call logs once per completed action. An invalid activity,
     * or in cases 9 and 10 a panel already on screen, returns before anything is logged.
     */
    public final void onClick(View view) {
        Integer position;
        String eventName;
        switch (this.actionIndex) {
            case 0:
                // When ToastUtils reports the activity as not valid, nothing is shown, scrolled or
                // logged.
                if (ToastUtils.isActivityValid(this.activity)) {
                    EditorActivity editorActivity = this.activity;
                    // The color panel is wired before it is shown; its first callback runs
                    // showInterstitialThenAction(null, true) when invoked.
                    editorActivity.getLayoutTextColor().showTextColorAction(new ColorPickerCallback(() -> { this.activity.showInterstitialThenAction(null, true); return Unit.INSTANCE; }), new EditorActionHandler(this.activity, 22), new EditorActionHandler(this.activity, 23));
                    this.activity.showLayouts(this.activity.getLayoutActionText(), this.activity.getLayoutTextColor());
                    LayerModel layerModel = this.activity.getTextSelectedItem();
                    // Opens the tab matching the selected layer: a layer with a text gradient
                    // opens the gradient tab, while no selected layer, or one without a gradient,
                    // opens the plain color tab.
                    if ((layerModel != null ? layerModel.getTextGradient() : null) != null) {
                        this.activity.getLayoutTextColor().selectTextGradientTab();
                    } else {
                        this.activity.getLayoutTextColor().selectTextColorTab();
                    }
                    // Slot 1 holds the color button's position; for example with indices {0, 120,
                    // ...} the text strip scrolls to 120.
                    EditorActivity.scrollTextActionTo(this.activity, this.indices[1]);
                    AnalyticsLogger.logEvent(MyApplication.appState, "click_text_color");
                    return;
                }
                return;
            // Cases 1 to 6 follow one pattern through a static show helper, but their slots are
            // not in case order: background reads slot 6, shadow 4, neon 3, border 2, opacity 7
            // and format 5.
            case 1:
                if (ToastUtils.isActivityValid(this.activity)) {
                    EditorActivity.showTextBackgroundLayout(this.activity);
                    EditorActivity.scrollTextActionTo(this.activity, this.indices[6]);
                    AnalyticsLogger.logEvent(MyApplication.appState, "click_text_background");
                    return;
                }
                return;
            case 2:
                if (ToastUtils.isActivityValid(this.activity)) {
                    EditorActivity.showTextShadowLayout(this.activity);
                    EditorActivity.scrollTextActionTo(this.activity, this.indices[4]);
                    AnalyticsLogger.logEvent(MyApplication.appState, "click_text_shadow");
                    return;
                }
                return;
            case 3:
                if (ToastUtils.isActivityValid(this.activity)) {
                    EditorActivity.showTextNeonLayout(this.activity);
                    EditorActivity.scrollTextActionTo(this.activity, this.indices[3]);
                    AnalyticsLogger.logEvent(MyApplication.appState, "click_text_neon");
                    return;
                }
                return;
            case 4:
                if (ToastUtils.isActivityValid(this.activity)) {
                    EditorActivity.showTextBorderLayout(this.activity);
                    EditorActivity.scrollTextActionTo(this.activity, this.indices[2]);
                    AnalyticsLogger.logEvent(MyApplication.appState, "click_text_border");
                    return;
                }
                return;
            case 5:
                if (ToastUtils.isActivityValid(this.activity)) {
                    EditorActivity.showTextOpacityLayout(this.activity);
                    EditorActivity.scrollTextActionTo(this.activity, this.indices[7]);
                    AnalyticsLogger.logEvent(MyApplication.appState, "click_text_opacity");
                    return;
                }
                return;
            case 6:
                if (ToastUtils.isActivityValid(this.activity)) {
                    EditorActivity.showTextFormatLayout(this.activity);
                    EditorActivity.scrollTextActionTo(this.activity, this.indices[5]);
                    AnalyticsLogger.logEvent(MyApplication.appState, "click_text_format");
                    return;
                }
                return;
            case 7:
                if (ToastUtils.isActivityValid(this.activity)) {
                    // Decorator branches reset the edit state after showing their panel and scroll
                    // the decorator strip through scrollHorizontallyTo rather than the text strip.
                    EditorActivity.showEmojiLayout(this.activity);
                    this.activity.resetEditState();
                    position = this.indices[0];
                    this.activity.scrollHorizontallyTo(this.activity.getLayoutActionDecorator().getScrActionDecorator(), position.intValue());
                    eventName = "click_decorator_emoji";
                    break;
                } else {
                    return;
                }
            // Opens photo selection with the decorator flag set; REORDER_TO_FRONT brings an
            // already running SelectPhotoActivity in the task forward instead of starting another.
            // This branch runs without the validity check the others use.
            case 8: {
                TextView btnImageInsert = this.activity.getLayoutActionDecorator().getBtnImageInsert();
                Intent intent = new Intent(this.activity, SelectPhotoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("param_is_selecting_for_decor", true);
                this.activity.startActivity(intent);
                // The insert button is stored in pendingFocusView before the decorator strip is
                // shown.
                this.activity.pendingFocusView = btnImageInsert;
                this.activity.showLayouts(this.activity.getLayoutActionDecorator());
                position = this.indices[1];
                this.activity.scrollHorizontallyTo(this.activity.getLayoutActionDecorator().getScrActionDecorator(), position.intValue());
                eventName = "click_decorator_add_image";
                break;
            }
            case 9:
                if (ToastUtils.isActivityValid(this.activity)) {
                    EditorActivity editorActivity = this.activity;
                    // With the line panel already on screen the tap does nothing: no reset, no
                    // scroll and no event, so a second tap while it is open logs nothing.
                    if (!EditorActivity.isLayoutShown(editorActivity.getLayoutLine())) {
                        EditorActivity.showLineLayout(this.activity);
                        // The panel opens on its color section each time it is shown.
                        this.activity.getLayoutLine().showLineColor();
                        this.activity.resetEditState();
                        position = this.indices[2];
                        this.activity.scrollHorizontallyTo(this.activity.getLayoutActionDecorator().getScrActionDecorator(), position.intValue());
                        eventName = "click_decorator_line";
                        break;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 10:
                if (ToastUtils.isActivityValid(this.activity)) {
                    EditorActivity editorActivity = this.activity;
                    // Same guard as the line branch: a border panel already on screen makes the
                    // tap return without logging.
                    if (!EditorActivity.isLayoutShown(editorActivity.getLayoutDecoratorBorder())) {
                        EditorActivity.showBorderLayout(this.activity);
                        this.activity.getLayoutDecoratorBorder().showBorderTabs();
                        this.activity.resetEditState();
                        position = this.indices[3];
                        this.activity.scrollHorizontallyTo(this.activity.getLayoutActionDecorator().getScrActionDecorator(), position.intValue());
                        eventName = "click_decorator_border";
                        break;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                if (ToastUtils.isActivityValid(this.activity)) {
                    EditorActivity editorActivity = this.activity;
                    // Crop starts from reset edit and crop state, then shows the edit-photo strip
                    // with the crop panel.
                    editorActivity.resetEditState();
                    this.activity.getLayoutEditPhotoCrop().resetCropState();
                    this.activity.showLayouts(this.activity.getLayoutActionEditPhoto(), this.activity.getLayoutEditPhotoCrop());
                    // editorHost is declared as BorderData and cast to EditorCanvasController;
                    // when it is null the canvas items stay as they are, but the rest of crop
                    // setup still runs.
                    BorderData editorController = this.activity.editorHost;
                    if (editorController != null) {
                        BoxHelper canvasItems = ((EditorCanvasController) editorController).boxHelper;
                        GraphicManager container = (GraphicManager) canvasItems.graphicManager;
                        // Every canvas item is hidden while cropping. The count is read once
                        // before the loop, then the selection box is cleared.
                        int count = container.viewCount();
                        for (int i = 0; i < count; i++) {
                            ViewExtensionsKt.setGone((View) container.addedViews.get(i));
                        }
                        canvasItems.clearHelperBox();
                    }
                    // Toolbar actions switch for crop: save is hidden and crop shown; a null menu
                    // item is skipped.
                    MenuItem saveItem = this.activity.saveMenuItem;
                    if (saveItem != null) {
                        saveItem.setVisible(false);
                    }
                    MenuItem cropItem = this.activity.cropMenuItem;
                    if (cropItem != null) {
                        cropItem.setVisible(true);
                    }
                    // The restore-crop button and the crop dimension row are always set opposite
                    // to each other: with isSaving set, isCropping is cleared and only the restore
                    // button shows; otherwise only the dimension row shows.
                    if (this.activity.isSaving) {
                        this.activity.isCropping = false;
                        TextView restoreCropButton = this.activity.getBtnRestoreCrop();
                        Intrinsics.checkNotNullExpressionValue(restoreCropButton, "btnRestoreCrop");
                        ViewExtensionsKt.setVisible(restoreCropButton);
                        LinearLayout cropDimensionLayout = this.activity.getTopContainer();
                        Intrinsics.checkNotNullExpressionValue(cropDimensionLayout, "llCropDimension");
                        ViewExtensionsKt.setGone(cropDimensionLayout);
                    } else {
                        LinearLayout cropDimensionLayout = this.activity.getTopContainer();
                        Intrinsics.checkNotNullExpressionValue(cropDimensionLayout, "llCropDimension");
                        ViewExtensionsKt.setVisible(cropDimensionLayout);
                        TextView restoreCropButton = this.activity.getBtnRestoreCrop();
                        Intrinsics.checkNotNullExpressionValue(restoreCropButton, "btnRestoreCrop");
                        ViewExtensionsKt.setGone(restoreCropButton);
                    }
                    ((Toolbar) this.activity.toolbarEditor.getValue()).setNavigationIcon(R.drawable.ic_close_white_32);
                    // Photo branches scroll the edit-photo strip, reading slots 0 to 3 in case
                    // order; crop reads slot 0.
                    position = this.indices[0];
                    this.activity.scrollHorizontallyTo(this.activity.getLayoutActionEditPhoto().getScrActionImage(), position.intValue());
                    eventName = "click_edit_image_crop";
                    break;
                } else {
                    return;
                }
            case 12:
                if (ToastUtils.isActivityValid(this.activity)) {
                    EditorActivity editorActivity = this.activity;
                    // Filter, brightness and contrast all call cancelCropping and then
                    // resetEditState before binding their panel, whereas crop only resets the edit
                    // state.
                    editorActivity.cancelCropping();
                    this.activity.resetEditState();
                    // The filter list is built from the crop image view, the selected photo and
                    // childPhotoModel before its panel is shown.
                    this.activity.getLayoutEditPhotoFilter().setupFilterList(this.activity.getCropImageView(), this.activity.getSelectedPhotoItem(), this.activity.childPhotoModel);
                    this.activity.showLayouts(this.activity.getLayoutActionEditPhoto(), this.activity.getLayoutEditPhotoFilter());
                    position = this.indices[1];
                    this.activity.scrollHorizontallyTo(this.activity.getLayoutActionEditPhoto().getScrActionImage(), position.intValue());
                    eventName = "click_edit_image_filter";
                    break;
                } else {
                    return;
                }
            case 13:
                if (ToastUtils.isActivityValid(this.activity)) {
                    EditorActivity editorActivity = this.activity;
                    editorActivity.cancelCropping();
                    this.activity.resetEditState();
                    // Binds the brightness panel to the crop image view and selected photo,
                    // handing over an EditorViewTask built with code 29 as its callback.
                    this.activity.getLayoutEditPhotoBrightness().bindEditor(this.activity.getCropImageView(), this.activity.getSelectedPhotoItem(), new EditorViewTask(this.activity, 29));
                    this.activity.showLayouts(this.activity.getLayoutActionEditPhoto(), this.activity.getLayoutEditPhotoBrightness());
                    // Brightness and contrast both scroll the filter list to its current effect,
                    // though the filter panel itself is not among the layouts shown.
                    this.activity.getLayoutEditPhotoFilter().scrollToCurrentEffect();
                    position = this.indices[2];
                    this.activity.scrollHorizontallyTo(this.activity.getLayoutActionEditPhoto().getScrActionImage(), position.intValue());
                    eventName = "click_edit_image_brightness";
                    break;
                } else {
                    return;
                }
            case 14:
                if (ToastUtils.isActivityValid(this.activity)) {
                    EditorActivity editorActivity = this.activity;
                    editorActivity.cancelCropping();
                    this.activity.resetEditState();
                    // The contrast panel's callback clears the effect held by the filter panel.
                    this.activity.getLayoutEditPhotoContrast().bindEditor(this.activity.getCropImageView(), this.activity.getSelectedPhotoItem(), new ColorPickerCallback(() -> { this.activity.getLayoutEditPhotoFilter().clearFilterEffect(); return Unit.INSTANCE; }));
                    this.activity.showLayouts(this.activity.getLayoutActionEditPhoto(), this.activity.getLayoutEditPhotoContrast());
                    this.activity.getLayoutEditPhotoFilter().scrollToCurrentEffect();
                    position = this.indices[3];
                    this.activity.scrollHorizontallyTo(this.activity.getLayoutActionEditPhoto().getScrActionImage(), position.intValue());
                    eventName = "click_edit_image_contrast";
                    break;
                } else {
                    return;
                }
            // Any actionIndex outside 0 to 14 lands here, opening the text resize panel and
            // scrolling the text strip to slot 0.
            default:
                if (ToastUtils.isActivityValid(this.activity)) {
                    EditorActivity.showTextResizeLayout(this.activity);
                    EditorActivity.scrollTextActionTo(this.activity, this.indices[0]);
                    AnalyticsLogger.logEvent(MyApplication.appState, "click_text_resize");
                    return;
                }
                return;
        }
        // Reached only by break from cases 7 to 14, each of which sets eventName first, so the
        // shared event always has a name.
        AnalyticsLogger.logEvent(MyApplication.appState, eventName);
    }
}
