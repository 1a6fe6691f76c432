/*
 * Supplies CpsCategoryRepositoryImpl instances to Dagger. Each get() call pulls a
 * CpsCategoryDataSource from the held provider and passes it to the constructor through
 * newInstance. Nothing is cached here, so each get() builds a new repository.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository;

import com.zenvitec.buzzad.benefit.core.ad.data.source.CpsCategoryDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CpsCategoryRepositoryImpl_Factory implements Factory<CpsCategoryRepositoryImpl> {
    private final Provider<CpsCategoryDataSource> dataSourceProvider;

    public CpsCategoryRepositoryImpl_Factory(Provider<CpsCategoryDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static CpsCategoryRepositoryImpl_Factory create(Provider<CpsCategoryDataSource> dataSourceProvider) {
        return new CpsCategoryRepositoryImpl_Factory(dataSourceProvider);
    }

    /**
     * Static path that builds the repository from a data source the caller has already resolved,
     * without going through the provider.
     */
    public static CpsCategoryRepositoryImpl newInstance(CpsCategoryDataSource cpsCategoryDataSource) {
        return new CpsCategoryRepositoryImpl(cpsCategoryDataSource);
    }

    @Override
    public CpsCategoryRepositoryImpl get() {
        return newInstance(this.dataSourceProvider.get());
    }
}
