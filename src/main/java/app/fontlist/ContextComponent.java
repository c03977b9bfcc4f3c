/*
 * Presenter subclass that keeps the context it was built with in a public field for direct use.
 */
package app.fontlist;

import android.content.Context;

import mvp.Presenter;

public final class ContextComponent extends Presenter {
    public final Context context;

    public ContextComponent(Context context) {
        super(context);
        this.context = context;
    }
}
