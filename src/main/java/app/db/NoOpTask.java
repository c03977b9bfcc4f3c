/*
 * DbTask whose run returns at once without doing anything.
 */
package app.db;

public final class NoOpTask implements DbTask {
    @Override
    public final void run() {
    }
}
