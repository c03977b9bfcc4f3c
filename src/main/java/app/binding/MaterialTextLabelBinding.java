/*
 * Wraps a single MaterialTextView that is both the bound view and the root, so getRoot and
 * textView return the same object.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class MaterialTextLabelBinding implements ViewBinding {
    public final MaterialTextView textView;

    public MaterialTextLabelBinding(MaterialTextView textView) {
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.textView;
    }
}
