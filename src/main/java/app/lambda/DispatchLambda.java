/*
 * Packs several unrelated zero-argument callbacks into one Function0 class, choosing the action by
 * an integer kind fixed at construction. The caller passes two untyped objects whose expected
 * types depend on kind. invoke forwards to runAction, which casts them and performs a side effect,
 * then invoke returns Unit. Kind 1 opens the app's system details screen, kind 2 resets
 * interstitial ad state, kind 3 decides from the selected image's pixels whether to apply a
 * default outline color, and kind 4 opens the editor for a photo layer.
 */
package app.lambda;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.EditorCompanion;

import com.garsanex.textonphoto.ui.editor.EditorActivity;
import com.garsanex.textonphoto.widget.LayoutChildPhotoBorder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.model.InterstitialAdState;
import app.model.LayerModel;
import app.model.PhotoLayerModel;

import kotlin.internal.ProgressionUtilKt;

import kotlin.jvm.internal.Lambda;

import androidx.core.graphics.drawable.DrawableKt;

public final class DispatchLambda extends Lambda implements Function0 {
    /**
     * Untyped payload read by runAction; its expected type depends on kind: an activity for 1, the
     * ad state for 2, the editor activity for 3, or a RecyclerView for 4. A wrong type fails with
     * ClassCastException only when invoked.
     */
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in both invoke and runAction and never changes after construction.
     */
    public final int kind;

    public DispatchLambda(int n, Object one, Object two) {
        // Arity 0 matches Function0, so callers invoke it with no arguments.
        super(0);
        this.kind = n;
        this.first = one;
        this.second = two;
    }

    /**
     * Kinds 1 to 6 run runAction and return Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 1:
                runAction();
                break;
            case 2:
                runAction();
                break;
            case 3:
                runAction();
                break;
            case 4:
                runAction();
                break;
            case 5:
                runAction();
                break;
            case 6:
                runAction();
                break;
            default:
                // Kind 0 (DataStore) and kinds 7 and up (kotlin-reflect) were library code; nothing builds
                // them (see DispatchLambdaReflect.java in pending/).
                throw new IllegalStateException("DispatchLambda kind " + this.kind);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the side-effect actions for kinds 1 to 4.
     */
    public final void runAction() {
        Integer num = null;
        boolean transparent = false;
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 1: {
                // The details screen is opened for this app's own package, built as a "package:"
                // URI from the activity's package name.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", ((AppCompatActivity) first).getPackageName(), (String) null));
                ((ActivityResultLauncher) second).launch(intent);
                return;
            }
            case 2: {
                InterstitialAdState interstitialAdState = (InterstitialAdState) first;
                // The ad reference and loading flag are reset before the callback runs, so the
                // callback sees the cleared state. The callback may be null, in which case only
                // the reset happens.
                interstitialAdState.setInterstitialAd(null);
                interstitialAdState.setLoading(false);
                Function0 callback = (Function0) second;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            case 3: {
                EditorActivity editorActivity = (EditorActivity) first;
                ImageView imageView = editorActivity.selectedFormatView;
                if (imageView != null) {
                    Drawable drawable = imageView.getDrawable();
                    if (drawable != null) {
                        // The drawable is rendered at its intrinsic size, so the pixel count
                        // depends on the image and not on the view size.
                        Bitmap bitmap = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                        int pixelCount = bitmap.getWidth() * bitmap.getHeight();
                        int[] pixels = new int[pixelCount];
                        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                        // every second pixel is sampled
                        int lastIndex = ProgressionUtilKt.getProgressionLastElement(0, pixelCount - 1, 2);
                        int transparentCount;
                        if (lastIndex >= 0) {
                            int index = 0;
                            transparentCount = 0;
                            while (true) {
                                int pixel = pixels[index];
                                // Counts pixels whose ARGB int has zero alpha with black or white
                                // RGB.
                                if (pixel == 0 || pixel == 16777215 || pixel == 0) {
                                    transparentCount++;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index += 2;
                            }
                        } else {
                            transparentCount = 0;
                        }
                        // The threshold is an absolute count of sampled pixels, not a fraction. A
                        // large image therefore crosses it more easily than a small one.
                        if (transparentCount >= 51.0F) {
                            transparent = true;
                        }
                    }
                }
                // The flag is stored on the activity and read back just below to choose the
                // outline color.
                editorActivity.isBannerShown = transparent;
                LayoutChildPhotoBorder border = (LayoutChildPhotoBorder) second;
                border.setSelectedView(editorActivity.selectedFormatView, editorActivity.getBlurPhotoItem());
                // A null color is passed when the image counted as transparent, otherwise the
                // border's default color.
                Integer defaultColor = !editorActivity.isBannerShown ? border.getDefaultColor() : null;
                LayerModel blurPhotoItem = editorActivity.getBlurPhotoItem();
                if (blurPhotoItem != null) {
                    PhotoLayerModel childPhotoModel = blurPhotoItem.getChildPhotoModel();
                    if (childPhotoModel != null) {
                        // The outline size stays null unless the blur item and its child photo
                        // model both exist.
                        num = childPhotoModel.getOutlineSize();
                    }
                }
                border.applyOutline(defaultColor, num);
                return;
            }
            case 4: {
                // The RecyclerView is used only as a source of a Context for starting the editor.
                Context context = ((RecyclerView) first).getContext();
                PhotoLayerModel photoModel = (PhotoLayerModel) second;
                EditorCompanion.start(context, photoModel);
                return;
            }
            default:
                // Kinds 5 and 6 call helpers that are gone; nothing builds them (see DispatchLambdaReflect.java in pending/).
                throw new IllegalStateException("DispatchLambda kind " + this.kind);
        }
    }
}
