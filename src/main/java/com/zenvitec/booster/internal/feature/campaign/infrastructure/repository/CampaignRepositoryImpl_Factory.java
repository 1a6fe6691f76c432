/*
 * Dagger factory for CampaignRepositoryImpl, which joins a remote and a local campaign data source
 * built by RemoteCampaignDataSource_Factory and LocalCampaignDataSource_Factory. create wraps the
 * two providers and newInstance builds from sources in hand.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.repository;

import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new CampaignRepositoryImpl.
 */
public final class CampaignRepositoryImpl_Factory implements Factory<CampaignRepositoryImpl> {
  private final Provider<RemoteCampaignDataSource> remoteDataSourceProvider;

  private final Provider<LocalCampaignDataSource> localDataSourceProvider;

  public CampaignRepositoryImpl_Factory(Provider<RemoteCampaignDataSource> remoteDataSourceProvider, Provider<LocalCampaignDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CampaignRepositoryImpl get() {
    // On every call the remote source is obtained before the local one, in constructor order.
    // Nothing is cached, so a fresh repository is built each time unless the component scopes this
    // binding, and repositories share data sources only as far as their providers do.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static CampaignRepositoryImpl_Factory create(Provider<RemoteCampaignDataSource> remoteDataSourceProvider, Provider<LocalCampaignDataSource> localDataSourceProvider) {
    return new CampaignRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static CampaignRepositoryImpl newInstance(RemoteCampaignDataSource remoteDataSource, LocalCampaignDataSource localDataSource) {
    return new CampaignRepositoryImpl(remoteDataSource, localDataSource);
  }
}
