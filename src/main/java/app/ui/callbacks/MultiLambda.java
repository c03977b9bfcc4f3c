/*
 * Runs one of many small one-argument callbacks, chosen by an integer kind that is fixed at
 * construction. invoke switches on kind and runs kinds 0, 1, 4 and 7 inline. It passes the rest to
 * four helper methods grouped by the type of their parameter (a list position, a clicked view, a
 * photo model or a bare Unit), and each helper switches on kind again to pick its body. The
 * captured receiver and argument are cast to whatever types the chosen body expects, so each kind
 * must be built with matching values. invoke, onSelected and onViewClick throw
 * IllegalStateException for kinds they have no branch for, while onModelChosen and onRefresh run
 * their second branch for every kind other than 13 or 8.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AnalyticsLogger;

import com.garsanex.textonphoto.common.MyApplication;
import com.garsanex.textonphoto.ui.editor.EditorActivity;
import com.garsanex.textonphoto.ui.main.MainActivity;
import com.garsanex.textonphoto.ui.result.ResultActivity;
import com.garsanex.textonphoto.ui.savedphoto.SavedPhotoActivity;
import com.garsanex.textonphoto.ui.selectphoto.SelectPhotoActivity;
import com.garsanex.textonphoto.ui.selectphoto.unsplash.PhotoDetailActivity;
import com.garsanex.textonphoto.ui.selectphoto.unsplash.UnsplashActivity;
import com.garsanex.textonphoto.widget.LayoutDecoratorBorder;
import com.garsanex.textonphoto.widget.LayoutDecoratorEmoji;
import com.garsanex.textonphoto.widget.LayoutDecoratorLine;
import com.garsanex.textonphoto.widget.LayoutDecoratorSticker;
import com.garsanex.textonphoto.widget.LayoutDecoratorTypo;
import com.garsanex.textonphoto.widget.LayoutTextColor;

import data.BorderData;
import data.EditorCanvasController;

import app.main.ContextPresenter;
import app.lambda.DispatchLambda;
import app.selectphoto.DetailFragment;
import app.state.AppState;

import app.fontlist.FontListAction;
import app.fontlist.FontListFragment;
import app.fontlist.LazyValueParameterProvider;

import app.ui.util.ViewExtensionsKt;
import app.util.ToastUtils;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Deferred;

import com.google.android.gms.ads.nativead.NativeAd;

import app.model.ColorModel;
import app.model.LayerModel;
import app.model.PhotoLayerModel;

import textcap.addtextonphoto.picture.texteditor.R;

import app.ads.ActionWrapper;
import app.ads.ActivityAction;
import app.ads.AdManager;
import app.ads.AppDialogs;
import app.ads.AppUtils;

/**
 * One function object for many small callbacks: {@link #kind} selects the body that runs,
 * {@link #receiver} and {@link #argument} are the captured values it works on.
 */
public final class MultiLambda extends Lambda implements Function1 {

    /**
     * Fixed at construction and switched on twice for delegated kinds. A delegated kind reaches a
     * body only if the helper's switch also names it, or, in onModelChosen and onRefresh, through
     * their default branch.
     */
    public final int kind;
    /**
     * Cast without a check to the type the chosen kind expects, such as a dialog, activity, view
     * or completer, so a wrong type fails with ClassCastException only when the callback runs.
     */
    public final Object receiver;
    /**
     * Cast per kind like receiver: for kind 3 a Function0 to run, for kind 4 the EditorActivity,
     * and for kinds 10, 12 and 14 the MenuItem to forward.
     */
    public final Object argument;

    /**
     * Kinds 2, 3, 10, 12, 14, 16, 22 and 24 go to onViewClick, and 6, 9, 17 to 21 and 23 go to
     * onSelected. Kinds 13 and 15 go to onModelChosen, and 8 and 11 go to onRefresh. All delegated
     * kinds return Unit.
     */
    @Override
    public Object invoke(Object p1) {
        // Every branch that does not throw returns Unit.INSTANCE, which is what Kotlin callers
        // expect from a Function1 returning Unit; the result carries no information.
        switch (kind) {
            case 0: {
                // Kind 0 completes a CallbackToFutureAdapter completer from a finished Deferred.
                // The parameter is the Deferred's completion cause, which is null when it ended
                // with a value.
                Throwable t = (Throwable) p1;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) receiver;
                if (t != null) {
                    // Cancellation becomes a cancelled future rather than a failed one, so
                    // listeners see it as cancelled instead of receiving an ExecutionException.
                    if (t instanceof CancellationException) {
                        completer.setCancelled();
                    } else {
                        completer.setException(t);
                    }
                } else {
                    // getCompleted throws IllegalStateException if the Deferred has not finished
                    // yet, so this branch must only run once the Deferred has completed.
                    completer.set(((Deferred) argument).getCompleted());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 stores a newly loaded native ad on the AdManager. A null ad fails the
                // check and throws before any field changes.
                NativeAd nad = (NativeAd) p1;
                Intrinsics.checkNotNullParameter(nad, "nativeAd");
                AdManager adManager = (AdManager) receiver;
                // The previous ad is destroyed before the field is overwritten, since the assignment
                // drops the only reference held here. If the same ad arrives twice, it is destroyed
                // before it is stored again.
                NativeAd prev = adManager.nativeAd;
                if (prev != null) {
                    prev.destroy();
                }
                adManager.nativeAd = nad;
                Intrinsics.checkNotNullParameter((AppCompatActivity) argument, "<this>");
                return Unit.INSTANCE;
            }
            case 2:
                onViewClick((View) p1);
                return Unit.INSTANCE;
            case 3:
                onViewClick((View) p1);
                return Unit.INSTANCE;
            case 4: {
                // Kind 4 applies a newly loaded photo to the editor. A null drawable skips every
                // editor update, but the callback in receiver still runs at the end.
                Drawable d = (Drawable) p1;
                if (d != null) {
                    EditorActivity ea = (EditorActivity) argument;
                    ea.setPhotoDrawable(d);
                    LayoutTextColor tc = ea.getLayoutTextColor();
                    // The drawable is rendered at its own intrinsic size, so the colour average
                    // below covers every pixel of the photo at that size.
                    Bitmap bm = DrawableKt.toBitmap(d, d.getIntrinsicWidth(), d.getIntrinsicHeight(), null);
                    // All pixels are copied into one int array of width times height entries. Each
                    // entry is a packed ARGB colour int that Color.red, green and blue unpack.
                    int[] px = new int[bm.getWidth() * bm.getHeight()];
                    bm.getPixels(px, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());
                    // The sums are long because an int channel total would overflow past about 8.4
                    // million fully bright pixels (2147483647 / 255), which is fewer pixels than
                    // many camera photos hold.
                    long rSum = 0, gSum = 0, bSum = 0;
                    for (int pix : px) {
                        rSum += Color.red(pix);
                        gSum += Color.green(pix);
                        bSum += Color.blue(pix);
                    }
                    // A light photo gets the first default text color, a dark one the second.
                    boolean isLight = (rSum + gSum + bSum) / (px.length * 3.0f) > 127.5f;
                    int color;
                    // The mean of all three channels over all pixels is compared with the midpoint
                    // 127.5, and alpha is ignored. For a two-pixel image with one white and one
                    // black pixel, the sum 765 divided by 6 gives exactly 127.5, which is not
                    // greater, so the image counts as dark and takes entry 1.
                    if (isLight) {
                        ColorModel cm = (ColorModel) ea.getLayoutTextColor().getArrTextColors().get(0);
                        // Both branches assume arrTextColors holds at least two entries, since
                        // get(1) throws IndexOutOfBoundsException otherwise. A null colour code
                        // falls back to 0, which as a colour int is fully transparent black.
                        color = cm.getColorCode() != null ? cm.getColorCode() : 0;
                    } else {
                        ColorModel cm = (ColorModel) ea.getLayoutTextColor().getArrTextColors().get(1);
                        color = cm.getColorCode() != null ? cm.getColorCode() : 0;
                    }
                    tc.setDefaultTextColor(color);
                    ea.refreshChildOutlines();
                    View cropImg = ea.getCropImageView();
                    // A negative scale means the crop view is still mirrored on that axis from the
                    // last photo; the flip panel turns it back, once per axis, so the new photo
                    // starts unmirrored as it starts unturned.
                    if (cropImg.getScaleX() < 0.0f) {
                        ea.getLayoutEditPhotoFlip().flipHorizontally();
                    }
                    if (cropImg.getScaleY() < 0.0f) {
                        ea.getLayoutEditPhotoFlip().flipVertically();
                    }
                    // The transparent indicator image is shown only when a photo layer exists and
                    // its background is exactly 0. A missing model or a null background hides it.
                    boolean transparentBackground = false;
                    PhotoLayerModel photoModel = ea.childPhotoModel;
                    if (photoModel != null) {
                        Integer bg = photoModel.getBackground();
                        if (bg != null && bg == 0) {
                            transparentBackground = true;
                        }
                    }
                    // Reading a Kotlin Lazy creates its value on first access, and both branches
                    // read it, so the image view exists after this call either way.
                    Lazy transImgLazy = ea.imgTransparentDelegate;
                    if (transparentBackground) {
                        ImageView transImg = (ImageView) transImgLazy.getValue();
                        Intrinsics.checkNotNullExpressionValue(transImg, "imgTransparent");
                        ViewExtensionsKt.setVisible(transImg);
                    } else {
                        ImageView transImg = (ImageView) transImgLazy.getValue();
                        Intrinsics.checkNotNullExpressionValue(transImg, "imgTransparent");
                        ViewExtensionsKt.setGone(transImg);
                    }
                }
                // The callback runs last, after the editor state above is updated, whether or not
                // a drawable arrived; a null receiver skips it.
                Function0 callback = (Function0) receiver;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6:
                onSelected(((Number) p1).intValue());
                return Unit.INSTANCE;
            // Kind 7 closes the presenter first and then shows the thank-you toast on the main
            // screen. The Void parameter carries nothing.
            case 7: {
                Void v = (Void) p1;
                ((ContextPresenter) receiver).dismiss();
                MainActivity act = (MainActivity) argument;
                ToastUtils.showToastMessage(act, act.getString(R.string.feedback_thank), false);
                return Unit.INSTANCE;
            }
            // Kinds 8 and 11 ignore their Unit parameter and only run onRefresh, which picks the
            // target activity by kind.
            case 8: {
                Unit u = (Unit) p1;
                onRefresh();
                return Unit.INSTANCE;
            }
            case 9:
                onSelected(((Number) p1).intValue());
                return Unit.INSTANCE;
            case 10:
                onViewClick((View) p1);
                return Unit.INSTANCE;
            case 11: {
                Unit u2 = (Unit) p1;
                onRefresh();
                return Unit.INSTANCE;
            }
            case 12:
                onViewClick((View) p1);
                return Unit.INSTANCE;
            case 13:
                onModelChosen((PhotoLayerModel) p1);
                return Unit.INSTANCE;
            case 14:
                onViewClick((View) p1);
                return Unit.INSTANCE;
            case 15:
                onModelChosen((PhotoLayerModel) p1);
                return Unit.INSTANCE;
            case 16:
                onViewClick((View) p1);
                return Unit.INSTANCE;
            case 17:
                onSelected(((Number) p1).intValue());
                return Unit.INSTANCE;
            case 18:
                onSelected(((Number) p1).intValue());
                return Unit.INSTANCE;
            case 19:
                onSelected(((Number) p1).intValue());
                return Unit.INSTANCE;
            case 20:
                onSelected(((Number) p1).intValue());
                return Unit.INSTANCE;
            case 21:
                onSelected(((Number) p1).intValue());
                return Unit.INSTANCE;
            case 22:
                onViewClick((View) p1);
                return Unit.INSTANCE;
            case 23:
                onSelected(((Number) p1).intValue());
                return Unit.INSTANCE;
            case 24:
                onViewClick((View) p1);
                return Unit.INSTANCE;
            default:
                // Kind 5 named members that are gone, kinds 25 and up were kotlin-reflect code; nothing builds
                // them (see MultiLambdaLibrary.java in pending/).
                throw new IllegalStateException("MultiLambda kind " + kind);
        }
    }

    /**
     * Kinds 6, 9 and 17 to 21 pick an item; kind 23 named members that are gone.
     */
    public final void onSelected(int pos) {
        switch (kind) {
            // Kind 6 shows a watch-ad dialog for a locked font. The tapped position reaches the
            // dialog only through the LazyValueParameterProvider, and the two FontListAction
            // objects are built with 0 and 1 on the same fragment.
            case 6: {
                FontListFragment f = (FontListFragment) argument;
                RecyclerView rcv = (RecyclerView) receiver;
                Context ctx = rcv.getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "context");
                FontListAction fla = new FontListAction(0, f);
                LazyValueParameterProvider lvpp = new LazyValueParameterProvider(f, pos, 0);
                FontListAction flb = new FontListAction(1, f);
                AppDialogs.showWatchAdDialog(ctx, R.string.unlock_item_font, fla, lvpp, flb);
                break;
            }
            case 9: {
                // pos is the drawable id of the tapped share target.
                switch (pos) {
                    // Each share branch does nothing when outputPath is null, so taps made before
                    // the result file exists are ignored. Otherwise the single path is wrapped in
                    // a one-item list and sent to a fixed app package.
                    case R.drawable.icon_instagram: {
                        ResultActivity act = (ResultActivity) receiver;
                        String path = act.outputPath;
                        if (path != null) {
                            RecyclerView rcv = (RecyclerView) argument;
                            // Each checkNotNullExpressionValue call throws if argument is null, so
                            // the list view must be captured whenever the result activity has an
                            // output path.
                            Intrinsics.checkNotNullExpressionValue(rcv, "invoke$lambda$0");
                            Context c = rcv.getContext();
                            Intrinsics.checkNotNullExpressionValue(c, "context");
                            List<String> lst = CollectionsKt.listOf(path);
                            AppUtils.sharePhotosToPackage(c, "com.instagram.android", lst);
                        }
                        break;
                    }
                    case R.drawable.icon_facebook: {
                        ResultActivity act = (ResultActivity) receiver;
                        String path = act.outputPath;
                        if (path != null) {
                            RecyclerView rcv = (RecyclerView) argument;
                            Intrinsics.checkNotNullExpressionValue(rcv, "invoke$lambda$1");
                            Context c = rcv.getContext();
                            Intrinsics.checkNotNullExpressionValue(c, "context");
                            List<String> lst = CollectionsKt.listOf(path);
                            AppUtils.sharePhotosToPackage(c, "com.facebook.katana", lst);
                        }
                        break;
                    }
                    case R.drawable.icon_messenger: {
                        ResultActivity act = (ResultActivity) receiver;
                        String path = act.outputPath;
                        if (path != null) {
                            RecyclerView rcv = (RecyclerView) argument;
                            Intrinsics.checkNotNullExpressionValue(rcv, "invoke$lambda$2");
                            Context c = rcv.getContext();
                            Intrinsics.checkNotNullExpressionValue(c, "context");
                            List<String> lst = CollectionsKt.listOf(path);
                            AppUtils.sharePhotosToPackage(c, "com.facebook.orca", lst);
                        }
                        break;
                    }
                    case R.drawable.icon_twitter: {
                        ResultActivity act = (ResultActivity) receiver;
                        String path = act.outputPath;
                        if (path != null) {
                            RecyclerView rcv = (RecyclerView) argument;
                            Intrinsics.checkNotNullExpressionValue(rcv, "invoke$lambda$3");
                            Context c = rcv.getContext();
                            Intrinsics.checkNotNullExpressionValue(c, "context");
                            List<String> lst = CollectionsKt.listOf(path);
                            AppUtils.sharePhotosToPackage(c, "com.twitter.android", lst);
                        }
                        break;
                    }
                    case R.drawable.icon_gmail: {
                        ResultActivity act = (ResultActivity) receiver;
                        String path = act.outputPath;
                        if (path != null) {
                            RecyclerView rcv = (RecyclerView) argument;
                            Intrinsics.checkNotNullExpressionValue(rcv, "invoke$lambda$4");
                            Context c = rcv.getContext();
                            Intrinsics.checkNotNullExpressionValue(c, "context");
                            List<String> lst = CollectionsKt.listOf(path);
                            AppUtils.sharePhotosToPackage(c, "com.google.android.gm", lst);
                        }
                        break;
                    }
                    case R.drawable.icon_driver: {
                        ResultActivity act = (ResultActivity) receiver;
                        String path = act.outputPath;
                        if (path != null) {
                            RecyclerView rcv = (RecyclerView) argument;
                            Intrinsics.checkNotNullExpressionValue(rcv, "invoke$lambda$5");
                            Context c = rcv.getContext();
                            Intrinsics.checkNotNullExpressionValue(c, "context");
                            List<String> lst = CollectionsKt.listOf(path);
                            AppUtils.sharePhotosToPackage(c, "com.google.android.apps.docs", lst);
                        }
                        break;
                    }
                    // The generic share has no target package and is the only share branch that
                    // logs an analytics event.
                    case R.drawable.icon_share: {
                        ResultActivity act = (ResultActivity) receiver;
                        String path = act.outputPath;
                        if (path != null) {
                            RecyclerView rcv = (RecyclerView) argument;
                            Intrinsics.checkNotNullExpressionValue(rcv, "invoke$lambda$6");
                            Context c = rcv.getContext();
                            Intrinsics.checkNotNullExpressionValue(c, "context");
                            List<String> lst = CollectionsKt.listOf(path);
                            AppUtils.sharePhotos(c, lst);
                            AnalyticsLogger.logEvent(MyApplication.appState, "click_share_saved_photo");
                        }
                        break;
                    }
                    // Drawable ids that match no share target fall through here and are ignored.
                    default:
                        break;
                }
                break;
            }
            // In kind 17, pos is a drawable resource id. It is decoded at its intrinsic size and
            // added to the captured BorderData with the large image layout, and a missing resource
            // passes a null bitmap.
            case 17: {
                LayoutDecoratorBorder border = (LayoutDecoratorBorder) receiver;
                BorderData item = (BorderData) argument;
                if (item != null) {
                    Context ctx = border.getContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "context");
                    Drawable drawable = ContextCompat.getDrawable(ctx, pos);
                    item.addImage(drawable != null ? DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null) : null, R.layout.view_photo_editor_image_large);
                }
                // The selected layer records the border id even when no BorderData was captured,
                // so the model can change without any image being added.
                LayerModel layerModel = border.getCurrentSelectedEditorModel();
                if (layerModel != null) {
                    layerModel.setBorder(pos);
                }
                break;
            }
            case 18: {
                // The emoji, sticker and typo kinds keep one order: they update the canvas or view
                // first, then store pos on the selected layer model if one is selected.
                LayoutDecoratorEmoji emoji = (LayoutDecoratorEmoji) receiver;
                emoji.setEmojiImage(pos, (EditorCanvasController) argument);
                LayerModel layerModel = emoji.getCurrentSelectedEditorModel();
                if (layerModel != null) {
                    layerModel.setEmoji(pos);
                }
                break;
            }
            // Kind 19 only sets the line image on the canvas, and no layer model field is set for
            // lines.
            case 19: {
                ((LayoutDecoratorLine) receiver).setLineImage(pos, (EditorCanvasController) argument);
                break;
            }
            case 20: {
                LayoutDecoratorSticker sticker = (LayoutDecoratorSticker) receiver;
                sticker.setStickerImage(pos, (EditorCanvasController) argument);
                LayerModel layerModel = sticker.getCurrentSelectedEditorModel();
                if (layerModel != null) {
                    layerModel.setSticker(pos);
                }
                break;
            }
            case 21: {
                LayoutDecoratorTypo typo = (LayoutDecoratorTypo) receiver;
                typo.applyColorDrawable(pos, (BorderData) argument);
                LayerModel layerModel = typo.getCurrentSelectedEditorModel();
                if (layerModel != null) {
                    layerModel.setTypo(pos);
                }
                break;
            }
            default:
                // Nothing builds kind 23 (see MultiLambdaLibrary.java in pending/).
                throw new IllegalStateException("MultiLambda kind " + kind);
        }
    }

    /**
     * Kinds 2, 3, 10, 12 and 14 handle a click; 16, 22 and 24 named members that are gone.
     */
    public final void onViewClick(View view) {
        switch (kind) {
            // Kind 2 closes the dialog only if it is showing, then opens the publisher page
            // through the dialog's context and logs the click.
            case 2: {
                Dialog d = (Dialog) receiver;
                if (d.isShowing()) {
                    d.dismiss();
                }
                Context ctx = d.getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "context");
                AppUtils.openUrl(ctx, "https://play.google.com/store/apps/dev?id=0000000000000000000");
                AnalyticsLogger.logEvent(MyApplication.appState, "click_view_publisher_page");
                break;
            }
            // Kind 3 runs the captured action only while a network connection is available.
            // Without one it shows the purchase error toast, and the action is dropped rather than
            // kept for later.
            case 3: {
                Context ctx = (Context) receiver;
                Function0 aw = (Function0) argument;
                if (ToastUtils.isNetworkAvailable(ctx)) {
                    aw.invoke();
                    break;
                }
                ToastUtils.showToast(ctx, R.string.alert_buy_error, false);
                break;
            }
            // The menu kinds ignore the clicked view and forward the MenuItem captured at build
            // time to the matching activity's options handler.
            case 10: {
                MenuItem mi = (MenuItem) argument;
                ((ResultActivity) receiver).onOptionsItemSelected(mi);
                break;
            }
            case 12: {
                MenuItem mi = (MenuItem) argument;
                ((SavedPhotoActivity) receiver).onOptionsItemSelected(mi);
                break;
            }
            case 14: {
                MenuItem mi = (MenuItem) argument;
                ((PhotoDetailActivity) receiver).onOptionsItemSelected(mi);
                break;
            }
            default:
                // Nothing builds kinds 16, 22 and 24 (see MultiLambdaLibrary.java in pending/).
                throw new IllegalStateException("MultiLambda kind " + kind);
        }
    }

    /**
     * Kind 13 opens a photo picked from the device list, possibly after an interstitial. Every
     * other kind is handled as the online photo list case and opens the detail screen.
     */
    public final void onModelChosen(PhotoLayerModel model) {
        switch (kind) {
            case 13: {
                PhotoLayerModel m = model;
                Intrinsics.checkNotNullParameter(m, "model");
                Long id = m.getFileId();
                String path = m.getPath();
                String name = m.getName();
                String bucket = m.getBucketName();
                String uri = m.getUri();
                Integer date = m.getModifiedDate();
                int w = m.getWidth();
                int ht = m.getHeight();
                // Logs every model field at error level under one tag before anything opens, with
                // one value per line.
                Log.e("checkValue9", id + " \n" + path + " \n" + name + " \n" + bucket + " \n" + uri + " \n" + date + " \n" + w + " \n" + ht + " \n");
                DetailFragment df = (DetailFragment) receiver;
                RecyclerView rcv = (RecyclerView) argument;
                // The open action is built before the ad decision, so the same DispatchLambda runs
                // either at once or after the ad flow.
                DispatchLambda oldAW = new DispatchLambda(4, rcv, m);
                // A detached fragment has a null context, so the tap is ignored entirely, ad
                // included. The cast to SelectPhotoActivity runs only when the saved count is
                // above 0, because && stops at a false left side. In that case the host must be
                // that activity, or a ClassCastException is thrown.
                if (df.getContext() != null) {
                    // After a first saved photo an interstitial is shown before opening, unless the
                    // screen picks a photo to insert into the editor.
                    if (AppState.getInstance().getPrefs().getCountSavedPhotoSuccess() > 0
                            && !((SelectPhotoActivity) df.requireAppActivity()).isSelectingForDecor()) {
                        AdManager adManager = AppState.getInstance().getAdManager();
                        AppCompatActivity activity = df.requireAppActivity();
                        // The open action is wrapped twice, as ActionWrapper kind 26 inside kind
                        // 2, and handed to showInterstitial along with an ActivityAction of kind
                        // 12. The interstitial holder is looked up by the photo-select key.
                        ActionWrapper afterAd = new ActionWrapper(26, oldAW);
                        AdManager.showInterstitial(adManager, activity, adManager.findInterstitialHolder(adManager.getKeyPhotoSelect()),
                                new ActionWrapper(2, afterAd), new ActivityAction(adManager, activity, 12));
                    } else {
                        // Before any photo has been saved, or while choosing a photo for
                        // decoration, the photo opens at once with no ad.
                        oldAW.invoke();
                    }
                }
                break;
            }
            default: {
                PhotoLayerModel m = model;
                Intrinsics.checkNotNullParameter(m, "model");
                UnsplashActivity ua = (UnsplashActivity) receiver;
                // Kind 15 checks the network against the online photo activity before starting the
                // detail screen. An offline tap calls onNetworkError instead and starts nothing.
                if (ToastUtils.isNetworkAvailable(ua)) {
                    RecyclerView rcv = (RecyclerView) argument;
                    Context c = rcv.getContext();
                    Intrinsics.checkNotNullExpressionValue(c, "context");
                    Intent intent = new Intent(c, PhotoDetailActivity.class);
                    // The whole model travels as an intent extra under the key photo_model, which
                    // the detail screen must read with that same key.
                    intent.putExtra("photo_model", m);
                    c.startActivity(intent);
                    break;
                }
                ua.onNetworkError();
                break;
            }
        }
    }

    /**
     * Each kind dismisses its dialog holder first, then acts on the screen. Kind 11 takes the
     * default branch and ends with showUndoResult.
     */
    public final void onRefresh() {
        switch (kind) {
            // Kind 8 targets the PhotoDetailActivity from the photodetail package. That is a
            // different class from the PhotoDetailActivity imported for the online photo list,
            // although both share the simple name.
            case 8: {
                ((mvp.Presenter) receiver).dismiss();
                ((com.garsanex.textonphoto.ui.photodetail.PhotoDetailActivity) argument).showUndoResult();
                break;
            }
            default: {
                ((mvp.Presenter) receiver).dismiss();
                ((ResultActivity) argument).showUndoResult();
                break;
            }
        }
    }

    public MultiLambda(int kind, Object receiver, Object argument) {
        // Passes arity 1 to Lambda, matching the single parameter of Function1.invoke. receiver
        // and argument are stored without checks, so type mismatches surface on the first invoke.
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
}
