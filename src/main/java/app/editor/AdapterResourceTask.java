/*
 * Zero-argument callback bound to a PhotoAdapter whose mode picks what invoke returns. Mode 0
 * returns AppUtils.sumDimensions applied to the adapter's context and a one-element array holding
 * R.dimen.dimen_6. Any other mode returns a LayoutInflater built from that same context. The
 * context is read each time invoke runs, not when the task is built.
 */
package app.editor;

import android.content.Context;
import android.view.LayoutInflater;

import app.ads.AppUtils;
import app.selectphoto.PhotoAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import textcap.addtextonphoto.picture.texteditor.R;

public final class AdapterResourceTask extends Lambda implements Function0 {
    public final int mode;
    public final PhotoAdapter adapter;

    public AdapterResourceTask(PhotoAdapter photoAdapter, final int i) {
        super(0);
        this.mode = i;
        this.adapter = photoAdapter;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                AppUtils appUtils = AppUtils.INSTANCE;
                Context context = this.adapter.context;
                int[] dimenList = {R.dimen.dimen_6};
                appUtils.getClass();
                return AppUtils.sumDimensions(context, dimenList);
            default:
                // Every mode other than 0 lands here, so an unexpected mode value still yields an
                // inflater.
                return LayoutInflater.from(this.adapter.context);
        }
    }
}
