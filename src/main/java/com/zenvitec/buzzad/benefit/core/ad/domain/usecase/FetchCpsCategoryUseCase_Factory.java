/*
 * Creates FetchCpsCategoryUseCase objects for Dagger, wrapping whatever CpsCategoryRepository the
 * held provider returns. The provider is queried on each get() call rather than in the
 * constructor, so the repository is resolved lazily and each call produces a fresh use case around
 * it.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase;

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.CpsCategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCpsCategoryUseCase_Factory implements Factory<FetchCpsCategoryUseCase> {
    private final Provider<CpsCategoryRepository> repositoryProvider;

    public FetchCpsCategoryUseCase_Factory(Provider<CpsCategoryRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FetchCpsCategoryUseCase_Factory create(Provider<CpsCategoryRepository> repositoryProvider) {
        return new FetchCpsCategoryUseCase_Factory(repositoryProvider);
    }

    public static FetchCpsCategoryUseCase newInstance(CpsCategoryRepository cpsCategoryRepository) {
        return new FetchCpsCategoryUseCase(cpsCategoryRepository);
    }

    @Override
    public FetchCpsCategoryUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
