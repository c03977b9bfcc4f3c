/*
 * Contract for a source of session settings: three nullable getters and a suspending refresh that
 * takes a Continuation.
 */
package app.sessionconfig;

import kotlin.coroutines.Continuation;

public interface SessionConfigSource {

    Boolean isSessionEnabled();

    kotlin.time.Duration getSessionRestartTimeout();

    Double getSamplingRate();

    Object refresh(Continuation continuation);
}
