/*
 * Mode-indexed callback for EditorActivity with two roles. Most modes look up one editor view by
 * id and return it cast to its widget type. Modes 25, 27 and 28, and every unlisted mode, perform
 * an editor action and return Unit. Modes 21 and 22 go through findCropLabel to reach the crop
 * height and width labels. The actions are the superclass back press, leaving crop mode, opening
 * the border list screen, and clearing the photo filter. Each call repeats its lookup or action,
 * because this class stores only the mode and the activity.
 */
package app.editor;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.util.ViewExtensionsKt;
import com.garsanex.textonphoto.ui.editor.EditorActivity;
import com.garsanex.textonphoto.ui.editor.listBorder.ListBorderActivity;
import com.garsanex.textonphoto.widget.LayoutActionEditPhoto;
import com.garsanex.textonphoto.widget.LayoutChildPhotoBorder;
import com.garsanex.textonphoto.widget.LayoutChildPhotoOpacity;
import com.garsanex.textonphoto.widget.LayoutDecoratorEmoji;
import com.garsanex.textonphoto.widget.LayoutDecoratorLine;
import com.garsanex.textonphoto.widget.LayoutDecoratorSticker;
import com.garsanex.textonphoto.widget.LayoutDecoratorTypo;
import com.garsanex.textonphoto.widget.LayoutEditPhotoBrightness;
import com.garsanex.textonphoto.widget.LayoutEditPhotoContrast;
import com.garsanex.textonphoto.widget.LayoutEditPhotoCrop;
import com.garsanex.textonphoto.widget.LayoutEditPhotoFilter;
import com.garsanex.textonphoto.widget.LayoutEditPhotoFlip;
import com.garsanex.textonphoto.widget.LayoutText3D;
import com.garsanex.textonphoto.widget.LayoutTextBackground;
import com.garsanex.textonphoto.widget.LayoutTextBorder;
import com.garsanex.textonphoto.widget.LayoutTextColor;
import com.garsanex.textonphoto.widget.LayoutTextFont;
import com.garsanex.textonphoto.widget.LayoutTextFormat;
import com.garsanex.textonphoto.widget.LayoutTextNeon;
import com.garsanex.textonphoto.widget.LayoutTextOpacity;
import com.garsanex.textonphoto.widget.LayoutTextResize;
import com.garsanex.textonphoto.widget.LayoutTextShadow;
import com.garsanex.textonphoto.widget.photoeditor.LineAlignmentView;
import com.garsanex.textonphoto.widget.photoeditor.PhotoEditorView;

import data.BorderData;
import data.EditorCanvasController;
import com.garsanex.textonphoto.widget.photoeditor.GraphicManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import textcap.addtextonphoto.picture.texteditor.R;

public final class EditorViewTask extends Lambda implements Function0 {
    public final int mode;
    public final EditorActivity activity;

    public EditorViewTask(EditorActivity editorActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = editorActivity;
    }

    /**
     * Mode 21 yields the crop height label; mode 22, and any other mode that reaches here, yields
     * the crop width label.
     */
    public final TextView findCropLabel() {
        switch (this.mode) {
            case 21:
                return (TextView) this.activity.findViewById(R.id.lbl_crop_height);
            default:
                return (TextView) this.activity.findViewById(R.id.lbl_crop_width);
        }
    }

    /**
     * Holds the side-effect modes so invoke can return Unit for them; it is reached only from
     * invoke's branches for 25, 27 and 28 and from its default.
     */
    public final void runEditorAction() {
        switch (this.mode) {
            case 25:
                EditorActivity.callSuperOnBackPressed(this.activity);
                return;
            case 27:
                BorderData borderData = this.activity.editorHost;
                // Without an editor host the canvas views are left as they are, and the rest of
                // the crop exit still runs.
                if (borderData != null) {
                    // The host must be an EditorCanvasController or the cast throws
                    // ClassCastException. Views are made visible by index, from 0 to viewCount() -
                    // 1 of addedViews.
                    GraphicManager itemContainer = (GraphicManager) ((EditorCanvasController) borderData).graphicManager;
                    int count = itemContainer.viewCount();
                    for (int i = 0; i < count; i++) {
                        ViewExtensionsKt.setVisible((View) itemContainer.addedViews.get(i));
                    }
                }
                EditorActivity editorActivity = this.activity;
                // Leaving crop mode switches back to the photo action panel, then hides the crop
                // size container and the restore button. Each checkNotNull fails fast, naming the
                // variable, if a lookup returned null.
                LayoutActionEditPhoto layoutActionImage = editorActivity.getLayoutActionEditPhoto();
                Intrinsics.checkNotNullExpressionValue(layoutActionImage, "layoutActionImage");
                editorActivity.showLayouts(layoutActionImage);
                LinearLayout llCropDimension = this.activity.getTopContainer();
                Intrinsics.checkNotNullExpressionValue(llCropDimension, "llCropDimension");
                ViewExtensionsKt.setGone(llCropDimension);
                TextView btnRestoreCrop = this.activity.getBtnRestoreCrop();
                Intrinsics.checkNotNullExpressionValue(btnRestoreCrop, "btnRestoreCrop");
                ViewExtensionsKt.setGone(btnRestoreCrop);
                // Either menu item may be null, so each is changed only when present: the crop
                // item is hidden and the save item shown.
                MenuItem menuItem = this.activity.cropMenuItem;
                if (menuItem != null) {
                    menuItem.setVisible(false);
                }
                MenuItem menuItem2 = this.activity.saveMenuItem;
                if (menuItem2 != null) {
                    menuItem2.setVisible(true);
                }
                ((Toolbar) this.activity.toolbarEditor.getValue()).setNavigationIcon(R.drawable.ic_back_white);
                return;
            case 28:
                EditorActivity editorActivity2 = this.activity;
                editorActivity2.getClass();
                // The border list screen is started through the activity's borderLauncher, so its
                // result goes to whatever callback that launcher was registered with.
                editorActivity2.borderLauncher.launch(new Intent(editorActivity2, ListBorderActivity.class));
                return;
            default:
                // Reached from invoke's default, so any mode not listed there, including a
                // negative one, clears the filter effect.
                this.activity.getLayoutEditPhotoFilter().clearFilterEffect();
                return;
        }
    }

    @Override // Function0
    public final Object invoke() {
        // Lookups return whatever findViewById gives: a missing id yields null, and an id bound to
        // another widget type makes the cast throw ClassCastException.
        switch (this.mode) {
            case 0:
                return (LayoutEditPhotoBrightness) this.activity.findViewById(R.id.layout_brightness);
            case 1:
                return (LayoutChildPhotoBorder) this.activity.findViewById(R.id.layout_child_photo_border);
            case 2:
                return (LayoutChildPhotoOpacity) this.activity.findViewById(R.id.layout_child_photo_blur);
            case 3:
                return (LayoutEditPhotoContrast) this.activity.findViewById(R.id.layout_contrast);
            case 4:
                return (LayoutEditPhotoCrop) this.activity.findViewById(R.id.layout_crop);
            case 5:
                return (LayoutDecoratorEmoji) this.activity.findViewById(R.id.layout_emoji);
            case 6:
                return (LayoutEditPhotoFilter) this.activity.findViewById(R.id.layout_filter);
            case 7:
                return (LayoutEditPhotoFlip) this.activity.findViewById(R.id.layout_flip_rotate);
            case 8:
                return (LayoutDecoratorLine) this.activity.findViewById(R.id.layout_line);
            case 9:
                return (LayoutDecoratorSticker) this.activity.findViewById(R.id.layout_sticker);
            case 10:
                return (LayoutText3D) this.activity.findViewById(R.id.layout_text_3d);
            case 11:
                return (LayoutTextBackground) this.activity.findViewById(R.id.layout_text_background);
            case 12:
                return (LayoutTextColor) this.activity.findViewById(R.id.layout_text_color);
            case 13:
                return (LayoutTextFont) this.activity.findViewById(R.id.layout_font);
            case 14:
                return (LayoutTextFormat) this.activity.findViewById(R.id.layout_text_format);
            case 15:
                return (LayoutTextNeon) this.activity.findViewById(R.id.layout_text_neon);
            case 16:
                return (LayoutTextOpacity) this.activity.findViewById(R.id.layout_text_blur);
            case 17:
                return (LayoutTextBorder) this.activity.findViewById(R.id.layout_text_outline);
            case 18:
                return (LayoutTextResize) this.activity.findViewById(R.id.layout_text_resize);
            case 19:
                return (LayoutTextShadow) this.activity.findViewById(R.id.layout_text_shadow);
            case 20:
                return (LayoutDecoratorTypo) this.activity.findViewById(R.id.layout_typography);
            case 21:
                // Modes 21 and 22 both delegate; findCropLabel's own switch tells height from
                // width.
                return findCropLabel();
            case 22:
                return findCropLabel();
            case 23:
                return (LineAlignmentView) this.activity.findViewById(R.id.line_alignment);
            case 24:
                return (LinearLayout) this.activity.findViewById(R.id.ll_crop_dimension);
            case 25:
                // Action modes run runEditorAction and return Unit, so they still fit the
                // Function0 contract.
                runEditorAction();
                return Unit.INSTANCE;
            case 26:
                return (PhotoEditorView) this.activity.findViewById(R.id.editor);
            case 27:
                runEditorAction();
                return Unit.INSTANCE;
            case 28:
                runEditorAction();
                return Unit.INSTANCE;
            default:
                runEditorAction();
                return Unit.INSTANCE;
        }
    }
}
