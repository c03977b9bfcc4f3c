/*
 * Maps an integer kind onto one of several editor tasks, so one zero-argument function class can
 * stand in for many EditorActivity callbacks. invoke() switches on kind: kinds 0 and 1 return view
 * lists from getViews(), kinds 2, 3 and 23 and up look up single views by resource id, and kinds 4
 * to 22 run dispatchAction() and return Unit. Every branch reads or drives state held on the
 * editor instance, such as the selected item, the view map and the editor host. Kind 5 builds a
 * kind 4 instance, so the font screen opens either at once or through the interstitial path.
 */
package app.editor;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsanex.textonphoto.ui.base.BaseActivity;
import com.garsanex.textonphoto.ui.editor.EditorActivity;
import com.garsanex.textonphoto.ui.editor.listfont.FontActivity;
import com.garsanex.textonphoto.ui.selectphoto.SelectPhotoActivity;
import com.garsanex.textonphoto.widget.LayoutActionChildPhoto;
import com.garsanex.textonphoto.widget.LayoutActionDecorator;
import com.garsanex.textonphoto.widget.LayoutActionEditPhoto;
import com.garsanex.textonphoto.widget.LayoutActionMain;
import com.garsanex.textonphoto.widget.LayoutActionText;
import com.garsanex.textonphoto.widget.LayoutDecoratorBorder;
import com.garsanex.textonphoto.widget.photoeditor.LineAlignmentView;

import java.util.List;

import app.ads.ActionWrapper;
import app.ads.ActivityAction;
import app.ads.AdManager;
import app.ads.AnalyticsLogger;
import app.ads.DeferredAction;
import app.state.AppState;
import kotlin.collections.CollectionsKt;
import data.EditorCanvasController;
import data.EditorCanvasParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.LayerModel;
import app.ui.util.ViewExtensionsKt;

import textcap.addtextonphoto.picture.texteditor.R;

public final class EditorActionLambda extends Lambda implements Function0 {
    /**
     * Set in the constructor and never changed. It picks the branch in invoke(), dispatchAction()
     * and getViews(), so one number means the same task in all three.
     */
    public final int kind;
    /**
     * Activity whose views, launchers and state every branch reads or changes.
     */
    public final EditorActivity editor;

    /**
     * Performs the side effect for kinds 4 to 21; kind 22 and any unlisted kind fall to the
     * default branch, which shows the edit-photo action layout. Through invoke() this method is
     * reached only for kinds 4 to 22.
     */
    public final void dispatchAction() {

        switch (kind) {
            case 4:
                Intent fontIntent = new Intent(editor, FontActivity.class);
                LayerModel logFont = editor.getTextSelectedItem();
                // Passes the selected layer's font to the font screen as text; with no selected
                // layer, the value given to String.valueOf is null.
                fontIntent.putExtra("font_id", String.valueOf(logFont != null ? logFont.getTextFont() : null));
                // Started through the editor's fontLauncher rather than startActivity, unlike the
                // photo picker in kind 14.
                editor.fontLauncher.launch(fontIntent);
                break;
            case 5:
                // Opens the font list, after an interstitial once at least one photo has been saved
                EditorActionLambda openFonts = new EditorActionLambda(editor, 4);
                // While the saved-photo counter is zero, the font list opens at once. From the
                // first successful save on, the kind 4 action is wrapped and handed to
                // showInterstitial, together with the holder found by the font-list key.
                if (AppState.getInstance().getSettings().getCountSavedPhotoSuccess() > 0) {
                    AdManager adManager = AppState.getInstance().getAdManager();
                    BaseActivity activity = editor.getActivity();
                    ActionWrapper onAdClosed = new ActionWrapper(18, openFonts);
                    AdManager.showInterstitial(adManager, activity, adManager.findInterstitialHolder(adManager.getKeyFontListOpen()), new DeferredAction(27, onAdClosed), new ActivityAction(adManager, activity, 7));
                } else {
                    openFonts.invoke();
                }
                // Runs on both branches. The logger returned by getEventLogger() is not kept; the
                // event goes through the static logEvent.
                AppState.getInstance().getEventLogger();
                AnalyticsLogger.logEvent("click_view_all_fonts");
                break;
            case 6:
                editor.onBackPressed();
                break;
            case 7:
                // Builds the canvas controller only on the first call; once editorHost is set,
                // later kind 7 calls do nothing.
                if (editor.editorHost == null) {
                    EditorCanvasController controller = new EditorCanvasController(new EditorCanvasParams(editor.getActivity(), editor.getPhotoEditorView(), (LineAlignmentView) editor.lineAlignmentCenter.getValue()));
                    // The same handler is given to the controller and its graphic manager, so events
                    // from both reach one listener.
                    controller.onPhotoEditorListener = editor.backPressHandler;
                    controller.graphicManager.onPhotoEditorListener = editor.backPressHandler;
                    editor.editorHost = controller;

                    // The crop image view is tagged with lastSelectedIndex and stored in the view
                    // map under that same key, so the tag and the map key match for this layer.
                    editor.getCropImageView().setTag(editor.lastSelectedIndex);
                    LayerModel layerModel = new LayerModel();
                    layerModel.setView(editor.getCropImageView());
                    editor.getViewMap().put(editor.lastSelectedIndex, layerModel);

                    //Add text mẫu
                    String sampleText = editor.getString(R.string.adding_text_sample);
                    // The sample text is added only after editorHost has been assigned; then edit
                    // state is reset and the photo frame is highlighted.
                    editor.addTextWithFont(sampleText);
                    editor.resetEditState();
                    EditorActivity.highlightPhotoFrame(editor);
                }
                break;
            case 8:
                editor.getLayoutLine().showLineColor();
                break;

            case 9:
                // Line colours are refreshed only while a text item is selected.
                if (editor.selectedTextItem != null) {
                    editor.getLayoutLine().refreshLineColors();
                }
                break;
            case 10:
                editor.getLayoutTypo().showTypoTab();
                break;

            case 11:
                // Same guard pattern: the tab action runs only when its selection is non-null,
                // here selectedSampleView; kind 13 does the same with selectedCropView.
                if (editor.selectedSampleView != null) {
                    editor.getLayoutTypo().showTypoColorTabAction();
                }
                break;
            case 12:
                editor.getLayoutDecoratorBorder().showBorderTabs();
                break;

            case 13:

                if (editor.selectedCropView != null) {
                    editor.getLayoutDecoratorBorder().showBorderColorTabAction();
                }

                break;
            case 14:
                TextView imageView = editor.getLayoutActionEditPhoto().getBtnChangeImage();
                Intent intentPhoto = new Intent(editor, SelectPhotoActivity.class);
                intentPhoto.addFlags(131072);
                // Tells the photo picker that it is not choosing a decoration.
                intentPhoto.putExtra("param_is_selecting_for_decor", false);
                editor.startActivity(intentPhoto);
                // The change-image button is stored as pendingFocusView after the picker has been
                // started.
                editor.pendingFocusView = imageView;
                break;
            case 15:
                // Kinds 15 and 18 scroll the same crop-options strip, passing 5 and 7
                // respectively.
                editor.scrollHorizontallyTo(editor.getLayoutEditPhotoCrop().getScrImageCropOptions(), 5);
                break;
            case 16:
                TextView saveLabelView = editor.saveLabel;
                if (saveLabelView != null) {
                    // The save label and the save icon each get a listener only if present, using
                    // EditorActionHandler kinds 4 and 5 with the argument 300L.
                    ViewExtensionsKt.setClickListener(saveLabelView, 300L, new EditorActionHandler(editor, 4));
                }
                ImageView saveIconView = editor.saveIcon;
                if (saveIconView != null) {
                    ViewExtensionsKt.setClickListener(saveIconView, 300L, new EditorActionHandler(editor, 5));
                }
                break;
            case 17:
                // Opens the add-text screen with both arguments null.
                editor.openAddTextScreen(null, null);
                break;

            case 18:
                editor.scrollHorizontallyTo(editor.getLayoutEditPhotoCrop().getScrImageCropOptions(), 7);
                break;
            case 19:
                editor.resetPhotoEditorViewSize();
                break;
            // Kinds 19 and 20 do the same thing: they reset the photo editor view size.
            case 20:
                editor.resetPhotoEditorViewSize();
                break;
            case 21:
                editor.showLayouts(new View[]{editor.getLayoutActionDecorator()});
                break;
            // Reached by kind 22 and by any kind not listed above.
            default:
                editor.showLayouts(new View[]{editor.getLayoutActionEditPhoto()});
                break;
        }
    }

    /**
     * Kind 0 returns the tool buttons and every other kind returns the tool panels; through
     * invoke() only kinds 0 and 1 reach here. Each call builds a new list from the editor's
     * current getters.
     */
    public final List getViews() {
        switch (kind) {
            // Twenty-two buttons, in this order: ten text tools, five decorator tools, five
            // photo-edit tools and two child-photo tools.
            case 0:
                return CollectionsKt.listOf(new View[]{editor.getLayoutActionText().getBtnTextFont(),
                        editor.getLayoutActionText().getBtnTextResize(), editor.getLayoutActionText().getBtnTextColor(),
                        editor.getLayoutActionText().getBtnTextOutline(), editor.getLayoutActionText().getBtnTextNeon(),
                        editor.getLayoutActionText().getBtnTextShadow(), editor.getLayoutActionText().getBtnTextBlur(),
                        editor.getLayoutActionText().getBtnTextFormat(), editor.getLayoutActionText().getBtnTextBackgroundColor(),
                        editor.getLayoutActionText().getBtnText3D(),
                        editor.getLayoutActionDecorator().getBtnSticker(), editor.getLayoutActionDecorator().getBtnEmoji(),
                        editor.getLayoutActionDecorator().getBtnLine(), editor.getLayoutActionDecorator().getBtnTypography(), editor.getLayoutActionDecorator().getBtnBorder(),
                        editor.getLayoutActionEditPhoto().getBtnCropImage(), editor.getLayoutActionEditPhoto().getBtnFilterImage(), editor.getLayoutActionEditPhoto().getBtnBrightnessImage(),
                        editor.getLayoutActionEditPhoto().getBtnContrastImage(), editor.getLayoutActionEditPhoto().getBtnFlipRotateImage(),
                        editor.getLayoutChildPhoto().getBtnBlur(), editor.getLayoutChildPhoto().getBtnBorder()});

            // Twenty-seven panels: the main and text action layouts with their text sub-panels,
            // then the decorator, edit-photo and child-photo layouts with theirs.
            default:
                return CollectionsKt.listOf(new View[]{editor.getLayoutActionMain(), editor.getLayoutActionText(), editor.getLayoutTextFont(), editor.getLayoutTextResize(),
                        editor.getLayoutTextColor(), editor.getLayoutTextBackground(), editor.getLayoutTextShadow(), editor.getLayoutTextNeon(),
                        editor.getLayoutText3D(), editor.getLayoutTextBorder(), editor.getLayoutTextOpacity(), editor.getLayoutTextFormat(),
                        editor.getLayoutActionDecorator(), editor.getLayoutSticker(), editor.getLayoutDecoratorEmoji(), editor.getLayoutLine(), editor.getLayoutTypo(),
                        editor.getLayoutDecoratorBorder(), editor.getLayoutActionEditPhoto(), editor.getLayoutEditPhotoCrop(),
                        editor.getLayoutEditPhotoFlip(), editor.getLayoutEditPhotoFilter(), editor.getLayoutEditPhotoBrightness(),
                        editor.getLayoutEditPhotoContrast(), editor.getLayoutChildPhoto(), editor.getLayoutChildPhotoOpacity(), editor.getLayoutChildPhotoBorder()});

        }
    }

    /**
     * Returns a view, a list of views or Unit, depending on kind, so each caller must cast the
     * result to what its kind produces.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            // Kinds 0 and 1 both go to getViews(), which tells them apart itself.
            case 0:
                return this.getViews();
            case 1:
                return getViews();
            // Single-view lookups by resource id; findViewById gives null if the editor's layout
            // lacks that id.
            case 2:
                return (TextView) editor.findViewById(R.id.lbl_restore_crop);
            case 3:
                return (ImageView) editor.findViewById(R.id.img_transparent);
            // Every side-effect kind delegates to dispatchAction() and returns Unit.INSTANCE,
            // Kotlin's value for no result.
            case 4:
                this.dispatchAction();
                return Unit.INSTANCE;
            case 5:
                this.dispatchAction();
                return Unit.INSTANCE;
            case 6:
                this.dispatchAction();
                return Unit.INSTANCE;
            case 7:
                this.dispatchAction();
                return Unit.INSTANCE;
            case 8:
                this.dispatchAction();
                return Unit.INSTANCE;
            case 9:
                this.dispatchAction();
                return Unit.INSTANCE;
            case 10:
                this.dispatchAction();
                return Unit.INSTANCE;
            case 11:
                this.dispatchAction();
                return Unit.INSTANCE;
            case 12:
                this.dispatchAction();
                return Unit.INSTANCE;
            case 13:
                this.dispatchAction();
                return Unit.INSTANCE;
            case 14:
                this.dispatchAction();
                return Unit.INSTANCE;
            case 15:
                this.dispatchAction();
                return Unit.INSTANCE;
            case 16:
                this.dispatchAction();
                return Unit.INSTANCE;
            case 17:
                this.dispatchAction();
                return Unit.INSTANCE;
            case 18:
                this.dispatchAction();
                return Unit.INSTANCE;
            case 19:
                this.dispatchAction();
                return Unit.INSTANCE;
            case 20:
                this.dispatchAction();
                return Unit.INSTANCE;
            case 21:
                this.dispatchAction();
                return Unit.INSTANCE;
            case 22:

                this.dispatchAction();
                return Unit.INSTANCE;

            // Kinds 23 to 28 find the action layouts and the top banner container by id.
            case 23:
                return (LayoutActionChildPhoto) editor.findViewById(R.id.layout_action_child_photo);
            case 24:
                return (LayoutActionDecorator) editor.findViewById(R.id.layout_action_decorator);
            case 25:
                return (LayoutActionEditPhoto) editor.findViewById(R.id.layout_action_image);
            case 26:
                return (LayoutActionMain) editor.findViewById(R.id.layout_action_main);
            case 27:
                return (LayoutActionText) editor.findViewById(R.id.layout_action_text);
            case 28:
                return (FrameLayout) editor.findViewById(R.id.layout_ad_banner_top_edit_photo);
            // Any kind above 28, and any negative kind, returns the border decorator layout.
            default:
                return (LayoutDecoratorBorder) editor.findViewById(R.id.layout_border);
        }
    }

    /**
     * super(0) gives the Lambda an arity of zero to match Function0; kind and editor are fixed
     * here.
     */
    public EditorActionLambda(EditorActivity editorActivity, int i) {
        super(0);
        this.kind = i;
        this.editor = editorActivity;
    }
}
