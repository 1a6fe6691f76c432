/*
 * Contract for adding and removing RegistryListener instances; both methods require a non-null
 * listener.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ListenerRegistry {
    void addListener(@NonNull RegistryListener listener);

    void removeListener(@NonNull RegistryListener listener);
}
