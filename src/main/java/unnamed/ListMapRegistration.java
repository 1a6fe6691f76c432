/*
 * Registration that, when unregistered, removes one listener from the list stored under a key in a
 * key-value store.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ListMapRegistration implements Registration {

    public final KeyValueStore map;

    public final String key;

    public final Function0 listener;

    public ListMapRegistration(KeyValueStore map, String key, Function0 listener) {
        this.map = map;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public void unregister() {
        KeyValueStore map = this.map;
        String key = this.key;
        // The list is taken out first and put back only if listeners remain, so the last removal
        // leaves the key absent rather than mapped to an empty list.
        List list = (List) map.remove(key);
        if (list != null) {
            list.remove(listener);
        }

        if (list != null
                    && !list.isEmpty()) {
            map.set(key, list);
        }

    }
}
