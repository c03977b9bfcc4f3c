/*
 * Abstract message base whose only public constructor ignores its int argument.
 */
package app.banner;

public abstract class Message2 {
    private Message2() {
    }

    public Message2(int i) {
        this();
    }
}
