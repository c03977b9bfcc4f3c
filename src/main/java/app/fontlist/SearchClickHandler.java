/*
 * One-argument click callback for the font list fragment. Kind 0 closes the search: it clears the
 * search text, hides the keyboard, removes focus from the input and hides the close button. Any
 * other kind marks the app's ad manager as ready and then launches a system document picker for
 * any openable file through the fragment's launcher.
 */
package app.fontlist;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garsanex.textonphoto.common.MyApplication;

import app.ui.util.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ads.AdManager;
import app.ads.AppUtils;

public final class SearchClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final FontListFragment owner;

    public SearchClickHandler(FontListFragment fontListFragment, int kind) {
        super(1);
        this.kind = kind;
        this.owner = fontListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        FontListFragment owner = this.owner;
        AdManager adManager = null;
        switch (kind) {
            case 0: {
                View view = (View) obj;
                TextView textView = owner.searchInput;
                // The search views are late-initialised fields, and touching them before they are
                // set throws UninitializedPropertyAccessException with the field's name.
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtSearch");
                    throw null;
                }
                textView.setText("");
                AppUtils appUtils = AppUtils.INSTANCE;
                AppCompatActivity hostActivity = owner.getHostActivity();
                appUtils.getClass();
                AppUtils.hideKeyboard(hostActivity);
                View textView2 = owner.searchInput;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtSearch");
                    throw null;
                }
                textView2.clearFocus();
                ImageView imageView = owner.closeSearchButton;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imgCloseSearch");
                    throw null;
                }
                ViewExtensionsKt.setGone(imageView);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) obj).intValue();
                // The argument must be a Number, though its value is ignored. The ad manager is
                // looked up only while the fragment is attached to an activity that has an
                // application; otherwise adManager stays null and the flag is skipped.
                Activity activity = owner.getActivity();
                if (activity != null && activity.getApplication() != null) {
                    adManager = MyApplication.Companion.getAdManager();
                }
                if (adManager != null) {
                    adManager.setAdReady(true);
                }
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                owner.fontPickerLauncher.launch(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
