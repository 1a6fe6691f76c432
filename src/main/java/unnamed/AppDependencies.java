/*
 * Declares getters for the Android Application, Context and ContentResolver, the event bus, and
 * the auth, session, database, network, profile and config services. It also exposes two separate
 * SharedPreferences instances, one called primary and one called secondary.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

public interface AppDependencies {

    Application getApplication();

    Context getContext();

    EventBus getEventBus();

    ContentResolver getContentResolver();

    AuthRepository getAuthRepository();

    SessionStore getSessionStore();

    LocalDatabase getLocalDatabase();

    NetworkClient getNetworkClient();

    UserProfile getUserProfile();

    ConfigProvider getConfigProvider();

    SharedPreferences getSecondaryPreferences();

    SharedPreferences getPrimaryPreferences();
}
