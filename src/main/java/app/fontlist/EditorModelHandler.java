/*
 * Routes picks from editor list pickers (fonts, colours, photo filters) to the panel or fragment
 * stored as target, through invoke. invoke unboxes the second argument as an int position and, by
 * kind, passes the model to applyFontModel or applyColorModel, or handles a filter itself. Each
 * path applies the pick to the current selection and then scrolls the list near the picked
 * position. Font kind 1 instead returns the chosen font id to the host activity and closes it.
 */
package app.fontlist;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.textonphoto.widget.FreezeRecyclerView;
import com.garsanex.textonphoto.widget.LayoutChildPhotoBorder;
import com.garsanex.textonphoto.widget.LayoutEditPhotoFilter;
import com.garsanex.textonphoto.widget.LayoutTextBackground;
import com.garsanex.textonphoto.widget.LayoutTextFont;
import com.garsanex.textonphoto.widget.cropper.CropImageView;

import app.ui.util.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.ColorModel;
import app.model.EffectModel;
import app.model.FontModel;
import app.model.LayerModel;
import app.model.PhotoLayerModel;

/**
 * Multi-purpose two-argument callback. Kind fixes both the runtime type of target and the branch
 * taken: 0, 1 and 7 handle fonts; 2 and 4 handle colours; 3 handles photo filters. A target of the wrong
 * type fails with ClassCastException.
 */
public final class EditorModelHandler extends Lambda implements Function2 {
    /**
     * Set once, and it must agree with the class of target, because every branch casts target
     * without checking.
     */
    public final int kind;
    /**
     * Depending on kind, this is a FontListFragment, RecentFontFragment, LayoutTextFont,
     * LayoutChildPhotoBorder, LayoutTextBackground or LayoutEditPhotoFilter.
     */
    public final Object target;

    /**
     * The 2 passed to the Lambda base is the arity, matching the two arguments of invoke.
     */
    public EditorModelHandler(int kind, Object obj) {
        super(2);
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Applies a picked colour to the currently selected view. Does nothing when no view is
     * selected. Kinds 2 and 4 also reset the list's reset icon and scroll the list to the
     * position.
     */
    public final void applyColorModel(ColorModel colorModel, int position) {
        switch (this.kind) {
            case 2:
                // A null colour model is rejected before any view is touched.
                Intrinsics.checkNotNullParameter(colorModel, "colorModel");
                LayoutChildPhotoBorder layoutChildPhotoBorder = (LayoutChildPhotoBorder) this.target;
                // The outline is applied only while an image view is selected; otherwise the call
                // returns without scrolling or touching the reset icon.
                if (layoutChildPhotoBorder.getCurrentSelectedImageView() != null) {
                    Integer colorCode = colorModel.getColorCode();
                    PhotoLayerModel photoLayerModel = null;
                    LayerModel currentSelectedEditorModel = layoutChildPhotoBorder.getCurrentSelectedEditorModel();
                    if (currentSelectedEditorModel != null) {
                        photoLayerModel = currentSelectedEditorModel.getChildPhotoModel();
                    }
                    // The outline size comes from the selected layer's child photo model; when
                    // there is no layer or no child photo model, null is passed as the size.
                    layoutChildPhotoBorder.applyOutline(colorCode, photoLayerModel != null ? photoLayerModel.getOutlineSize() : null);
                    FreezeRecyclerView outlineList = LayoutChildPhotoBorder.outlineListOf(layoutChildPhotoBorder);
                    Intrinsics.checkNotNullExpressionValue(outlineList, "rclOutline");
                    outlineList.updateResetIcon(false, false);
                    ViewExtensionsKt.scrollNearPosition(LayoutChildPhotoBorder.outlineListOf(layoutChildPhotoBorder).getRecyclerView(), position, 2);
                    return;
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(colorModel, "colorModel");
                LayoutTextBackground layoutTextBackground = (LayoutTextBackground) this.target;
                // Same guard as kind 2, here on the selected text view.
                if (layoutTextBackground.getCurrentSelectedTextView() != null) {
                    Integer colorCode2 = colorModel.getColorCode();
                    LayerModel currentSelectedEditorModel2 = layoutTextBackground.getCurrentSelectedEditorModel();
                    // The layer's current radius is boxed and sent along with the new colour; with
                    // no selected layer it is null.
                    Integer valueOf = currentSelectedEditorModel2 != null ? Integer.valueOf(currentSelectedEditorModel2.getTextBgRadius()) : null;
                    int defaultIndex = LayoutTextBackground.DEFAULT_INDEX;
                    layoutTextBackground.setColorForBackground(colorCode2, valueOf);
                    FreezeRecyclerView rclTextBackground = LayoutTextBackground.rclTextBackgroundOf(layoutTextBackground);
                    Intrinsics.checkNotNullExpressionValue(rclTextBackground, "rclTextBackground");
                    rclTextBackground.updateResetIcon(false, false);
                    ViewExtensionsKt.scrollNearPosition(LayoutTextBackground.rclTextBackgroundOf(layoutTextBackground).getRecyclerView(), position, 2);
                    return;
                }
                return;
            // Every kind other than 2 and 4 lands here, including 5 and 6 routed from invoke, and
            // fails with IllegalStateException naming the kind.
            default:
                // Kinds 5 and 6 are panel cases whose panels now pass their own lambdas; nothing builds them (see EditorModelHandlerLibrary.java in pending/).
                throw new IllegalStateException("EditorModelHandler kind " + this.kind);
        }
    }

    /**
     * Applies a picked font by kind. Kind 0 passes it to the font list fragment's selectFont, and
     * kind 1 returns it to the host activity as a result. Every other kind (only 7 from invoke)
     * applies its typeface to the selected text view.
     */
    public final void applyFontModel(FontModel fontModel, int position) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fontModel, "fontModel");
                FontListFragment fontListFragment = (FontListFragment) this.target;
                FontListFragment.Companion companion = FontListFragment.Companion;
                fontListFragment.selectFont(fontModel);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fontModel, "fontModel");
                Intent intent2 = new Intent();
                // The font id is sent in its toString form under the extra key font_id; a null
                // font id would throw here.
                intent2.putExtra("font_id", fontModel.getFontId().toString());
                RecentFontFragment recentFontFragment = (RecentFontFragment) this.target;
                // -1 is Activity.RESULT_OK, and the result is set before finish so that the caller
                // receives it.
                recentFontFragment.getHostActivity().setResult(-1, intent2);
                recentFontFragment.getHostActivity().finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(fontModel, "fontModel");
                LayoutTextFont layoutTextFont = (LayoutTextFont) this.target;
                // With no selected text view, nothing changes and the list does not scroll.
                if (layoutTextFont.getCurrentSelectedTextView() != null) {
                    layoutTextFont.applyTypeface(fontModel.getFontId());
                    RecyclerView recycler = LayoutTextFont.recyclerOf(layoutTextFont);
                    Intrinsics.checkNotNullExpressionValue(recycler, "rclTextFont");
                    ViewExtensionsKt.scrollNearPosition(recycler, position, 1);
                    return;
                }
                return;
        }
    }

    /**
     * The second argument is unboxed through Number, so any numeric box works, while null or a
     * non-number fails with NullPointerException or ClassCastException before any branch logic.
     * For example, kind 2 with (colorModel, 5) applies the colour as an outline and scrolls near
     * index 5.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                applyFontModel((FontModel) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                applyFontModel((FontModel) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 2:
                applyColorModel((ColorModel) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 3: {
                EffectModel effectModel = (EffectModel) obj;
                int position = ((Number) obj2).intValue();
                // The filter branch is handled inline and, unlike the colour and font branches,
                // does not require a selected view; each step touches only the parts that exist.
                Intrinsics.checkNotNullParameter(effectModel, "model");
                LayoutEditPhotoFilter layoutEditPhotoFilter = (LayoutEditPhotoFilter) target;
                float[] effect = effectModel.getEffect();
                int defaultIndex = LayoutEditPhotoFilter.DEFAULT_INDEX;
                CropImageView sourceImageView = layoutEditPhotoFilter.getSourceImageView();
                if (sourceImageView != null) {
                    // The filter is shown on the image view and, separately, saved on the layer
                    // model, so both the preview and the stored state reflect the pick.
                    sourceImageView.setFilter(effect);
                }
                LayerModel sourceEditorModel = layoutEditPhotoFilter.getSourceEditorModel();
                if (sourceEditorModel != null) {
                    // Picking a filter resets brightness and contrast to 50 on the source layer
                    // before the new effect is stored.
                    sourceEditorModel.setBrightness(50);
                    sourceEditorModel.setContrast(50);
                }
                LayerModel sourceEditorModel2 = layoutEditPhotoFilter.getSourceEditorModel();
                if (sourceEditorModel2 != null) {
                    sourceEditorModel2.setFilterEffect(effectModel.getEffect());
                }
                // These list updates run whether or not a source view or model was found.
                FreezeRecyclerView filterList = LayoutEditPhotoFilter.filterListOf(layoutEditPhotoFilter);
                Intrinsics.checkNotNullExpressionValue(filterList, "rclFilter");
                filterList.updateResetIcon(false, false);
                ViewExtensionsKt.scrollNearPosition(LayoutEditPhotoFilter.filterListOf(layoutEditPhotoFilter).getRecyclerView(), position, 2);
                return Unit.INSTANCE;
            }
            case 4:
                applyColorModel((ColorModel) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            // Kinds 5 and 6 go to applyColorModel, which has no case for them and throws
            // IllegalStateException.
            case 5:
                applyColorModel((ColorModel) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 6:
                applyColorModel((ColorModel) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 7:
                applyFontModel((FontModel) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                // Other kinds were kotlinx.coroutines code; nothing builds them (see EditorModelHandlerLibrary.java in pending/).
                throw new IllegalStateException("EditorModelHandler kind " + this.kind);
        }
    }
}
