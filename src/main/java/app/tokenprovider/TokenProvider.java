/*
 * Abstract token source: fetch a token as a Task, refresh it, and register one change listener.
 */
package app.tokenprovider;

import com.google.android.gms.tasks.Task;

public abstract class TokenProvider {
    public abstract Task getToken();

    public abstract void refresh();

    public abstract void setListener(TokenListener listener);
}
