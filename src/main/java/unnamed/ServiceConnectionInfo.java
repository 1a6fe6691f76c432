/*
 * Pairs a connected service's ComponentName with its IBinder, both fixed at construction.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

/**
 * Object to hold instances of service connection.
 */
public final class ServiceConnectionInfo {
    public final ComponentName componentName;
    public final IBinder binder;

    public ServiceConnectionInfo(ComponentName componentName, IBinder binder) {
        this.componentName = componentName;
        this.binder = binder;
    }
}
