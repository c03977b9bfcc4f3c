package app.addtext;

import android.content.Context;

import mvp.Presenter;

public final class AddTextContextView extends Presenter {

    public final Context context;

    // Every kind is initialized the same way.
    public AddTextContextView(Context ctx, int kind) {
        super(ctx);
        // Keeps the same context given to Presenter in a field of its own.
        this.context = ctx;
    }
}
