package app.editor;

import com.garsanex.textonphoto.ui.editor.EditorActivity;
import com.garsanex.textonphoto.ui.result.ResultActivity;

import app.result.ResultLauncher;
import kotlin.Unit;
import de.Declaration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;
import java.util.List;

import of.Components;
import of.Container;
import of.MemberReader;
import we.ProtoMessage;
import f2.ReaderContext;
import ed.CollectionsKt;
import ed.EmptyList;

/**
 * The constructor fixes the mode, and with it the types that invoke casts target and payload back
 * to. Mode 0 holds an EditorActivity and a file string; mode 1 holds a MemberReader and a
 * ProtoMessage.
 */
public final class LaunchOrLoadTask extends Lambda implements Function0 {
    public final int mode;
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

    public LaunchOrLoadTask(MemberReader memberReader, boolean z, ProtoMessage protoMessage) {
        super(0);
        this.mode = 1;
        this.target = memberReader;
        this.flag = z;
        this.payload = protoMessage;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ResultLauncher resultLauncher = ResultActivity.Companion;
                Object obj = this.target;
                EditorActivity context = (EditorActivity) obj;
                String ff = (String) this.payload;
                boolean z = this.flag;
                resultLauncher.getClass();
                // Opens the result screen, passing the file and flag on unchanged.
                ResultLauncher.openResult(context, ff, z);
                return Unit.INSTANCE;
            default:
                // Mode 1 loads annotations for the message: delegate annotations when flag is set,
                // field annotations otherwise.
                MemberReader memberReader = (MemberReader) this.target;
                Container container = memberReader.toContainer((Declaration) memberReader.context.owner);
                List list;
                if (container != null) {
                    ProtoMessage protoMessage = (ProtoMessage) this.payload;
                    ReaderContext readerContext = memberReader.context;
                    if (this.flag) {
                        list = CollectionsKt.toList((Iterable) ((Components) readerContext.components).annotationLoader.loadDelegateAnnotations(container, protoMessage));
                    } else {
                        list = CollectionsKt.toList((Iterable) ((Components) readerContext.components).annotationLoader.loadFieldAnnotations(container, protoMessage));
                    }
                } else {
                    list = null;
                }
                // With no container the result is an empty list, never null.
                return list == null ? EmptyList.INSTANCE : list;
        }
    }
}
