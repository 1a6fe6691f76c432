/*
 * Lifecycle observer that drops the value held by an AutoClearedProperty when its owner is
 * destroyed; every other callback defers to the interface defaults.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class HostLifecycleObserver implements LifecycleObserverDefaults {
    public final AutoClearedProperty host;

    public HostLifecycleObserver(AutoClearedProperty property) {
        this.host = property;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        LifecycleObserverDefaults.super.onCreate(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Clearing the reference on destroy lets the held object be collected and makes later
        // reads see null.
        this.host.value = null;
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        LifecycleObserverDefaults.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LifecycleObserverDefaults.super.onResume(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LifecycleObserverDefaults.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LifecycleObserverDefaults.super.onStop(owner);
    }
}
