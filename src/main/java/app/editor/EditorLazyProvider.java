package app.editor;

import android.view.LayoutInflater;

import com.garsanex.textonphoto.data.interactor.RemoteConfigInteractor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The lazily made parts of an EditorHelper: kind 0 its remote config interactor, kind 2 its billing
 * interactor, any other kind a layout inflater on its context.
 */
public final class EditorLazyProvider extends Lambda implements Function0 {
    public final EditorHelper helper;
    public final int kind;

    public EditorLazyProvider(EditorHelper helper, int kind) {
        super(0);
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return new RemoteConfigInteractor(this.helper.context);
        }
        if (this.kind == 2) {
            return new com.garsanex.textonphoto.data.interactor.AdInteractor(this.helper.context);
        }
        return LayoutInflater.from(this.helper.context);
    }
}
