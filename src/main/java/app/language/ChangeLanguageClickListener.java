/*
 * Click listener that hands the stored activity to ChangeLanguageActivity.applyLanguageAndFinish.
 */
package app.language;

import android.view.KeyEvent;
import android.view.View;

import com.garsanex.textonphoto.ui.changelanguage.ChangeLanguageActivity;

public final class ChangeLanguageClickListener implements View.OnClickListener {

    public final KeyEvent.Callback activity;

    public ChangeLanguageClickListener(KeyEvent.Callback callback) {
        activity = callback;
    }

    @Override
    public final void onClick(View view) {
        // The callback is cast on every click, so anything other than a ChangeLanguageActivity
        // fails here.
        ChangeLanguageActivity.applyLanguageAndFinish((ChangeLanguageActivity) activity);
    }
}
