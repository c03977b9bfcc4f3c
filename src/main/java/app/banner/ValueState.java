/*
 * A Message2 carrying one StateToken, fixed at construction.
 */
package app.banner;

public final class ValueState extends Message2 {
    public final StateToken state;

    public ValueState(StateToken state) {
        super(0);
        this.state = state;
    }
}
