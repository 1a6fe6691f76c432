/*
 * Builds a PostNotificationPermissionHelper from a Context, a PostNotificationPreferenceStore and
 * a BuzzPermission, each taken from its own provider when get() runs. The factory reads the
 * providers in constructor-argument order and caches nothing, so each get() call creates a new
 * helper from whatever the providers return then. newInstance lets callers build a helper directly
 * from values they already hold.
 */
package com.zenvitec.buzzad.benefit.permission.notification;

import android.content.Context;

import com.zenvitec.buzzlib.permission.BuzzPermission;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostNotificationPermissionHelper_Factory implements Factory {
  public final Provider contextProvider;

  public final Provider preferenceStoreProvider;

  public final Provider permissionProvider;

  public PostNotificationPermissionHelper_Factory(Provider contextProvider,
      Provider preferenceStoreProvider,
      Provider permissionProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public PostNotificationPermissionHelper get() {
    // All three values come from untyped providers. A provider bound to the wrong type fails here
    // with ClassCastException, not when the providers are wired together.
    return newInstance((Context) contextProvider.get(), (PostNotificationPreferenceStore) preferenceStoreProvider.get(),
        (BuzzPermission) permissionProvider.get());
  }

  public static PostNotificationPermissionHelper_Factory create(
      Provider contextProvider,
      Provider preferenceStoreProvider,
      Provider permissionProvider) {
    return new PostNotificationPermissionHelper_Factory(contextProvider, preferenceStoreProvider, permissionProvider);
  }

  public static PostNotificationPermissionHelper newInstance(Context context,
      PostNotificationPreferenceStore preferenceStore, BuzzPermission permission) {
    return new PostNotificationPermissionHelper(context, preferenceStore, permission);
  }
}
