/*
 * A presenter that also keeps the context it was built with in a public field.
 */
package app.result;

import android.content.Context;

import mvp.Presenter;

public final class ContextHolder extends Presenter {
	public final Context context;

	public ContextHolder(Context ctx) {
		super(ctx);
		this.context = ctx;
	}
}
