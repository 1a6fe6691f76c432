/*
 * Lazily creates and caches one component per identifier. The first get for an identifier looks up
 * its factory and builds the component from the config's application context, both clocks and the
 * identifier. It then caches the result, so later calls return the same instance.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.HashMap;

public final class ComponentRegistry implements KeyedProvider {
    public final HashMap cache = new HashMap();
    public final FactoryLookup factoryLookup;
    public final ComponentConfig config;

    public ComponentRegistry(Context context, ComponentConfig componentConfig) {
        this.factoryLookup = new FactoryLookup(context);
        this.config = componentConfig;
    }

    @Override
    @Nullable
    public RegistryComponent get(String identifier) {
        // The check, create and put all run under the instance lock, so two threads asking for the
        // same identifier share one component.
        synchronized (this) {
            if (!this.cache.containsKey(identifier)) {
                RegistryComponentFactory componentFactory = this.factoryLookup.find(identifier);
                // An unknown identifier yields null and is not cached, so the lookup runs again on
                // the next call.
                if (componentFactory == null) {
                    return null;
                }
                ComponentConfig componentConfig = this.config;
                RegistryComponent createdComponent = componentFactory.create(ComponentCreator.create(componentConfig.applicationContext, componentConfig.wallClock, componentConfig.monotonicClock, identifier));
                this.cache.put(identifier, createdComponent);
                return createdComponent;
            }
            return (RegistryComponent) this.cache.get(identifier);
        }
    }
}
