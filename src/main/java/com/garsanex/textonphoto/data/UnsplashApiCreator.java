/*
 * Builds the Retrofit service for the Unsplash API. create() puts together three parts and returns
 * a generated UnsplashFactory implementation: an OkHttp client whose interceptor adds version and
 * authorization headers to each call, a lenient Gson converter, and an RxJava2 call adapter. Each
 * call to create() builds a new OkHttpClient and service, and nothing is cached here.
 */
package com.garsanex.textonphoto.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class UnsplashApiCreator {
    /**
     * Single shared instance; the private constructor stops other code from making more.
     */
    static final UnsplashApiCreator $$INSTANCE = new UnsplashApiCreator();
    private static final String BASE_URL = "https://api.unsplash.com/";
    private static final String ACCESS_KEY = "YOUR_UNSPLASH_ACCESS_KEY";
    private static final String ACCEPT_VERSION = "Accept-Version";
    private static final String AUTHORIZATION = "Authorization";
    /**
     * Measured in seconds and applied separately to the connect, read and write phases, so one
     * slow call can take up to 15 seconds in each phase.
     */
    private static final long REQUEST_TIMEOUT = 15;
    private static final String GET_PHOTOS = "photos";
    private static final String PARAM_IXID = "ixid";
    private static final String PARAM_PAGE = "page";
    private static final String PARAM_PER_PAGE = "per_page";
    private static final String PARAM_QUERY = "query";
    private static final String SEARCH_PHOTOS = "search/photos";

    private UnsplashApiCreator() {
    }

    public final UnsplashFactory create() {
        // The base URL is a setting: the system property "unsplash.base_url" overrides it (tests and
        // runs point it at a local server on 127.0.0.1).
        final String baseUrl = System.getProperty("unsplash.base_url", BASE_URL);

        // Adds the API version and the client authorization to every request
        final Interceptor headerInterceptor = chain -> {
            // newBuilder copies the outgoing request, which keeps its path, query and body, and
            // only appends the two headers. addHeader adds a value rather than replacing one
            // already set.
            final Request request = chain.request().newBuilder()
                    .addHeader(ACCEPT_VERSION, "v1")
                    .addHeader(AUTHORIZATION, "Client-ID " + ACCESS_KEY)
                    .build();
            return chain.proceed(request);
        };
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .build();

        // Lenient mode lets Gson accept JSON that its strict parser would reject, so slightly
        // malformed responses still map to model objects.
        final Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // GsonConverterFactory turns response bodies into the model types. The RxJava2 adapter
        // lets UnsplashFactory methods return Rx types instead of Call.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(UnsplashFactory.class);
    }
}
