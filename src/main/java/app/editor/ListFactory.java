/*
 * A Kotlin no-argument function that returns a new empty ArrayList on each invoke, shared through
 * one static instance.
 */
package app.editor;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ListFactory extends Lambda implements Function0 {
    public static final ListFactory instance = new ListFactory();

    public ListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
