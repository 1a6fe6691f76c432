/*
 * Binds one origin string to an EventListenerRegistry and acts on that origin's ListenerWrapper in
 * the registry's listeners map. Adding or clearing event names has an effect only when the origin
 * is registered and is exactly "fiam". Unregistering works for any registered origin: it notifies
 * the wrapper's trigger callback and then removes the map entry.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class OriginEventNameRegistrar implements EventNameRegistrar {
    public final String origin;
    public final EventListenerRegistry registry;

    public OriginEventNameRegistrar(EventListenerRegistry registry, String origin) {
        this.origin = origin;
        this.registry = registry;
    }

    @Override
    @KeepForSdk
    public void registerEventNames(Set<String> set) {
        EventListenerRegistry eventListenerRegistry = this.registry;
        String str = this.origin;
        if (eventListenerRegistry.isRegistered(str) && str.equals("fiam")) {
            // A null or empty set changes nothing, so the existing names stay in place.
            if (set != null && !set.isEmpty()) {
                ((ListenerWrapper) eventListenerRegistry.listeners.get(str)).addEventNames(set);
            }
        }
    }

    @Override
    public final void unregister() {
        EventListenerRegistry eventListenerRegistry = this.registry;
        String str = this.origin;
        if (eventListenerRegistry.isRegistered(str)) {
            ConcurrentHashMap concurrentHashMap = eventListenerRegistry.listeners;
            TriggerCallback triggerCallback = ((ListenerWrapper) concurrentHashMap.get(str)).getTriggerCallback();
            // The callback is notified with (0, null) before the entry is removed. With no
            // callback, the entry is simply dropped.
            if (triggerCallback != null) {
                ((TriggerHandler) triggerCallback).onMessageTriggered(0, null);
            }
            concurrentHashMap.remove(str);
        }
    }

    @Override
    @KeepForSdk
    public void unregisterEventNames() {
        EventListenerRegistry eventListenerRegistry = this.registry;
        String str = this.origin;
        if (eventListenerRegistry.isRegistered(str) && str.equals("fiam")) {
            ((ListenerWrapper) eventListenerRegistry.listeners.get(str)).clearEventNames();
        }
    }
}
