// Moved unchanged out of UnsplashApiCreator.create(): Retrofit Builder.build() + Retrofit.create() and the
// OkHttp client builder, inlined into the app with minified names. The real served Retrofit/OkHttp now do
// this (UnsplashApiCreator.create()); this copy is kept for reference and is not compiled.
package com.garsanex.textonphoto.data;

import com.google.android.gms.internal.ads.di2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import ng.a0_2;
import ng.c0_2;
import ng.i0_2;
import ng.j0_2;
import ng.n0_2;
import ng.o0_2;
import ng.x_2;
import ng.z_2;

import og.d_2;

import rg.h_2;

import yg.e0_2;
import yg.f_2;
import yg.h0_2;

import zg.i_2;


final class UnsplashApiCreatorInlined {
    /**
     * Must keep its trailing slash. The path check below passes only when the last path segment is
     * empty, which is the case for a URL ending in '/'; anything else throws.
     */
    static final String BASE_URL = "https://api.unsplash.com/";
    static final String ACCESS_KEY = "YOUR_UNSPLASH_ACCESS_KEY";
    static final String ACCEPT_VERSION = "Accept-Version";
    static final String AUTHORIZATION = "Authorization";

    public final UnsplashFactory create() {
        final i0_2 builder = new i0_2();
        final TimeUnit seconds = TimeUnit.SECONDS;

        // Fields s, u and t all receive the same d_2.c value computed for the seconds unit.
        builder.s = d_2.c(seconds);
        builder.u = d_2.c(seconds);
        builder.t = d_2.c(seconds);

        // Adds the API version and the client authorization to every request
        final c0_2 headerInterceptor = chain -> {
                    final h_2 realChain = (h_2) chain;
                    o0_2 request = realChain.f;
                    final n0_2 requestBuilder = new n0_2(request);
                    x_2 heders_ = requestBuilder.c;
                    x_2.b(ACCEPT_VERSION, "v1");
                    heders_.a(ACCEPT_VERSION, "v1");
                    x_2 headers = requestBuilder.c;
                    x_2.b(AUTHORIZATION, "Client-ID " + ACCESS_KEY);
                    headers.a(AUTHORIZATION, "Client-ID " + ACCESS_KEY);
                    // The rebuilt request replaces the original, while the chain's b, c and d
                    // values are passed on as they are.
                    return realChain.a(requestBuilder.a(), realChain.b, realChain.c, realChain.d);
                };
        // Registered before new j0_2(builder) below, which receives this same builder.
        builder.d.add(headerInterceptor);

        final Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        final yg.i0_2 builder_ng = new yg.i0_2();

        a0_2 httpUrl = null;
        // A parse failure is swallowed so that the null check below reports it as an Illegal URL
        // error naming BASE_URL.
        try {
            final z_2 mainApiUrl = new z_2();
            mainApiUrl.b(null, BASE_URL);
            httpUrl = mainApiUrl.a();
        } catch (IllegalArgumentException ignored) {
        }
        if (httpUrl == null) {
            throw new IllegalArgumentException("Illegal URL: ".concat(BASE_URL));
        }
        List pathSegments = httpUrl.f;
        // For BASE_URL the path is '/', whose single segment is empty, so the check passes. A base
        // ending in /v1 would fail here.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        } else {
            builder_ng.b = httpUrl;
        }

        i_2 callAdapterFactory = new i_2();
        ArrayList arrayList = builder_ng.d;
        arrayList.add(callAdapterFactory);

        if (gson == null) {
            throw new NullPointerException("gson == null");
        } else {
            ah.a_2 converterFactory = new ah.a_2(gson);
            ArrayList arrayList1 = builder_ng.c;
            arrayList1.add(converterFactory);
            j0_2 j = new j0_2(builder);

            // Make a defensive copy of the adapters and add the default Call adapter.
            Object callbackExecutor = null;
            if (builder_ng.b == null) {
                throw new IllegalStateException("Base URL required.");
            }
            e0_2 platform = builder_ng.a;
            Executor executor = platform.b();
            // The copy keeps i_2 first and appends the platform's default adapter built on its
            // executor, so i_2 is placed ahead of the default.
            ArrayList arrayList2 = new ArrayList(arrayList);
            arrayList2.add(platform.a(executor));

            // Make a defensive copy of the converters.
            int index = arrayList1.size() + 1;
            ArrayList arrayList3 = new ArrayList(index);
            arrayList3.add(new f_2());
            arrayList3.addAll(arrayList1);
            // The platform executor serves both the default call adapter and the callback executor
            // passed to di2.
            callbackExecutor = executor;

            final di2 retrofit = new di2(
                    j,
                    builder_ng.b,
                    Collections.unmodifiableList(arrayList3),
                    Collections.unmodifiableList(arrayList2),
                    (Executor) callbackExecutor
            );
            // Both checks run before any proxy is made, so a class that is not an interface, or an
            // interface that extends another, fails at creation rather than at the first call.
            if (!UnsplashFactory.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            if (UnsplashFactory.class.getInterfaces().length > 0) {
                throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
            }
            // Loads every non-default service method up front when eager validation is on
            if (retrofit.a) {
                e0_2 currentPlatform = e0_2.a;
                for (Method method : UnsplashFactory.class.getDeclaredMethods()) {
                    if (!currentPlatform.d(method)) {
                        retrofit.e(method);
                    }
                }
            }
            // Calls on the returned proxy go to h0_2, which holds the di2 instance built above.
            return (UnsplashFactory) Proxy.newProxyInstance(
                    UnsplashFactory.class.getClassLoader(),
                    new Class[]{UnsplashFactory.class},
                    new h0_2(retrofit)
            );
        }
    }
}
