/*
 * Builds and shows the app's modal dialogs: a colour picker, a photo delete confirmation, a
 * rate-app prompt, a wallpaper-set notice and a watch-ad or buy prompt. Every dialog comes from
 * createDialog, which sets the window's look, width and cancel flag. Each show method then finds
 * its buttons by id and wires them to small handler objects through
 * ViewExtensionsKt.setClickListener, always with the same 300L argument. Deleting photos can skip
 * the dialog and instead launch a system delete request through the caller's result launcher. The
 * delete and rate-app methods do nothing on a null context, and the wallpaper notice returns null
 * for one.
 */
package app.ads;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.garsanex.textonphoto.ui.base.BaseActivity;
import com.garsanex.textonphoto.widget.colorpicker.ColorWheel;
import com.garsanex.textonphoto.widget.colorpicker.gradientseekbar.GradientSeekBar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.state.AppState;
import app.ui.util.ViewExtensionsKt;
import app.model.PhotoLayerModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import textcap.addtextonphoto.picture.texteditor.R;

/**
 * The private constructor leaves INSTANCE as the only instance, and INSTANCE is the class's only
 * field, so every method works from its arguments alone.
 */
public final class AppDialogs {

    public static final AppDialogs INSTANCE = new AppDialogs();

    private AppDialogs() {
    }

    // ─── Color Picker ─────────────────────────────────────────────────────────

    public static void showColorPickerDialog(
            @Nullable final Context context,
            @NotNull final Function1 callback
    ) {
        // Not cancelable, so back presses and outside touches do not close it; only the button
        // handlers can.
        final Dialog dialog = createDialog(context, R.layout.dialog_color_picker, false);

        final ImageView btnClose = (ImageView) dialog.findViewById(R.id.img_close_dialog);
        final ImageView btnApply = (ImageView) dialog.findViewById(R.id.img_apply_color);
        final ColorWheel colorWheel = (ColorWheel) dialog.findViewById(R.id.color_wheel);
        final GradientSeekBar gsbColor = (GradientSeekBar) dialog.findViewById(R.id.gsb_color);

        // Both thumbs are drawn at the same 0.85 scale. The seek bar's gradient runs from black to
        // the wheel's starting colour, so it offers darker and lighter shades of that colour.
        colorWheel.setThumbColorCircleScale(0.85f);
        gsbColor.setThumbColorCircleScale(0.85f);
        gsbColor.setStartColor(Color.BLACK);
        gsbColor.setEndColor(colorWheel.getRgb());

        Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
        ViewExtensionsKt.setClickListener(btnClose, 300L, new DismissDialogAction(dialog, 0));

        Intrinsics.checkNotNullExpressionValue(btnApply, "btnApply");
        // The apply handler is given the seek bar rather than the wheel, together with the dialog
        // and the caller's callback.
        ViewExtensionsKt.setClickListener(btnApply, 300L, new app.banner.TaskCallback(dialog, callback, gsbColor, 2));

        // Each wheel change moves the gradient's end colour, so the seek bar always ends at the
        // wheel's current colour. The listener returns Unit because its function type requires it.
        colorWheel.setColorChangeListener(rgb -> { gsbColor.setEndColor(rgb); return kotlin.Unit.INSTANCE; });

        // createDialog returns a fresh dialog that has not been shown, so this branch is taken on
        // every call.
        if (!dialog.isShowing()) dialog.show();
    }

    /** The editor panels' name for the colour picker. */
    public static void showColorPicker(@Nullable Context context, @NotNull Function1 callback) {
        showColorPickerDialog(context, callback);
    }

    // ─── Delete Confirmation ──────────────────────────────────────────────────

    public static void showDeleteConfirmationDialog(
            @Nullable final Context context,
            @NotNull final List<PhotoLayerModel> photos,
            @NotNull final ActivityResultLauncher imageResultLauncher,
            @Nullable final Function1 refreshLibraryCallback
    ) {
        // Only the launcher is checked. A null context ends the method with no effect, and photos
        // is used as given.
        Intrinsics.checkNotNullParameter(imageResultLauncher, "resultLauncher");

        if (context != null) {
            // On Android 11+ photos outside the app's own saved photos need a system delete request
            boolean shouldReq = Build.VERSION.SDK_INT >= 30 &&
                    photos.stream().anyMatch(photo -> !AppUtils.getSavedPhotos(context).contains(photo.getPath())
                    );

            // Example: on API 30 with three photos, two in the saved list and one not, anyMatch
            // finds the third and the system request path is taken. Below API 30 the in-app dialog
            // is always used.
            if (shouldReq) {
                // Each photo's stored URI string is used when present, otherwise the media-store
                // URI found for its path. Photos with neither are dropped, so the list can be shorter than
                // photos.
                ArrayList<Uri> list = new ArrayList<>();
                for (final PhotoLayerModel img : photos) {
                    Uri uri = null;

                    String savedUri = img.getUri();
                    if (savedUri != null) {
                        uri = Uri.parse(savedUri);
                    } else {
                        String savedPath = img.getPath();
                        if (savedPath != null) uri = contentUriForPath(context, savedPath);
                    }

                    if (uri != null) list.add(uri);
                }

                try {
                    // createDeleteRequest builds a PendingIntent for a system screen that asks the
                    // user to delete the listed items. Launching its IntentSender through the
                    // caller's launcher sends the outcome to that launcher's callback, so this
                    // path deletes nothing itself and never uses refreshLibraryCallback.
                    final PendingIntent intent = MediaStore.createDeleteRequest(context.getContentResolver(), list);
                    Intrinsics.checkNotNullExpressionValue(intent, "createDeleteRequest(contentResolver, uris)");
                    final IntentSender intentSender = intent.getIntentSender();
                    Intrinsics.checkNotNullExpressionValue(intentSender, "intent.intentSender");
                    // A null fill-in intent with zero flag mask and zero flag values sends the
                    // intent unchanged.
                    imageResultLauncher.launch(new IntentSenderRequest(intentSender, null, 0, 0));

                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }

            // Below API 30, or when every photo is among the app's saved photos, the in-app
            // confirmation is shown instead. It is the only dialog here built cancelable.
            Dialog dialog = INSTANCE.createDialog(context, R.layout.dialog_delete_photo_confirmation, true);
            final TextView btnDelete = (TextView) dialog.findViewById(R.id.btn_delete);
            final TextView btnCancel = (TextView) dialog.findViewById(R.id.btn_cancel);

            Intrinsics.checkNotNullExpressionValue(btnDelete, "btnDelete");
            // The delete handler receives the dialog, the photo list, the optional refresh
            // callback and the context.
            ViewExtensionsKt.setClickListener(btnDelete, 300L, new UnlockDialogHandler(dialog, photos, refreshLibraryCallback, context, 0));

            Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
            ViewExtensionsKt.setClickListener(btnCancel, 300L, new DismissDialogAction(dialog, 1));

            if (!dialog.isShowing()) dialog.show();
        }
    }

    // ─── Rate App ─────────────────────────────────────────────────────────────

    public static void showRateAppDialog(
            AppDialogs INSTANCE,
            @Nullable final Context context,
            boolean fromSetting,
            @Nullable Function0 showChence,
            int mask
    ) {
        // The mask overrides the passed values: bit value 2 replaces fromSetting with false, and
        // bit value 4 replaces showChence with null. Example: mask 6 gives false and null whatever
        // was passed. The public overloads all pass 0, so their values are used as given.
        boolean fromSetting1 = ((mask & 2) != 0) ? false : fromSetting;
        Function0 showChence1 = ((mask & 4) != 0) ? null : showChence;

        INSTANCE.getClass();
        if (context != null) {
            Dialog dialog = INSTANCE.createDialog(context, R.layout.dialog_rate_app, false);
            final TextView btnRate = (TextView) dialog.findViewById(R.id.btn_rate);
            final TextView btnNotNow = (TextView) dialog.findViewById(R.id.btn_not_now);
            final TextView btnDontShowAgain = (TextView) dialog.findViewById(R.id.btn_dont_show_again);
            final View vwBarDontShowAgain = dialog.findViewById(R.id.vw_bar_dont_show_again);

            Intrinsics.checkNotNullExpressionValue(btnRate, "btnRate");
            // Rate and not-now share one handler class. Each gets the dialog, the context twice
            // and the optional callback, and the two differ only in the last argument, 0 or 1.
            ViewExtensionsKt.setClickListener(btnRate, 300L, new RateDialogHandler(
                    dialog, context, context, showChence1, 0));
            Intrinsics.checkNotNullExpressionValue(btnNotNow, "btnNotNow");
            ViewExtensionsKt.setClickListener(btnNotNow, 300L, new RateDialogHandler(
                    dialog, context, context, showChence1, 1));

            int showForAllTime = 0;
            // The extra option appears only when the dialog was not opened from settings and the
            // user has pressed not-now at least twice or rate at least once. Example: fromSetting
            // false, a not-now count of 2 and a rate count of 0 give true; fromSetting true always
            // gives false.
            boolean expKey = (!fromSetting1 &&
                    (AppState.getInstance().getSettings().getCountClickNotNowButton() >= 2 ||
                            AppState.getInstance().getSettings().getCountClickRateButton() >= 1)) ?
                    true : false;
            if (expKey) showForAllTime = 1;

            // In that case the rate button drops to the regular font, and not-now gets the white
            // button background. The divider and the don't-show-again button become visible, with
            // the same handler class using last argument 2. Otherwise all of these stay as the
            // layout defines them.
            if (showForAllTime != 0) {
                btnRate.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
                btnNotNow.setBackgroundResource(R.drawable.btn_white);

                Intrinsics.checkNotNullExpressionValue(vwBarDontShowAgain, "vwBarDontShowAgain");
                ViewExtensionsKt.setVisible(vwBarDontShowAgain);
                Intrinsics.checkNotNullExpressionValue(btnDontShowAgain, "btnDontShowAgain");
                ViewExtensionsKt.setVisible(btnDontShowAgain);
                ViewExtensionsKt.setClickListener(btnDontShowAgain, 300L,
                        new RateDialogHandler(dialog, context, context, showChence1, 2));
            }

            if (!dialog.isShowing()) dialog.show();
        }
    }

    /** The Kotlin callers' forms: fromSetting defaults to false, onDisappear to none. */
    public static void showRateAppDialog(@Nullable Context context) {
        showRateAppDialog(INSTANCE, context, false, null, 0);
    }

    public static void showRateAppDialog(@Nullable Context context, boolean fromSetting) {
        showRateAppDialog(INSTANCE, context, fromSetting, null, 0);
    }

    public static void showRateAppDialog(@Nullable Context context, @Nullable Function0 onDisappear) {
        showRateAppDialog(INSTANCE, context, false, onDisappear, 0);
    }

    // ─── Set Wallpaper Success ────────────────────────────────────────────────

    public static Dialog showWallpaperSuccessDialog(
            @Nullable final BaseActivity context,
            @Nullable final Function1 refreshLibraryCallback,
            @Nullable final Function0 undoFunction
    ) {
        // Returns the shown dialog so the caller can hold it; a null context returns null and
        // shows nothing.
        if (context != null) {
            Dialog dialog = INSTANCE.createDialog(context, R.layout.dialog_set_wallpaper_success, false);

            final TextView okButton = (TextView) dialog.findViewById(R.id.btn_ok);
            final View undoButton = (LinearLayout) dialog.findViewById(R.id.btn_undo);

            // The visibility call below passes 0 (View.VISIBLE) before API 33 and 8 (View.GONE)
            // from 33 on, so the hidden undo row also takes no layout space.
            Intrinsics.checkNotNullExpressionValue(undoButton, "btnUndo");
            // Undo is hidden on Android 13+
            undoButton.setVisibility((Build.VERSION.SDK_INT >= 33) ^ true ? 0 : 8);

            Intrinsics.checkNotNullExpressionValue(okButton, "btnOk");
            // OK goes to a handler given the dialog, the activity twice and the refresh callback.
            // Undo goes to a handler that receives undoFunction, which may be null.
            ViewExtensionsKt.setClickListener(okButton, 300L, new UnlockDialogHandler(
                    dialog, context, refreshLibraryCallback, context));
            ViewExtensionsKt.setClickListener(undoButton, 300L,
                    new DismissDialogWithCallbackAction(dialog, undoFunction, 2));

            if (!dialog.isShowing()) dialog.show();

            return dialog;
        }

        return null;
    }

    // ─── Watch Ad ─────────────────────────────────────────────────────────────

    public static void showWatchAdDialog(Context context, int messageRes, Function0 onShown, Function0 onWatchAd, Function0 onBuyPro) {
        final Dialog dialog = createDialog(context, R.layout.dialog_ask_watch_ad, false);

        final ImageView btnClose = (ImageView) dialog.findViewById(R.id.img_close_dialog);
        final ConstraintLayout btnWatchAd = (ConstraintLayout) dialog.findViewById(R.id.btn_view_ad);
        final ConstraintLayout btnBuyVip = (ConstraintLayout) dialog.findViewById(R.id.btn_buy_vip);
        final TextView lblMessage = (TextView) dialog.findViewById(R.id.lbl_message);

        // setText(int) looks messageRes up as a string resource, so it must be a string resource
        // id.
        lblMessage.setText(messageRes);

        Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
        ViewExtensionsKt.setClickListener(btnClose, 300L, new DismissDialogAction(dialog, 5));

        Intrinsics.checkNotNullExpressionValue(btnWatchAd, "btnWatchAd");
        ViewExtensionsKt.setClickListener(btnWatchAd, 300L,
                new app.banner.TaskCallback(dialog, context, onWatchAd, 4));

        Intrinsics.checkNotNullExpressionValue(btnBuyVip, "btnBuyVip");
        // Buy-pro uses a different handler class, given the context and onBuyPro. Neither handler
        // receives onShown.
        ViewExtensionsKt.setClickListener(btnBuyVip, 300L,
                new app.ui.callbacks.MultiLambda(3, context, onBuyPro));

        // onShown runs once, right after the dialog is first shown. The close button only
        // dismisses the dialog.
        if (!dialog.isShowing()) {
            dialog.show();
            // The dialog is always new here, so each call shows it and then runs onShown exactly
            // once, after show() returns.
            onShown.invoke();
        }
    }

    /** The font and colour unlock prompt: the same dialog as showWatchAdDialog. */
    public static void showUnlockDialog(Context context, int messageRes, Function0 onShown, Function0 onWatchAd, Function0 onBuyPro) {
        showWatchAdDialog(context, messageRes, onShown, onWatchAd, onBuyPro);
    }

    // ─── Shared dialog factory ────────────────────────────────────────────────

    public static Dialog createDialog(Context context, int layoutRes, boolean cancelable) {
        // Every dialog here is built the same way: no title bar, a transparent window background,
        // the given layout, a width from the dimen_340 resource with wrapped height, and the given
        // cancelable flag. The caller receives it unshown.
        final Dialog dialog = new Dialog(context);

        // requestWindowFeature must come before setContentView, because Android throws if a window
        // feature is requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }

        dialog.setContentView(layoutRes);

        Window layoutWindow = dialog.getWindow();

        if (layoutWindow != null) {
            AppUtils appUtils = AppUtils.INSTANCE;
            int[] intArr = {R.dimen.dimen_340};
            appUtils.getClass();
            // The width is whatever AppUtils.sumDimensions gives for the single dimen_340
            // resource, so all dialogs share it. WRAP_CONTENT lets each height follow its own
            // layout.
            layoutWindow.setLayout(AppUtils.sumDimensions(context, intArr), ConstraintLayout.LayoutParams.WRAP_CONTENT);
        }

        dialog.setCancelable(cancelable);

        return dialog;
    }

    /**
     * Looks up an image in the external media store whose DATA column equals the path exactly, and
     * builds its content URI from the row id. Example: a row with _ID 42 gives the images
     * collection URI with 42 appended. Returns null when no row matches or the query returns no
     * cursor.
     */
    private static Uri contentUriForPath(Context context, String path) {
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // try-with-resources closes the cursor on every exit. A null cursor is allowed, because
        // Java skips closing a null resource.
        try (Cursor c = context.getContentResolver().query(collection,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null)) {
            // If several rows share the path, only the first one the cursor returns is used.
            if (c != null && c.moveToFirst()) return ContentUris.withAppendedId(collection, c.getLong(0));
        }
        return null;
    }
}
