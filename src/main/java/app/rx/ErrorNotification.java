/*
 * Wraps a Throwable as a serializable error signal; two wrappers are equal when their errors are
 * equal, compared null-safely through ObjectHelper.equals.
 */
package app.rx;

import java.io.Serializable;

import io.reactivex.internal.functions.ObjectHelper;

public final class ErrorNotification implements Serializable {

    public final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ErrorNotification) {
            return ObjectHelper.equals(this.error, ((ErrorNotification) obj).error);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Taken from the error itself, so equal wrappers hash alike; it needs a non-null error.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationLite.Error[" + this.error + ']';
    }
}
