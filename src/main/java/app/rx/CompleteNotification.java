/*
 * Singleton marker for a completion signal, printed as NotificationLite.Complete.
 */
package app.rx;

public enum CompleteNotification {
    COMPLETE;

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }
}
