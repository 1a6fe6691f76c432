/*
 * Supplies FeedRemoteConfigMapper instances for dependency injection: create() hands out one
 * shared factory kept in a lazily loaded holder class, while get() and newInstance() build a new
 * mapper on every call.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.mapper;

import dagger.internal.Factory;

public final class FeedRemoteConfigMapper_Factory implements Factory {
    @Override
    public FeedRemoteConfigMapper get() {
        return newInstance();
    }

    public static FeedRemoteConfigMapper_Factory create() {
        return FeedRemoteConfigMapperFactoryHolder.INSTANCE;
    }

    public static FeedRemoteConfigMapper newInstance() {
        return new FeedRemoteConfigMapper();
    }

    private static abstract class FeedRemoteConfigMapperFactoryHolder {
        private static final FeedRemoteConfigMapper_Factory INSTANCE = new FeedRemoteConfigMapper_Factory();
    }
}
