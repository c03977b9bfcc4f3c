/*
 * Hilt module that supplies one application-wide Moshi, built with the Kotlin reflection adapter
 * factory so Kotlin classes can be read and written as JSON.
 */
package di.module;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

@Module
@InstallIn(SingletonComponent.class)
public final class CacheModule {
    /**
     * Singleton scope means every injection point shares the one built instance.
     */
    @Provides
    @Singleton
    public final Moshi provideConfigHolder() {
        Moshi.Builder builder = new Moshi.Builder();
        KotlinJsonAdapterFactory item = new KotlinJsonAdapterFactory();
        builder.add(item);
        return builder.build();
    }
}
