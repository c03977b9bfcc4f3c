/*
 * Static helpers that each take an Activity, AppCompatActivity or Context as their first argument
 * and act on it: reading the app language, hiding system bars, removing an overlay, launching
 * activities, showing a storage-permission dialog and checking lifecycle or debug state. They keep
 * no state of their own and can be called in any order. Most reject a null receiver up front
 * through Intrinsics checks, but clearFullscreenOverlay and isActivityAlive do not check it.
 */
package app.ui.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.R;

import kotlin.jvm.internal.Intrinsics;

import app.ads.AppDialogs;
import app.ads.DismissDialogAction;
import app.ads.DismissDialogWithCallbackAction;
import app.lambda.DispatchLambda;

public abstract class ActivityExtensionsKt {
    /**
     * Returns the app's chosen locales as a comma-separated list of language tags, for example
     * "en-US,vi" when two are set.
     */
    public static final String getAppLanguageTag(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // From API 33 the per-app locales live in the platform LocaleManager, and older versions
        // fall back to the list AppCompatDelegate keeps.
        if (Build.VERSION.SDK_INT >= 33) {
            String tag = context.getSystemService(LocaleManager.class).getApplicationLocales().toLanguageTags();
            Intrinsics.checkNotNullExpressionValue(tag, "{\n        getSystemServi…es.toLanguageTags()\n    }");
            return tag;
        }
        String b = AppCompatDelegate.getApplicationLocales().toLanguageTags();
        Intrinsics.checkNotNullExpressionValue(b, "{\n        AppCompatDeleg…().toLanguageTags()\n    }");
        return b;
    }

    /**
     * Hides the system bars for the activity's window; a swipe from the edge shows them briefly
     * over the content, and then they hide again.
     */
    public static final void setImmersiveMode(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Window window = activity.getWindow();
        View findViewById = activity.getWindow().getDecorView().findViewById(R.id.content);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, findViewById);
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    public static final boolean isDebuggable(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE, which is set when the app was built
        // debuggable.
        return (context.getApplicationInfo().flags & 2) != 0;
    }

    public static void startActivityWithFlags(AppCompatActivity appCompatActivity, Class cls, Bundle bundle, int[] flags, int mask) {
        // Bits in mask reset arguments whatever was passed: bit 2 drops the bundle and bit 32
        // drops the flags, so mask 34 starts cls with a bare intent.
        if ((mask & 2) != 0) {
            bundle = null;
        }
        if ((mask & 32) != 0) {
            flags = null;
        }
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        Intent intent = new Intent(appCompatActivity, cls);
        // Each flag is ORed into the intent, so repeated flags are harmless, and a null or empty
        // array adds none.
        if (!(flags == null || flags.length == 0)) {
            for (int flag : flags) {
                intent.addFlags(flag);
            }
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        appCompatActivity.startActivity(intent);
    }

    public static final void clearFullscreenOverlay(Activity activity) {
        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The overlay is found by id 9999 under the content view and removed from it; clearing the
        // window flag afterwards restores normal touch handling.
        View findViewById = viewGroup.findViewById(9999);
        viewGroup.removeView(findViewById);

        // Tắt FLAG_NOT_TOUCHABLE để cho phép chạm tương tác lại
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public static final void showManualStoragePermissionDialog(final AppCompatActivity appCompatActivity, androidx.activity.result.ActivityResultLauncher resultLauncher) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
        AppDialogs appDialogs = AppDialogs.INSTANCE;
        // Built from the activity and the launcher, this action is handed, with the dialog, to the
        // open-settings button's click action.
        final DispatchLambda openSettingsAction = new DispatchLambda(1, appCompatActivity, resultLauncher);
        appDialogs.getClass();
        final Dialog createDialog = AppDialogs.createDialog(appCompatActivity,
                textcap.addtextonphoto.picture.texteditor.R.layout.dialog_ask_manual_storage_permission, false);
        TextView textView = (TextView) createDialog.findViewById(textcap.addtextonphoto.picture.texteditor.R.id.btn_open_settings);
        TextView textView2 = (TextView) createDialog.findViewById(textcap.addtextonphoto.picture.texteditor.R.id.btn_cancel);
        Intrinsics.checkNotNullExpressionValue(textView, "btnOpenSettings");
        ViewExtensionsKt.setClickListener(textView, 300L, new DismissDialogWithCallbackAction(createDialog, openSettingsAction, 3));
        Intrinsics.checkNotNullExpressionValue(textView2, "btnCancel");
        // The cancel button's action gets only the dialog, not openSettingsAction.
        ViewExtensionsKt.setClickListener(textView2, 300L, new DismissDialogAction(createDialog, 4));
        if (!createDialog.isShowing()) {
            createDialog.show();
        }
    }

    public static final boolean isActivityAlive(Context context) {

        // Only an Activity can be reported dead, and only when it is destroyed or finishing; any
        // other Context, including null, counts as alive.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }

        return true;
    }
}
