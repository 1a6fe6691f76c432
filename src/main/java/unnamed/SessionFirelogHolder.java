/*
 * Singleton that fetches the sessions component of the default app from the registry and returns
 * its Firelog publisher, looking it up again on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SessionFirelogHolder {
    public static final SessionFirelogHolder INSTANCE = new SessionFirelogHolder();

    @NotNull
    public final SessionLogPublisher getInstance() {
        return ((DefaultSessionsComponent) ((SessionsComponent) AppRegistry.getApp(DefaultAppKey.INSTANCE).get(SessionsComponent.class))).getSessionFirelogPublisher();
    }
}
