/*
 * Zero-argument Kotlin function that BaseUnsplashInteractor gives to lazy. invoke returns the
 * service from UnsplashFactory.Companion.create().
 */
package com.garsanex.textonphoto.data.interactor;

import com.garsanex.textonphoto.data.UnsplashFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnsplashServiceInitializer extends Lambda implements Function0 {
    public static final UnsplashServiceInitializer INSTANCE = new UnsplashServiceInitializer();

    @Override
    public final UnsplashFactory invoke() {
        return UnsplashFactory.Companion.create();
    }

    public UnsplashServiceInitializer() {
        // Arity 0 marks this Lambda as taking no arguments, matching Function0.
        super(0);
    }
}
