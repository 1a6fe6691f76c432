/*
 * Dagger members injector that fills the local user data source into NotificationEntryActivity
 * after the activity object already exists. injectMembers resolves the provider and passes the
 * result to the static setter, which can also be called alone with a ready value.
 */
package com.zenvitec.booster.internal.feature.notification.presentation;

import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of NotificationEntryActivity after it exists (Dagger members injector).
 */
public final class NotificationEntryActivity_MembersInjector implements MembersInjector<NotificationEntryActivity> {
  private final Provider<LocalUserDataSource> localUserDataSourceProvider;

  public NotificationEntryActivity_MembersInjector(Provider<LocalUserDataSource> localUserDataSourceProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
  }

  public static MembersInjector<NotificationEntryActivity> create(Provider<LocalUserDataSource> localUserDataSourceProvider) {
    return new NotificationEntryActivity_MembersInjector(localUserDataSourceProvider);
  }

  @Override
  public void injectMembers(NotificationEntryActivity instance) {
    injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
  }

  public static void injectLocalUserDataSource(NotificationEntryActivity instance, LocalUserDataSource localUserDataSource) {
    // Direct field write: the field must stay visible from this package or this line stops
    // compiling.
    instance.localUserDataSource = localUserDataSource;
  }
}
