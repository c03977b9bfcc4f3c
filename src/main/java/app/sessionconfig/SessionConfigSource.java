package app.sessionconfig;

/**
 * ManifestSessionConfig returns null from a getter whose key is absent.
 */
public interface SessionConfigSource {

    Boolean isSessionEnabled();

    dg.b_2 getSessionRestartTimeout();

    Double getSamplingRate();

    Object refresh(hd.e_2 continuation);
}
