/*
 * Fold step that joins context elements into one comma-separated string, shared as a singleton.
 */
package app.coroutines.context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ContextNameAccumulator extends Lambda implements Function2 {

    public static final ContextNameAccumulator INSTANCE = new ContextNameAccumulator();

    public ContextNameAccumulator() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        String acc = (String) o;
        Element element = (Element) o1;
        // Starting from an empty accumulator, elements A then B give "A" and then "A, B", with no
        // leading separator.
        return acc.length() == 0 ? element.toString() : acc + ", " + element;
    }
}
