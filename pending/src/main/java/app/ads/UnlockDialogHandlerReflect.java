package app.ads;

// The kotlin-reflect case of UnlockDialogHandler.invoke (the default branch), moved here unchanged.
// Nothing in the app constructs UnlockDialogHandler with this mode, and its types are internals of
// kotlin-reflect; it stays out of the build (README, pending/).

import bf.c_2;
import de.g_2;
import if_.e_2;
import app.types.KotlinTypeRefiner;

final class UnlockDialogHandlerReflect {
    Object dialog;

    Object invoke(Object obj) {
        switch (0) {
            default:
                // Any other mode returns null instead of Unit.INSTANCE. It does nothing when
                // dialog is null or e_2.f yields null.
                KotlinTypeRefiner kotlinTypeRefiner = (KotlinTypeRefiner) obj;
                Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
                g_2 classDescriptor = (g_2) this.dialog;
                if (!(classDescriptor instanceof g_2)) {
                    classDescriptor = null;
                }
                if (classDescriptor != null) {
                    c_2 classId = e_2.f(classDescriptor);
                    if (classId != null) {
                        kotlinTypeRefiner.b(classId);
                        return null;
                    }
                    return null;
                }
                return null;
        }
    }
}
