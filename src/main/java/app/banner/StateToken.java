/*
 * Abstract token base whose only public constructor ignores its int argument.
 */
package app.banner;

public abstract class StateToken {
    private StateToken() {
    }

    public StateToken(int i) {
        this();
    }
}
