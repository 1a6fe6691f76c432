package com.zenvitec.buzzad.benefit.presentation.feed.data.repository;

import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigReadOnlyDataSource;
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigWritableDataSource;
import com.zenvitec.buzzad.benefit.presentation.feed.data.mapper.FeedRemoteConfigMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a repository from five providers. Every get() asks each provider again, so the providers
 * alone decide whether instances are shared between repositories.
 */
public final class FeedRemoteConfigRepositoryImpl_Factory implements Factory {
    private final Provider<String> stringProvider;
    private final Provider<FeedRemoteConfigWritableDataSource> writableDataSourceProvider;
    /**
     * The two read-only sources have the same type, so the compiler cannot catch them being
     * swapped. The first always goes to the third constructor argument and the second to the
     * fourth.
     */
    private final Provider<FeedRemoteConfigReadOnlyDataSource> firstReadOnlyDataSourceProvider;
    private final Provider<FeedRemoteConfigReadOnlyDataSource> secondReadOnlyDataSourceProvider;
    private final Provider<FeedRemoteConfigMapper> mapperProvider;


    public FeedRemoteConfigRepositoryImpl_Factory(Provider<String> stringProvider, Provider<FeedRemoteConfigWritableDataSource> writableDataSourceProvider,
                                                    Provider<FeedRemoteConfigReadOnlyDataSource> firstReadOnlyDataSourceProvider, Provider<FeedRemoteConfigReadOnlyDataSource> secondReadOnlyDataSourceProvider,
                                                    Provider<FeedRemoteConfigMapper> mapperProvider) {
        this.stringProvider = stringProvider;
        this.writableDataSourceProvider = writableDataSourceProvider;
        this.firstReadOnlyDataSourceProvider = firstReadOnlyDataSourceProvider;
        this.secondReadOnlyDataSourceProvider = secondReadOnlyDataSourceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public FeedRemoteConfigRepositoryImpl get() {
        // Providers are called left to right in argument order. If one throws, the later ones are
        // not called and no repository is built.
        return newInstance(this.stringProvider.get(), this.writableDataSourceProvider.get(), this.firstReadOnlyDataSourceProvider.get(), this.secondReadOnlyDataSourceProvider.get(), this.mapperProvider.get());
    }

    /**
     * Unlike a holder-based factory, this returns a new factory on every call.
     */
    public static FeedRemoteConfigRepositoryImpl_Factory create(Provider<String> stringProvider, Provider<FeedRemoteConfigWritableDataSource> writableDataSourceProvider,
                                                                  Provider<FeedRemoteConfigReadOnlyDataSource> firstReadOnlyDataSourceProvider, Provider<FeedRemoteConfigReadOnlyDataSource> secondReadOnlyDataSourceProvider,
                                                                  Provider<FeedRemoteConfigMapper> mapperProvider) {
        return new FeedRemoteConfigRepositoryImpl_Factory(stringProvider, writableDataSourceProvider, firstReadOnlyDataSourceProvider, secondReadOnlyDataSourceProvider, mapperProvider);
    }

    /**
     * Takes the dependencies directly, for callers that already hold instances and do not need
     * providers.
     */
    public static FeedRemoteConfigRepositoryImpl newInstance(String str, FeedRemoteConfigWritableDataSource feedRemoteConfigWritableDataSource,
                                                               FeedRemoteConfigReadOnlyDataSource feedRemoteConfigReadOnlyDataSource,
                                                               FeedRemoteConfigReadOnlyDataSource feedRemoteConfigReadOnlyDataSource2,
                                                               FeedRemoteConfigMapper feedRemoteConfigMapper) {
        return new FeedRemoteConfigRepositoryImpl(str, feedRemoteConfigWritableDataSource, feedRemoteConfigReadOnlyDataSource, feedRemoteConfigReadOnlyDataSource2, feedRemoteConfigMapper);
    }
}
