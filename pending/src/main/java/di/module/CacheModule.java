package di.module;

import dagger.Provides;

import javax.inject.Singleton;

import config.ConfigHolder;
import config.RequestBuilder;

import configitems.ConfigItem;

/**
 * Builds one singleton holder per component, with the request builder seeded with one default
 * item.
 */
public final class CacheModule {
    @Provides
    @Singleton
    public final ConfigHolder provideConfigHolder() {
        RequestBuilder builder = new RequestBuilder();
        ConfigItem item = new ConfigItem();
        builder.items.add(item);
        return new ConfigHolder(builder);
    }
}
