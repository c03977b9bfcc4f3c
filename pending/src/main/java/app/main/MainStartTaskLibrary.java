package app.main;

// The SourceProvider kind of MainStartTask: a library lambda (a source handle factory) that R8 merged into
// the home screen's start task. Nothing in the app builds it; moved here unchanged, out of the build.
import app.handle.SourceHandle;
import app.provider.SourceProvider;
import app.source.Source;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MainStartTaskLibrary extends Lambda implements Function0 {
    public final int type;
    public final Object target;
    public final boolean flag;

    public MainStartTaskLibrary(SourceProvider provider) {
        super(0);
        this.type = 1;
        this.target = provider;
        // Always true for the provider form.
        this.flag = true;
    }

    public final Object invoke() {
        switch (this.type) {
            default:
                // The provider must also be a Source, or this cast throws ClassCastException.
                return new SourceHandle((Source) this.target, this.flag);
        }
    }
}
