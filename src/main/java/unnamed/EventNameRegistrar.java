package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Set;

/**
 * Contract for registering a set of event names, unregistering those names, or unregistering
 * altogether.
 */
public interface EventNameRegistrar {
    @KeepForSdk
    void registerEventNames(@NonNull Set<String> set);

    @KeepForSdk
    void unregister();

    @KeepForSdk
    void unregisterEventNames();
}
