/*
 * Throwable with a fixed message that skips stack-trace capture by returning itself.
 */
package app.rx;

public final class NoFurtherExceptions extends Throwable {
    public NoFurtherExceptions() {
        super("No further exceptions");
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
