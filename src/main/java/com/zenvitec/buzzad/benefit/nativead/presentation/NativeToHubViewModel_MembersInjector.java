/*
 * Fills the dataStore field of a NativeToHubViewModel by taking a DataStore from the stored
 * provider and writing it straight into the field, which must therefore stay visible from this
 * package.
 */
package com.zenvitec.buzzad.benefit.nativead.presentation;

import com.zenvitec.buzzad.benefit.core.io.DataStore;

import unnamed.MembersInjector;
import javax.inject.Provider;

public final class NativeToHubViewModel_MembersInjector implements MembersInjector {
  public final Provider dataStoreProvider;

  public NativeToHubViewModel_MembersInjector(Provider dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector create(
      Provider dataStoreProvider) {
    return new NativeToHubViewModel_MembersInjector(dataStoreProvider);
  }

  public void injectMembers(NativeToHubViewModel instance) {
    // The provider is untyped, so the DataStore cast throws ClassCastException if it is bound to
    // another type.
    injectDataStore(instance, (DataStore) dataStoreProvider.get());
  }

  public static void injectDataStore(NativeToHubViewModel instance, DataStore dataStore) {
    instance.dataStore = dataStore;
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing an object that is not a NativeToHubViewModel makes this cast throw
    // ClassCastException.
    injectMembers((NativeToHubViewModel) instance);
  }
}
