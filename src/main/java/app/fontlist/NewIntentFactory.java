/*
 * Stateless factory whose shared INSTANCE returns a new, empty Intent on each call, with no
 * action, data or extras set.
 */
package app.fontlist;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewIntentFactory extends Lambda implements Function0 {
    public static final NewIntentFactory INSTANCE = new NewIntentFactory();

    public NewIntentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Intent();
    }
}
