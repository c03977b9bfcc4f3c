/*
 * Loads the annotations of a property proto through a member reader's annotation loader and
 * returns them as a list.
 */
package app.editor;

import de.Declaration;

import java.util.List;

import of.Components;
import of.Container;
import of.MemberReader;
import we.ProtoMessage;
import f2.ReaderContext;
import ed.CollectionsKt;
import ed.EmptyList;

/**
 * Library case of the R8-merged app.editor.LaunchOrLoadTask (mode 1 loads kotlin-reflect annotations
 * of a property proto), moved here unchanged. Nothing constructs it; it can't compile without
 * rebuilding kotlin-reflect, so this file stays out of the build.
 */
final class LaunchOrLoadTaskReflect {
    /**
     * mode is always 1 from the only constructor; target is the member reader, flag picks the
     * annotation kind and payload holds the proto.
     */
    public final int mode;
    public final Object target;
    public final boolean flag;
    public final java.io.Serializable payload;

    public LaunchOrLoadTaskReflect(MemberReader memberReader, boolean z, ProtoMessage protoMessage) {
        super(0);
        this.mode = 1;
        this.target = memberReader;
        this.flag = z;
        this.payload = protoMessage;
    }

    public final Object invoke() {
        switch (this.mode) {
            default:
                MemberReader memberReader = (MemberReader) this.target;
                // The container is built from the owner in the reader's context, and when it is
                // null no annotations are loaded.
                Container container = memberReader.toContainer((Declaration) memberReader.context.owner);
                List list;
                if (container != null) {
                    ProtoMessage protoMessage = (ProtoMessage) this.payload;
                    ReaderContext readerContext = memberReader.context;
                    // true loads delegate annotations and false loads field annotations, and
                    // either result is turned into a List.
                    if (this.flag) {
                        list = CollectionsKt.toList((Iterable) ((Components) readerContext.components).annotationLoader.loadDelegateAnnotations(container, protoMessage));
                    } else {
                        list = CollectionsKt.toList((Iterable) ((Components) readerContext.components).annotationLoader.loadFieldAnnotations(container, protoMessage));
                    }
                } else {
                    list = null;
                }
                // A null list becomes EmptyList, so the result is never null.
                return list == null ? EmptyList.INSTANCE : list;
        }
    }
}
