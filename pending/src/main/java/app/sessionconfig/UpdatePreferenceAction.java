/*
 * Suspend lambda that edits one preference inside a mutable preferences object and then hands the
 * edited object to PreferenceSaver.saveSnapshot. a builds a fresh instance bound to the
 * preferences receiver, o runs that instance with Unit, and m either writes the stored value under
 * the key or removes the key when the stored value is null.
 */
package app.sessionconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import n6.h0_2;

public final class UpdatePreferenceAction extends SuspendLambda implements Function2 {

    /**
     * The value to write under the key, despite the field's name; a null here turns the edit into
     * a removal.
     */
    public final Object label;

    public final w0.g_2 field;

    public final PreferenceSaver owner;

    /**
     * The mutable preferences receiver, set by a before m runs; m casts it, so it must hold that
     * preferences type.
     */
    public Object value;

    public UpdatePreferenceAction(w0.g_2 preferenceKey, PreferenceSaver preferenceSaver, Object obj, Continuation continuation) {
        super(2, continuation);
        this.label = obj;
        this.field = preferenceKey;
        this.owner = preferenceSaver;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        // A new instance is built on every call, copying key, owner and value, so the receiver
        // stored on one run is never shared with another.
        app.sessionconfig.UpdatePreferenceAction updatePreferenceAction = new app.sessionconfig.UpdatePreferenceAction(this.field, this.owner, this.label, continuation);
        updatePreferenceAction.value = obj;
        return updatePreferenceAction;
    }

    @Override
    public final Object o(Object mutablePreferences, Object obj) {
        return ((UpdatePreferenceAction) a((w0.b_2) mutablePreferences, (Continuation) obj)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        h0_2.A(obj);
        w0.b_2 mutablePreferences = (w0.b_2) this.value;
        Object obj2 = this.label;
        // A null value removes the key.
        if (obj2 != null) {
            w0.g_2 key = this.field;
            mutablePreferences.getClass();
            Intrinsics.checkNotNullParameter(key, "key");
            mutablePreferences.d(key, obj2);
        } else {
            w0.g_2 key2 = this.field;
            mutablePreferences.getClass();
            Intrinsics.checkNotNullParameter(key2, "key");
            mutablePreferences.c();
            mutablePreferences.a.remove(key2);
        }
        // This runs after either branch, so saveSnapshot gets the preferences both after a write
        // and after a removal.
        PreferenceSaver.saveSnapshot(this.owner, (w0.b_2) mutablePreferences);
        return Unit.INSTANCE;
    }
}
