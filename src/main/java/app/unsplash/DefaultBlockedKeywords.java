/*
 * Supplies a default list of two blocked search keywords. Each invoke builds a new read-only list,
 * so callers never share list state.
 */
package app.unsplash;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultBlockedKeywords extends Lambda implements Function0 {

    public static final DefaultBlockedKeywords INSTANCE = new DefaultBlockedKeywords();

    public DefaultBlockedKeywords() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return CollectionsKt.listOf("sex", "nude");
    }
}
