/*
 * A context entry that also reports the key it is stored under.
 */
package app.coroutines.context;

public interface Element extends CoroutineContext {
    Key getKey();
}
