/*
 * Contract for a held resource: its class, its value, a size and a recycle hook.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Resource2 {
    @NonNull
    Class<Object> getResourceClass();

    @NonNull
    Object get();

    int getSize();

    void recycle();
}
