/*
 * Gives each subclass instance one Unsplash service, built on first use by
 * UnsplashServiceInitializer and held in a Kotlin lazy delegate.
 */
package com.garsanex.textonphoto.data.interactor;

import android.content.Context;

import com.garsanex.textonphoto.data.UnsplashFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseUnsplashInteractor {
    private final Lazy unsplashServiceDelegate;

    public BaseUnsplashInteractor(Context context) {
        super();
        // Kotlin's lazy(initializer) is synchronized by default, so the initializer runs at most
        // once even when threads race on the first getUnsplashService call.
        this.unsplashServiceDelegate = LazyKt.lazy(UnsplashServiceInitializer.INSTANCE);
    }

    public final UnsplashFactory getUnsplashService() {
        return (UnsplashFactory) this.unsplashServiceDelegate.getValue();
    }
}
