/*
 * Deferred step that opens the result screen. invoke passes the stored EditorActivity, file string
 * and flag to ResultLauncher.openResult and returns Unit. The only constructor fixes mode at 0, so
 * the throwing branch is never reached through it.
 */
package app.editor;

import com.garsanex.textonphoto.ui.editor.EditorActivity;
import com.garsanex.textonphoto.ui.result.ResultActivity;

import app.result.ResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

public final class LaunchOrLoadTask extends Lambda implements Function0 {
    public final int mode;
    /**
     * target and payload are stored under broad types and cast back in invoke to EditorActivity
     * and String.
     */
    public final Object target;
    public final boolean flag;
    public final Serializable payload;

    public LaunchOrLoadTask(EditorActivity activity, String file, boolean z) {
        super(0);
        this.mode = 0;
        this.target = activity;
        this.payload = file;
        this.flag = z;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Object obj = this.target;
                EditorActivity context = (EditorActivity) obj;
                String ff = (String) this.payload;
                boolean z = this.flag;
                ResultLauncher.openResult(context, ff, z);
                return Unit.INSTANCE;
            default:
                // Mode 1 was kotlin-reflect code; nothing builds it (see LaunchOrLoadTaskReflect.java in pending/).
                throw new IllegalStateException("LaunchOrLoadTask mode " + this.mode);
        }
    }
}
