/*
 * Click handler for the Unsplash screen's chips, chosen by kind. Kind 0 restores the activity's
 * cached photo list, and any other kind runs a search with the clicked chip's text. invoke casts
 * its argument to a View, passes it to onChipClick and returns Unit.
 */
package app.unsplash;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.garsanex.textonphoto.ui.selectphoto.unsplash.UnsplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ChipClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final UnsplashActivity activity;

    public ChipClickHandler(UnsplashActivity unsplashActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = unsplashActivity;
    }

    public final void onChipClick(View view) {
        switch (this.kind) {
            case 0:
                int zero = UnsplashActivity.ZERO;
                this.activity.restoreCachedPhotos();
                return;
            default:
                TextView chip = (Chip) view;
                // A null view or null chip text becomes the empty string, which counts as blank,
                // so the click then does nothing.
                CharSequence text = chip != null ? chip.getText() : null;
                if (text == null) {
                    text = "";
                }
                if (!StringsKt.isBlank(text)) {
                    UnsplashActivity unsplashActivity = this.activity;
                    // A non-blank chip such as one reading "beach" resets paging to 1, puts its
                    // text in the search field and calls search with true. The field must already
                    // be set, or Kotlin's uninitialized-property exception is thrown.
                    unsplashActivity.page = 1;
                    EditText editText = unsplashActivity.txtSearch;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("txtSearch");
                        throw null;
                    }
                    editText.setText(text);
                    unsplashActivity.search(true);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                onChipClick((View) obj);
                return Unit.INSTANCE;
            default:
                onChipClick((View) obj);
                return Unit.INSTANCE;
        }
    }
}
