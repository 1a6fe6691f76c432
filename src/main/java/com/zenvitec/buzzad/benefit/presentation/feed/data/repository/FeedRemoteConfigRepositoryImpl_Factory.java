/*
 * Builds FeedRemoteConfigRepositoryImpl for dependency injection from five providers: a unit id
 * string, a writable data source, two read-only data sources and a mapper. create() only stores
 * the providers, and none of them is queried until get() runs. Each get() pulls one value from
 * every provider and passes them, in the same order, to newInstance(), which calls the repository
 * constructor. Whether repositories share their sources therefore depends on how the providers
 * themselves behave.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.repository;

import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigReadOnlyDataSource;
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigWritableDataSource;
import com.zenvitec.buzzad.benefit.presentation.feed.data.mapper.FeedRemoteConfigMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedRemoteConfigRepositoryImpl_Factory implements Factory {
    private final Provider<String> unitIdProvider;
    private final Provider<FeedRemoteConfigWritableDataSource> writableDataSourceProvider;
    /**
     * The two read-only sources have the same type, so the compiler cannot catch them being
     * swapped. The remote one always goes to the third constructor argument and the default one
     * to the fourth.
     */
    private final Provider<FeedRemoteConfigReadOnlyDataSource> remoteDataSourceProvider;
    private final Provider<FeedRemoteConfigReadOnlyDataSource> defaultDataSourceProvider;
    private final Provider<FeedRemoteConfigMapper> mapperProvider;


    /**
     * Keeps the providers exactly as passed, with no null checks, so a null provider only fails
     * later, when get() calls it.
     */
    public FeedRemoteConfigRepositoryImpl_Factory(Provider<String> unitIdProvider, Provider<FeedRemoteConfigWritableDataSource> writableDataSourceProvider,
                                                    Provider<FeedRemoteConfigReadOnlyDataSource> remoteDataSourceProvider, Provider<FeedRemoteConfigReadOnlyDataSource> defaultDataSourceProvider,
                                                    Provider<FeedRemoteConfigMapper> mapperProvider) {
        this.unitIdProvider = unitIdProvider;
        this.writableDataSourceProvider = writableDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.defaultDataSourceProvider = defaultDataSourceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public FeedRemoteConfigRepositoryImpl get() {
        // Java evaluates arguments left to right, so the providers are queried in the order unit
        // id, writable source, remote, default, mapper; every call repeats all five lookups and
        // returns a new repository.
        return newInstance(this.unitIdProvider.get(), this.writableDataSourceProvider.get(), this.remoteDataSourceProvider.get(), this.defaultDataSourceProvider.get(), this.mapperProvider.get());
    }

    public static FeedRemoteConfigRepositoryImpl_Factory create(Provider<String> unitIdProvider, Provider<FeedRemoteConfigWritableDataSource> writableDataSourceProvider,
                                                                  Provider<FeedRemoteConfigReadOnlyDataSource> remoteDataSourceProvider, Provider<FeedRemoteConfigReadOnlyDataSource> defaultDataSourceProvider,
                                                                  Provider<FeedRemoteConfigMapper> mapperProvider) {
        return new FeedRemoteConfigRepositoryImpl_Factory(unitIdProvider, writableDataSourceProvider, remoteDataSourceProvider, defaultDataSourceProvider, mapperProvider);
    }

    /**
     * Direct construction path that skips the providers and takes already resolved values in the
     * constructor's parameter order.
     */
    public static FeedRemoteConfigRepositoryImpl newInstance(String unitId, FeedRemoteConfigWritableDataSource feedRemoteConfigWritableDataSource,
                                                               FeedRemoteConfigReadOnlyDataSource remoteDataSource,
                                                               FeedRemoteConfigReadOnlyDataSource defaultDataSource,
                                                               FeedRemoteConfigMapper feedRemoteConfigMapper) {
        return new FeedRemoteConfigRepositoryImpl(unitId, feedRemoteConfigWritableDataSource, remoteDataSource, defaultDataSource, feedRemoteConfigMapper);
    }
}
