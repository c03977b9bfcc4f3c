package app.ads;

/**
 * The override of a has an empty body, so the call does nothing.
 */
public final class NoOpAdCallback
extends y4.w_2 {
    public void a() {
    }
}
