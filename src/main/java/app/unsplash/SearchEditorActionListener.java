/*
 * Handles the keyboard action on the Unsplash search field, for the activity when kind is 0 and
 * for the fragment otherwise, with owner cast to match. Both branches take the same steps. They
 * ignore anything but the search action, then start a fresh search from page 1, or restore the
 * earlier results when the query is blank.
 */
package app.unsplash;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.garsanex.textonphoto.ui.selectphoto.unsplash.UnsplashActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final Object owner;
    public final int kind;

    public SearchEditorActionListener(int kind, Object obj) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                UnsplashActivity activity = (UnsplashActivity) this.owner;
                int zero = UnsplashActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // 3 is the IME search action
                if (actionId != 3) {
                    // Returning false for other actions leaves them to the editor's default
                    // handling.
                    return false;
                }
                EditText editText = activity.txtSearch;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtSearch");
                    throw null;
                }
                // The text is trimmed before the blank check. For example, "  cats " starts a
                // search, while "   " restores the cached photos. Both outcomes return true, which
                // consumes the action.
                if (!StringsKt.isBlank(StringsKt.trim(editText.getText().toString()).toString())) {
                    activity.page = 1;
                    activity.search(true);
                    return true;
                }
                activity.restoreCachedPhotos();
                return true;
            default:
                UnsplashFragment fragment = (UnsplashFragment) this.owner;
                int visible = UnsplashFragment.VISIBLE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (actionId != 3) {
                    return false;
                }
                EditText searchField = fragment.txtSearch;
                if (searchField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("txtSearch");
                    throw null;
                }
                if (!StringsKt.isBlank(StringsKt.trim(searchField.getText().toString()).toString())) {
                    fragment.page = 1;
                    fragment.searchPhotos(true);
                    return true;
                }
                // The fragment restores its saved pages rather than cached photos. In either
                // branch, a txtSearch that is not yet set throws Kotlin's uninitialized-property
                // exception.
                fragment.restorePages();
                return true;
        }
    }
}
