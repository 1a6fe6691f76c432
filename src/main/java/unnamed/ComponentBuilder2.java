/*
 * Builder for the application component. Both module setters only reject null and return the same
 * builder for chaining, without storing the module. build returns a new AppComponentFactory on
 * every call.
 */
package unnamed;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import inc.selsaren.passicon.http.PiServiceModule;

public final class ComponentBuilder2 {

    public ComponentBuilder2 applicationContextModule(ApplicationContextModule applicationContextModule) {
        Preconditions.checkNotNull(applicationContextModule);
        return this;
    }

    public AppComponent build() {
        return new AppComponentFactory();
    }

    public ComponentBuilder2 piServiceModule(PiServiceModule piServiceModule) {
        Preconditions.checkNotNull(piServiceModule);
        return this;
    }
}
