/*
 * Binding for a layout made of one MaterialTextView: the constructor stores it once, and getRoot
 * hands back that same view.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class MaterialTextViewBinding implements ViewBinding {
    public final MaterialTextView textView;

    public MaterialTextViewBinding(MaterialTextView rootView) {
        this.textView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.textView;
    }
}
