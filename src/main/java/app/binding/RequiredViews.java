package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view lookup of the bindings: a view the layout must hold, failing with its id's name when it is missing. */
public final class RequiredViews {
    private RequiredViews() {
    }

    public static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
