/*
 * A one-argument Kotlin function that serves four handlers chosen by mode, and its four Object
 * fields mean different things in each mode. Modes 0 and 1 take a clicked View. Mode 0 deletes the
 * files behind a list of photo layers, and mode 1 counts confirmations on a dialog. Modes 2 and 3
 * take an item position and open a watch-ad unlock dialog for a color or a font. invoke routes
 * each mode and the methods cast the fields to the types that mode needs.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.state.AppState;
import app.editor.callbacks.CallbackInvoker;
import app.editor.callbacks.DispatchLambda;
import app.model.AppSettingsModel;
import app.model.PhotoLayerModel;
import app.util.ToastUtils;


import com.garsanex.textonphoto.common.MyApplication;
import com.garsanex.textonphoto.ui.base.BaseActivity;
import com.garsanex.textonphoto.widget.LayoutTextColor;
import com.garsanex.textonphoto.widget.LayoutTextFont;


import kotlin.Unit;


import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import textcap.addtextonphoto.picture.texteditor.R;


public final class UnlockDialogHandler extends Lambda implements Function1 {

    public final int mode;
    /**
     * A Dialog in modes 0 and 1, a LayoutTextColor in mode 2 and a LayoutTextFont in mode 3.
     */
    public final Object dialog;
    /**
     * The Context used for deletions in mode 0; a Function1 handed to the second CallbackInvoker
     * in modes 2 and 3.
     */
    public final Object activity;
    public final Object callback;
    /**
     * A list of PhotoLayerModel in mode 0, the Context for saving settings in mode 1, and the
     * Function0 wrapped by DispatchLambda in modes 2 and 3.
     */
    public final Object data;

    /**
     * Always builds a mode 1 handler. baseActivity goes to activity and baseActivity2 to data, and
     * mode 1 reads only data, as the Context for saving.
     */
    public UnlockDialogHandler(Dialog dialog, BaseActivity baseActivity, Function1 editorCallback, BaseActivity baseActivity2) {
        super(1);
        this.mode = 1;
        this.dialog = dialog;
        this.activity = baseActivity;
        this.callback = editorCallback;
        this.data = baseActivity2;
    }

    /**
     * Each unlock dialog gets a DispatchLambda around data and two CallbackInvokers over callback
     * and activity with the same position. The numbers passed to them differ per mode, so they
     * must stay paired with the right mode.
     */
    public final void showUnlockDialog(int position) {
        switch (this.mode) {
            case 2:
                AppDialogs appDialogs = AppDialogs.INSTANCE;
                LayoutTextColor layoutTextColor = (LayoutTextColor) this.dialog;
                Context context = layoutTextColor.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                DispatchLambda dispatchLambda = new DispatchLambda(2, (Function0) this.data);
                CallbackInvoker callbackInvoker = new CallbackInvoker((Function1) this.callback, position, 0);
                CallbackInvoker callbackInvoker2 = new CallbackInvoker((Function1) this.activity, position, 1);
                appDialogs.getClass();
                AppDialogs.showWatchAdDialog(context, R.string.unlock_item_color, dispatchLambda, callbackInvoker, callbackInvoker2);
                break;

            // Reached for mode 3. For any mode other than 2 called directly, the cast to
            // LayoutTextFont applies.
            default:
                AppDialogs appDialogs2 = AppDialogs.INSTANCE;
                LayoutTextFont layoutTextFont = (LayoutTextFont) this.dialog;
                Context context2 = layoutTextFont.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                DispatchLambda dispatchLambda2 = new DispatchLambda(3, (Function0) this.data);
                CallbackInvoker callbackInvoker3 = new CallbackInvoker((Function1) this.callback, position, 2);
                CallbackInvoker callbackInvoker4 = new CallbackInvoker((Function1) this.activity, position, 3);
                appDialogs2.getClass();
                AppDialogs.showWatchAdDialog(context2, R.string.unlock_item_font, dispatchLambda2, callbackInvoker3, callbackInvoker4);
                break;
        }
    }

    public final void handleClick(View v) {
        switch (this.mode) {
            case 0:
                Dialog dialog = (Dialog) this.dialog;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Delete each selected item, walking from the end of the list, then report the list back.
                List list = (List) this.data;
                // size is decremented before the test, so a list of 3 visits indices 2, 1 and 0,
                // and the loop ends once size reaches -1. The same list is then passed to the
                // callback.
                int size = list.size();
                while (true) {
                    size--;
                    if (-1 < size) {
                        PhotoLayerModel photoLayerModel = (PhotoLayerModel) list.get(size);
                        String uri = photoLayerModel.getUri();
                        Context context = (Context) this.activity;
                        // A content URI takes precedence over a file path, and an item with
                        // neither is skipped.
                        if (uri != null) {
                            context.getContentResolver().delete(Uri.parse(photoLayerModel.getUri()), null, null);
                        } else {
                            String path = photoLayerModel.getPath();
                            if (path != null) {
                                File file = new File(path);
                                // The media scan runs only when the file existed and was actually
                                // deleted; a failed delete skips the scan.
                                if (file.exists() && file.delete()) {
                                    ToastUtils.scanDeletedFile(context, path);
                                }
                            }
                        }
                    } else {
                        ((Function1) this.callback).invoke(list);
                        return;
                    }
                }

            default:
                Dialog dialog2 = (Dialog) this.dialog;
                if (dialog2.isShowing()) {
                    AppState app = MyApplication.appState;
                    app.getClass();
                    AppSettingsModel settings = AppState.getInstance().getSettings();
                    settings.setCountClickOkWallpaper(settings.getCountClickOkWallpaper() + 1);
                    Context context2 = (Context) this.data;
                    AppUtils appUtils = AppUtils.INSTANCE;
                    appUtils.getClass();
                    AppUtils.saveAppSettings(context2, settings);

                    // Starting from 0, the first OK makes the count 1 and dismisses the dialog;
                    // the next OK makes it 2 and the callback receives the dialog. Nothing is
                    // counted while the dialog is not showing.
                    int countClickOkWallpaper = AppState.getInstance().getSettings().getCountClickOkWallpaper();

                    // The dialog is only passed on from the second confirmation onwards.
                    if (countClickOkWallpaper > 1) {
                        ((Function1) this.callback).invoke(dialog2);
                    } else {
                        dialog2.dismiss();
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                handleClick((View) obj);
                return Unit.INSTANCE;

            case 1:
                handleClick((View) obj);
                return Unit.INSTANCE;

            case 2:
                showUnlockDialog(((Number) obj).intValue());
                return Unit.INSTANCE;

            case 3:
                showUnlockDialog(((Number) obj).intValue());
                return Unit.INSTANCE;

            // Any other mode runs nothing and returns null instead of Unit.
            default:
                // The kotlin-reflect case of this merged class waits in UnlockDialogHandlerReflect.java.
                return null;
        }
    }

    /**
     * Arguments map to dialog, data, callback and activity in that order, which differs from both
     * the field order and the four-argument constructor.
     */
    public UnlockDialogHandler(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(1);
        this.mode = i;
        this.dialog = obj;
        this.data = obj2;
        this.callback = obj3;
        this.activity = obj4;
    }
}
