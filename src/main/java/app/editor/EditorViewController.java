/*
 * Reacts to photo-editor canvas events by keeping the EditorActivity's layer registry and panel
 * state in step. onViewAdded gives each new text or image layer a numeric index, writes it into
 * the view's tag and stores a LayerModel in the activity's view map under that key. onViewSelected
 * reads the tag back to find the model and reopen the matching tool panel. Both push the current
 * selection into the tool panels and end with setEditMode, and onViewSelected compares the
 * incoming type with editMode before that call overwrites it. showMainLayout returns to the main
 * toolbar and onEditText opens the text editor for a layer.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lambda.DispatchLambda;
import app.model.LayerModel;
import app.model.PhotoLayerModel;
import app.ui.util.ViewExtensionsKt;

import com.garsanex.textonphoto.ui.editor.EditorActivity;
import com.garsanex.textonphoto.widget.LayoutActionDecorator;
import com.garsanex.textonphoto.widget.LayoutChildPhotoBorder;
import com.garsanex.textonphoto.widget.LayoutChildPhotoOpacity;
import com.garsanex.textonphoto.widget.LayoutDecoratorBorder;
import com.garsanex.textonphoto.widget.LayoutDecoratorEmoji;
import com.garsanex.textonphoto.widget.LayoutDecoratorLine;
import com.garsanex.textonphoto.widget.LayoutDecoratorSticker;
import com.garsanex.textonphoto.widget.LayoutDecoratorTypo;
import com.garsanex.textonphoto.widget.LayoutEditPhotoCrop;
import com.garsanex.textonphoto.widget.OutlineTextView;
import com.garsanex.textonphoto.widget.photoeditor.OnPhotoEditorListener;

import data.ViewType;

import kotlin.jvm.internal.Intrinsics;

import textcap.addtextonphoto.picture.texteditor.R;

/**
 * Holds only the activity; all state it reads and writes lives in that activity's public fields
 * and getters.
 */
public final class EditorViewController implements OnPhotoEditorListener {
    public final EditorActivity activity;

    public EditorViewController(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    /**
     * Creates and registers the layer model for a newly added canvas view. A null view skips
     * registration but still switches the edit mode. The mapped mode picks the branch: 1 is a text
     * layer and 3 an image layer. Any other value, including -1 for a null type, stores a model
     * with no view under the current lastSelectedIndex without advancing it.
     */
    public final void onViewAdded(View view, ViewType viewType) {
        EditorCompanion companion;
        EditorActivity editorActivity = this.activity;
        if (view != null) {
            LayerModel layerModel = new LayerModel();
            int ordinal = viewType == null ? -1 : SwitchMapHolder.EDITOR_MODE_MAPPING[viewType.ordinal()];
            View findViewById = null;
            if (ordinal != 1) {
                if (ordinal == 3) {
                    findViewById = view.findViewById(R.id.imgPhotoEditorImage);
                    int i3 = editorActivity.lastSelectedIndex;
                    LayoutDecoratorLine layoutLine = editorActivity.getLayoutLine();
                    Intrinsics.checkNotNullExpressionValue(layoutLine, "layoutLine");
                    // Image layers take the next index of a fixed parity. With the line panel
                    // visible the result is odd (4+1=5, 5+2=7); otherwise it is even (5+1=6,
                    // 4+2=6). Line layers therefore stay on odd keys, apart from the even keys
                    // used by text and other image layers.
                    int i4 = (EditorActivity.isLayoutVisible(layoutLine) ? editorActivity.lastSelectedIndex % 2 == 0 : editorActivity.lastSelectedIndex % 2 != 0) ? 1 : 2;
                    editorActivity.lastSelectedIndex = i3 + i4;
                    // The tag carries the new index so onViewSelected can find this layer's model
                    // in the view map.
                    if (findViewById != null) {
                        ((ImageView) findViewById).setTag(Integer.valueOf(i3 + i4));
                    }
                    // The first visible decorator panel decides what kind of image layer this is,
                    // checked in the order sticker, emoji, line, typo, border, then the action
                    // decorator. The kind is kept in viewTypeChild and the view becomes that
                    // panel's selected view; if no panel is visible, viewTypeChild stays null.
                    LayoutDecoratorSticker layoutSticker = editorActivity.getLayoutSticker();
                    Intrinsics.checkNotNullExpressionValue(layoutSticker, "layoutSticker");
                    if (EditorActivity.isLayoutVisible(layoutSticker)) {
                        editorActivity.selectedBlurView = (ImageView) findViewById;
                        // Each kind stores a different ACTION_*_INDEX value, and onViewSelected
                        // matches on the same constants to reopen the panel.
                        layerModel.setViewTypeChild(Integer.valueOf(editorActivity.ACTION_TEXT_INDEX));
                    } else {
                        LayoutDecoratorEmoji layoutDecoratorEmoji = editorActivity.getLayoutDecoratorEmoji();
                        Intrinsics.checkNotNullExpressionValue(layoutDecoratorEmoji, "layoutEmoji");
                        if (EditorActivity.isLayoutVisible(layoutDecoratorEmoji)) {
                            editorActivity.selectedShadowView = (ImageView) findViewById;
                            layerModel.setViewTypeChild(Integer.valueOf(editorActivity.ACTION_IMAGE_INDEX));
                        } else {
                            LayoutDecoratorLine layoutLine2 = editorActivity.getLayoutLine();
                            Intrinsics.checkNotNullExpressionValue(layoutLine2, "layoutLine");
                            if (EditorActivity.isLayoutVisible(layoutLine2)) {
                                editorActivity.selectedTextItem = (ImageView) findViewById;
                                // A new line layer starts with the second entry of the panel's
                                // color list; a null color code is stored as 0, and the color tab
                                // label is drawn unselected.
                                Integer colorCode = editorActivity.getLayoutLine().getArrLineColors().get(1).getColorCode();
                                layerModel.setLineColor(colorCode != null ? colorCode.intValue() : 0);
                                layerModel.setViewTypeChild(Integer.valueOf(editorActivity.ACTION_DECORATOR_INDEX));
                                TextView lblTabLineColor = editorActivity.getLayoutLine().getLblTabLineColor();
                                Intrinsics.checkNotNullExpressionValue(lblTabLineColor, "layoutLine.lblTabLineColor");
                                ViewExtensionsKt.setTextColorRes(lblTabLineColor, R.color.tabTextUnSelected);
                            } else {
                                LayoutDecoratorTypo layoutTypo = editorActivity.getLayoutTypo();
                                Intrinsics.checkNotNullExpressionValue(layoutTypo, "layoutTypo");
                                if (EditorActivity.isLayoutVisible(layoutTypo)) {
                                    editorActivity.selectedSampleView = (ImageView) findViewById;
                                    // As in the line case: the second typo color, or 0 when its
                                    // code is null, with the typo color tab drawn unselected.
                                    Integer colorCode2 = editorActivity.getLayoutTypo().getArrTypoColors().get(1).getColorCode();
                                    layerModel.setTypoColor(colorCode2 != null ? colorCode2.intValue() : 0);
                                    layerModel.setViewTypeChild(Integer.valueOf(editorActivity.ACTION_MAIN_INDEX));
                                    TextView lblTabTypoColor = editorActivity.getLayoutTypo().getLblTabTypoColor();
                                    Intrinsics.checkNotNullExpressionValue(lblTabTypoColor, "layoutTypo.lblTabTypoColor");
                                    ViewExtensionsKt.setTextColorRes(lblTabTypoColor, R.color.tabTextUnSelected);
                                } else {
                                    LayoutDecoratorBorder layoutDecoratorBorder = editorActivity.getLayoutDecoratorBorder();
                                    Intrinsics.checkNotNullExpressionValue(layoutDecoratorBorder, "layoutBorder");
                                    if (EditorActivity.isLayoutVisible(layoutDecoratorBorder)) {
                                        editorActivity.selectedCropView = (ImageView) findViewById;
                                        // As in the line case: the second border color, or 0 when
                                        // its code is null, with the border color tab drawn
                                        // unselected.
                                        Integer colorCode3 = editorActivity.getLayoutDecoratorBorder().getArrBorderColors().get(1).getColorCode();
                                        layerModel.setBorderColor(colorCode3 != null ? colorCode3.intValue() : 0);
                                        layerModel.setViewTypeChild(Integer.valueOf(editorActivity.ACTION_FONT_INDEX));
                                        TextView lblTabBorderColor = editorActivity.getLayoutDecoratorBorder().getLblTabBorderColor();
                                        Intrinsics.checkNotNullExpressionValue(lblTabBorderColor, "layoutBorder.lblTabBorderColor");
                                        ViewExtensionsKt.setTextColorRes(lblTabBorderColor, R.color.tabTextUnSelected);
                                    } else {
                                        LayoutActionDecorator layoutActionDecorator = editorActivity.getLayoutActionDecorator();
                                        Intrinsics.checkNotNullExpressionValue(layoutActionDecorator, "layoutActionDecorator");
                                        if (EditorActivity.isLayoutVisible(layoutActionDecorator)) {
                                            editorActivity.selectedFormatView = (ImageView) findViewById;
                                            // The child photo gets its own PhotoLayerModel filled
                                            // from insertPhotoModel's fields, so the layer does
                                            // not hold that object itself. Width and height are
                                            // set only when insertPhotoModel is present; otherwise
                                            // the new model's size is left unset.
                                            PhotoLayerModel photoLayerModel = new PhotoLayerModel();
                                            PhotoLayerModel photoLayerModel2 = editorActivity.insertPhotoModel;
                                            photoLayerModel.setUri(photoLayerModel2 != null ? photoLayerModel2.getUri() : null);
                                            PhotoLayerModel photoLayerModel3 = editorActivity.insertPhotoModel;
                                            photoLayerModel.setRegularUrl(photoLayerModel3 != null ? photoLayerModel3.getRegularUrl() : null);
                                            PhotoLayerModel photoLayerModel4 = editorActivity.insertPhotoModel;
                                            photoLayerModel.setBackground(photoLayerModel4 != null ? photoLayerModel4.getBackground() : null);
                                            PhotoLayerModel photoLayerModel5 = editorActivity.insertPhotoModel;
                                            photoLayerModel.setName(photoLayerModel5 != null ? photoLayerModel5.getName() : null);
                                            PhotoLayerModel photoLayerModel6 = editorActivity.insertPhotoModel;
                                            if (photoLayerModel6 != null) {
                                                int intValue = Integer.valueOf(photoLayerModel6.getWidth()).intValue();
                                                PhotoLayerModel photoLayerModel7 = editorActivity.insertPhotoModel;
                                                if (photoLayerModel7 != null) {
                                                    int intValue2 = Integer.valueOf(photoLayerModel7.getHeight()).intValue();
                                                    photoLayerModel.setWidth(intValue);
                                                    photoLayerModel.setHeight(intValue2);
                                                }
                                            }
                                            layerModel.setChildPhotoModel(photoLayerModel);
                                            layerModel.setViewTypeChild(Integer.valueOf(editorActivity.ACTION_CHILD_INDEX));
                                            // Shows the child photo toolbar and counts the added
                                            // photo in imageSizeLevel.
                                            editorActivity.showLayouts(new View[]{editorActivity.getLayoutActionChildPhoto()});
                                            editorActivity.imageSizeLevel++;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Child photo layers are left out of the index list; every other image layer,
                    // including one with no decorator kind, adds its new index.
                    Integer viewTypeChild = layerModel.getViewTypeChild();
                    if (viewTypeChild == null || viewTypeChild.intValue() != editorActivity.ACTION_CHILD_INDEX) {
                        editorActivity.getIndexList().add(Integer.valueOf(editorActivity.lastSelectedIndex));
                    }
                }
            } else {
                // text layers always get an even index
                int i5 = editorActivity.lastSelectedIndex;
                // Worked example: 3 becomes 4 and 4 becomes 6.
                editorActivity.lastSelectedIndex = (i5 % 2 != 0 ? i5 + 1 : i5 + 2);
                View findViewById3 = view.findViewById(R.id.tvPhotoEditorText);
                if (findViewById3 != null) {
                    ((OutlineTextView) findViewById3).setTag(Integer.valueOf(editorActivity.lastSelectedIndex));
                }
                // A layout without tvPhotoEditorText leaves selectedTextView null.
                editorActivity.selectedTextView = (OutlineTextView) findViewById3;
                // New text starts with the defaults of the font and color panels.
                layerModel.setTextFont(editorActivity.getLayoutTextFont().getDefaultTextFont());
                layerModel.setTextColor(editorActivity.getLayoutTextColor().getDefaultTextColor());
                findViewById = findViewById3;
            }
            // The model is stored under the same index that was written into the view's tag, so a
            // later lookup by tag finds it.
            layerModel.setView(findViewById);
            layerModel.setViewType(viewType);
            companion = EditorActivity.Companion;
            editorActivity.getViewMap().put(editorActivity.lastSelectedIndex, layerModel);
            // Each text panel gets selectedTextView with the selected text model, whether or not
            // this add changed it.
            editorActivity.getLayoutTextColor().setSelectedView(editorActivity.selectedTextView, editorActivity.getTextSelectedItem());
            editorActivity.getLayoutTextFont().setSelectedView(editorActivity.selectedTextView, editorActivity.getTextSelectedItem());
            editorActivity.getLayoutTextResize().setSelectedView(editorActivity.selectedTextView, editorActivity.getTextSelectedItem());
            editorActivity.getLayoutTextBorder().setSelectedView(editorActivity.selectedTextView, editorActivity.getTextSelectedItem());
            editorActivity.getLayoutTextNeon().setSelectedView(editorActivity.selectedTextView, editorActivity.getTextSelectedItem());
            editorActivity.getLayoutTextShadow().setSelectedView(editorActivity.selectedTextView, editorActivity.getTextSelectedItem());
            editorActivity.getLayoutTextOpacity().setSelectedView(editorActivity.selectedTextView, editorActivity.getTextSelectedItem());
            editorActivity.getLayoutTextFormat().setSelectedView(editorActivity.selectedTextView, editorActivity.getTextSelectedItem());
            editorActivity.getLayoutText3D().setSelectedView(editorActivity.selectedTextView, editorActivity.getTextSelectedItem());
            editorActivity.getLayoutTextBackground().setSelectedView(editorActivity.selectedTextView, editorActivity.getTextSelectedItem());
            // Each decorator panel gets its own selected view and matching item; these fields keep
            // earlier layers' views when this add did not set them.
            editorActivity.getLayoutSticker().setSelectedView(editorActivity.selectedBlurView, editorActivity.getFormatPhotoItem());
            editorActivity.getLayoutDecoratorEmoji().setSelectedView(editorActivity.selectedShadowView, editorActivity.getShadowPhotoItem());
            editorActivity.getLayoutLine().setSelectedView(editorActivity.selectedTextItem, editorActivity.getTextPhotoItem());
            editorActivity.getLayoutTypo().setSelectedView(editorActivity.selectedSampleView, editorActivity.getSamplePhotoItem());
            editorActivity.getLayoutDecoratorBorder().setSelectedView(editorActivity.selectedCropView, editorActivity.getFontPhotoItem());
            editorActivity.getLayoutChildPhotoOpacity().setSelectedView(editorActivity.selectedFormatView, editorActivity.getBlurPhotoItem());
            LayoutChildPhotoBorder layoutChildPhotoBorder = editorActivity.getLayoutChildPhotoBorder();
            ImageView imageView = editorActivity.selectedFormatView;
            // A DispatchLambda holding the activity and the child photo border panel is run 250 ms
            // later through the presenter, and only when a child photo view is selected.
            if (imageView != null) {
                ((EditorHelper) editorActivity.getPresenter()).runDelayed(250L, new DispatchLambda(3, editorActivity, layoutChildPhotoBorder));
            }
        }
        companion = EditorActivity.Companion;
        // This also runs for a null view, so the edit mode always follows the last added type.
        editorActivity.setEditMode(viewType);
    }

    /**
     * Returns the screen to the main toolbar and clears the selection. Nothing happens while the
     * crop panel is visible, so crop editing is never closed from here.
     */
    public final void showMainLayout() {
        EditorCompanion companion = EditorActivity.Companion;
        EditorActivity editorActivity = this.activity;
        LayoutEditPhotoCrop layoutEditPhotoCrop = editorActivity.getLayoutEditPhotoCrop();
        Intrinsics.checkNotNullExpressionValue(layoutEditPhotoCrop, "layoutCrop");
        if (EditorActivity.isLayoutVisible(layoutEditPhotoCrop)) {
            return;
        }
        EditorActivity.closePanels(editorActivity);
        editorActivity.showLayouts(new View[]{editorActivity.getLayoutActionMain()});
        editorActivity.resetEditState();
        TextView view = editorActivity.getSampleTextView();
        // The placeholder is removed only when the sample text view exists and shows exactly the
        // adding_text_sample string; a null view or null text gives null, which does not equal
        // TRUE.
        if (Intrinsics.areEqual(view != null && view.getText() != null ? Boolean.valueOf(view.getText().equals(editorActivity.getString(R.string.adding_text_sample))) : null, Boolean.TRUE)) {
            EditorActivity.removeSampleText(editorActivity);
        }
        // Selected indexes are cleared last, after any sample text has been removed.
        editorActivity.clearSelectedIndexes();
    }

    /**
     * Opens the add-text screen on the layer's text, under the tag of its text view (its view map
     * key), so the result replaces that layer's text.
     */
    public final void onEditText(View view, String text) {
        View textView = view != null ? view.findViewById(R.id.tvPhotoEditorText) : null;
        // A null view, or one without tvPhotoEditorText, passes a null key along with the text.
        this.activity.openAddTextScreen(textView != null ? String.valueOf(textView.getTag()) : null, text);
    }

    /**
     * Reopens the tool panel for a tapped layer. All panels close first; the mapped mode then
     * picks text (1) or image (3) handling, and any other mode only updates the edit mode at the
     * end.
     */
    public final void onViewSelected(View view, ViewType viewType) {
        EditorActivity editorActivity = this.activity;
        EditorActivity.closePanels(editorActivity);
        switch (viewType == null ? -1 : SwitchMapHolder.EDITOR_MODE_MAPPING[viewType.ordinal()]) {
            case 1:
                editorActivity.selectedTextView = view != null ? (OutlineTextView) view.findViewById(R.id.tvPhotoEditorText) : null;
                // The text panels are given the tapped text view before any panel is shown, so
                // whichever one is reopened below works on it.
                editorActivity.getLayoutTextColor().setSelectedView(editorActivity.selectedTextView, editorActivity.getTextSelectedItem());
                editorActivity.getLayoutTextFont().setSelectedView(editorActivity.selectedTextView, editorActivity.getTextSelectedItem());
                editorActivity.getLayoutTextResize().setSelectedView(editorActivity.selectedTextView, editorActivity.getTextSelectedItem());
                editorActivity.getLayoutTextBorder().setSelectedView(editorActivity.selectedTextView, editorActivity.getTextSelectedItem());
                editorActivity.getLayoutTextNeon().setSelectedView(editorActivity.selectedTextView, editorActivity.getTextSelectedItem());
                editorActivity.getLayoutTextShadow().setSelectedView(editorActivity.selectedTextView, editorActivity.getTextSelectedItem());
                editorActivity.getLayoutTextOpacity().setSelectedView(editorActivity.selectedTextView, editorActivity.getTextSelectedItem());
                editorActivity.getLayoutTextFormat().setSelectedView(editorActivity.selectedTextView, editorActivity.getTextSelectedItem());
                editorActivity.getLayoutText3D().setSelectedView(editorActivity.selectedTextView, editorActivity.getTextSelectedItem());
                editorActivity.getLayoutTextBackground().setSelectedView(editorActivity.selectedTextView, editorActivity.getTextSelectedItem());
                // Tapping text while another mode is active shows the text toolbar, scrolled to
                // the end chosen by isRtl. Tapping text again in text mode reopens whichever text
                // panel is visible, checked in the order written; the color panel picks the
                // gradient tab when the selected item has a gradient.
                if (viewType != editorActivity.editMode) {
                    editorActivity.showLayouts(new View[]{editorActivity.getLayoutActionText()});
                    EditorHelper editorHelper = (EditorHelper) editorActivity.getPresenter();
                    editorActivity.getLayoutActionText().getScrActionText().fullScroll(EditorHelper.isRtl() ? 66 : 17);
                } else if (EditorActivity.isLayoutVisible(editorActivity.getLayoutTextFont())) {
                    EditorActivity.showTextFont(editorActivity);
                } else if (EditorActivity.isLayoutVisible(editorActivity.getLayoutTextResize())) {
                    EditorActivity.showTextResize(editorActivity);
                } else if (EditorActivity.isLayoutVisible(editorActivity.getLayoutTextColor())) {
                    LayerModel textSelectedItem = editorActivity.getTextSelectedItem();
                    if ((textSelectedItem != null ? textSelectedItem.getTextGradient() : null) != null) {
                        editorActivity.getLayoutTextColor().selectTextGradientTab();
                    } else {
                        editorActivity.getLayoutTextColor().selectTextColorTab();
                    }
                } else if (EditorActivity.isLayoutVisible(editorActivity.getLayoutTextBackground())) {
                    EditorActivity.showTextBackground(editorActivity);
                } else if (EditorActivity.isLayoutVisible(editorActivity.getLayoutTextShadow())) {
                    EditorActivity.showTextShadow(editorActivity);
                } else if (EditorActivity.isLayoutVisible(editorActivity.getLayoutTextNeon())) {
                    EditorActivity.showTextNeon(editorActivity);
                } else if (EditorActivity.isLayoutVisible(editorActivity.getLayoutTextBorder())) {
                    EditorActivity.showTextOutline(editorActivity);
                } else if (EditorActivity.isLayoutVisible(editorActivity.getLayoutTextOpacity())) {
                    EditorActivity.showTextOpacity(editorActivity);
                } else if (EditorActivity.isLayoutVisible(editorActivity.getLayoutTextFormat())) {
                    EditorActivity.showTextFormat(editorActivity);
                } else if (EditorActivity.isLayoutVisible(editorActivity.getLayoutText3D())) {
                    EditorActivity.showText3D(editorActivity);
                }
                break;
            case 3:
                ImageView findViewById = view != null ? (ImageView) view.findViewById(R.id.imgPhotoEditorImage) : null;
                // The image's tag is the index given in onViewAdded, so the lookup returns its
                // model and decorator kind; a missing view, model or kind opens no panel.
                LayerModel layerModel = (LayerModel) editorActivity.getViewMap().get(findViewById != null ? findViewById.getTag() : null);
                Object viewTypeChild = layerModel != null ? layerModel.getViewTypeChild() : null;
                int i = editorActivity.ACTION_TEXT_INDEX;
                if (viewTypeChild == null) {
                    break;
                }
                // For each decorator kind, the selected indexes are cleared only when that panel
                // was not already open, so tapping another layer of the same kind keeps the
                // current selection. The panel is then shown and given the tapped view.
                if (viewTypeChild.equals(Integer.valueOf(i))) {
                    LayoutDecoratorSticker layoutSticker = editorActivity.getLayoutSticker();
                    Intrinsics.checkNotNullExpressionValue(layoutSticker, "layoutSticker");
                    if (!EditorActivity.isLayoutVisible(layoutSticker)) {
                        editorActivity.clearSelectedIndexes();
                    }
                    EditorActivity.showDecoratorSticker(editorActivity);
                    editorActivity.selectedBlurView = findViewById;
                    editorActivity.getLayoutSticker().setSelectedView(editorActivity.selectedBlurView, editorActivity.getFormatPhotoItem());
                } else if (viewTypeChild.equals(Integer.valueOf(editorActivity.ACTION_IMAGE_INDEX))) {
                    LayoutDecoratorEmoji layoutDecoratorEmoji = editorActivity.getLayoutDecoratorEmoji();
                    Intrinsics.checkNotNullExpressionValue(layoutDecoratorEmoji, "layoutEmoji");
                    if (!EditorActivity.isLayoutVisible(layoutDecoratorEmoji)) {
                        editorActivity.clearSelectedIndexes();
                    }
                    EditorActivity.showDecoratorEmoji(editorActivity);
                    editorActivity.selectedShadowView = findViewById;
                    editorActivity.getLayoutDecoratorEmoji().setSelectedView(editorActivity.selectedShadowView, editorActivity.getShadowPhotoItem());
                } else if (viewTypeChild.equals(Integer.valueOf(editorActivity.ACTION_CHILD_INDEX))) {
                    editorActivity.clearSelectedIndexes();
                    editorActivity.selectedFormatView = findViewById;
                    editorActivity.getLayoutChildPhotoOpacity().setSelectedView(editorActivity.selectedFormatView, editorActivity.getBlurPhotoItem());
                    editorActivity.getLayoutChildPhotoBorder().setSelectedView(editorActivity.selectedFormatView, editorActivity.getBlurPhotoItem());
                    LayoutChildPhotoOpacity layoutChildPhotoOpacity = editorActivity.getLayoutChildPhotoOpacity();
                    Intrinsics.checkNotNullExpressionValue(layoutChildPhotoOpacity, "layoutChildPhotoOpacity");
                    if (EditorActivity.isLayoutVisible(layoutChildPhotoOpacity)) {
                        EditorActivity.showChildPhotoOpacity(editorActivity);
                    } else {
                        LayoutChildPhotoBorder layoutChildPhotoBorder = editorActivity.getLayoutChildPhotoBorder();
                        Intrinsics.checkNotNullExpressionValue(layoutChildPhotoBorder, "layoutChildPhotoBorder");
                        if (EditorActivity.isLayoutVisible(layoutChildPhotoBorder)) {
                            EditorActivity.showChildPhotoBorder(editorActivity);
                        } else {
                            editorActivity.showLayouts(new View[]{editorActivity.getLayoutActionChildPhoto()});
                        }
                    }
                } else if (viewTypeChild.equals(Integer.valueOf(editorActivity.ACTION_DECORATOR_INDEX))) {
                    LayoutDecoratorLine layoutLine = editorActivity.getLayoutLine();
                    Intrinsics.checkNotNullExpressionValue(layoutLine, "layoutLine");
                    if (!EditorActivity.isLayoutVisible(layoutLine)) {
                        editorActivity.clearSelectedIndexes();
                    }
                    editorActivity.selectedTextItem = findViewById;
                    editorActivity.getLayoutLine().setSelectedView(editorActivity.selectedTextItem, editorActivity.getTextPhotoItem());
                    EditorActivity.showDecoratorLine(editorActivity);
                    RecyclerView rclLineColor = editorActivity.getLayoutLine().getRclLineColor();
                    Intrinsics.checkNotNullExpressionValue(rclLineColor, "layoutLine.rclLineColor");
                    // The line color list is refreshed only while it is on screen.
                    if (EditorActivity.isLayoutVisible(rclLineColor)) {
                        editorActivity.getLayoutLine().refreshLineColors();
                    }
                } else if (viewTypeChild.equals(Integer.valueOf(editorActivity.ACTION_MAIN_INDEX))) {
                    LayoutDecoratorTypo layoutTypo = editorActivity.getLayoutTypo();
                    Intrinsics.checkNotNullExpressionValue(layoutTypo, "layoutTypo");
                    if (!EditorActivity.isLayoutVisible(layoutTypo)) {
                        editorActivity.clearSelectedIndexes();
                    }
                    editorActivity.selectedSampleView = findViewById;
                    editorActivity.getLayoutTypo().setSelectedView(editorActivity.selectedSampleView, editorActivity.getSamplePhotoItem());
                    EditorActivity.showDecoratorTypo(editorActivity);
                    RecyclerView rclTypoColor = editorActivity.getLayoutTypo().getRclTypoColor();
                    Intrinsics.checkNotNullExpressionValue(rclTypoColor, "layoutTypo.rclTypoColor");
                    // The typo color tab action runs only while the typo color list is visible.
                    if (EditorActivity.isLayoutVisible(rclTypoColor)) {
                        editorActivity.getLayoutTypo().showTypoColorTabAction();
                    }
                } else if (viewTypeChild.equals(Integer.valueOf(editorActivity.ACTION_FONT_INDEX))) {
                    LayoutDecoratorBorder layoutDecoratorBorder = editorActivity.getLayoutDecoratorBorder();
                    Intrinsics.checkNotNullExpressionValue(layoutDecoratorBorder, "layoutBorder");
                    if (!EditorActivity.isLayoutVisible(layoutDecoratorBorder)) {
                        editorActivity.clearSelectedIndexes();
                    }
                    editorActivity.selectedCropView = findViewById;
                    editorActivity.getLayoutDecoratorBorder().setSelectedView(editorActivity.selectedCropView, editorActivity.getFontPhotoItem());
                    EditorActivity.showDecoratorBorder(editorActivity);
                    RecyclerView rclBorderColor = editorActivity.getLayoutDecoratorBorder().getRclBorderColor();
                    Intrinsics.checkNotNullExpressionValue(rclBorderColor, "layoutBorder.rclBorderColor");
                    // The border color tab action runs only while the border color list is
                    // visible.
                    if (EditorActivity.isLayoutVisible(rclBorderColor)) {
                        editorActivity.getLayoutDecoratorBorder().showBorderColorTabAction();
                    }
                }
                break;
        }
        // A change of mode clears the selected indexes, but only once firstLaunch is true. Every
        // call sets it after this check, so a call that finds it false never clears here.
        if (editorActivity.firstLaunch && viewType != editorActivity.editMode) {
            editorActivity.clearSelectedIndexes();
        }
        editorActivity.firstLaunch = true;
        // The mode is stored last, so the comparisons above saw the previous one.
        editorActivity.setEditMode(viewType);
    }
}
