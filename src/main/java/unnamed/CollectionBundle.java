/*
 * Holds final references to a list and two hash maps, exposed through the wider Collection and Map
 * types; only the references are fixed.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CollectionBundle {
    public final Collection items;

    public final Map byName;

    public final Map byKey;

    public CollectionBundle(List items, HashMap byName, HashMap byKey) {
        this.items = items;
        this.byName = byName;
        this.byKey = byKey;
    }

}
