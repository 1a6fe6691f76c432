/*
 * Wraps a SharedPreferences instance in a new PostNotificationPreferenceStore each time get()
 * runs, taking the preferences from the stored provider. The factory keeps no state beyond that
 * provider.
 */
package com.zenvitec.buzzad.benefit.permission.notification;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostNotificationPreferenceStore_Factory implements Factory {
  public final Provider preferencesProvider;

  public PostNotificationPreferenceStore_Factory(Provider preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PostNotificationPreferenceStore get() {
    return newInstance((SharedPreferences) preferencesProvider.get());
  }

  public static PostNotificationPreferenceStore_Factory create(Provider preferencesProvider) {
    return new PostNotificationPreferenceStore_Factory(preferencesProvider);
  }

  /**
   * No null check is made here, so a null SharedPreferences goes straight to the store's
   * constructor.
   */
  public static PostNotificationPreferenceStore newInstance(SharedPreferences preferences) {
    return new PostNotificationPreferenceStore(preferences);
  }
}
