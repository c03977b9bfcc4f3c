/*
 * A TextWatcher that ignores the before-change and on-change events. After each change it passes
 * the full current text, converted to a String, to the stored TextCallback.
 */
package app.ads;

import android.text.Editable;
import android.text.TextWatcher;

import app.text.TextCallback;

public final class TextChangeForwarder
implements TextWatcher {
    public final TextCallback callback;

    public void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the four-character text "null" instead of
        // throwing.
        String string = String.valueOf(editable);
        this.callback.onTextChanged(string);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public TextChangeForwarder(TextCallback callback) {
        this.callback = callback;
    }
}
