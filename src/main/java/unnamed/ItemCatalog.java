/*
 * Holds the combined item list, which the lazy delegate builds through AllItemsLoader on first
 * access, and filters it by value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;

public final class ItemCatalog {
    public static final ItemCatalog INSTANCE = new ItemCatalog();
    public static final Lazy items$delegate = LazyKt.lazy(AllItemsLoader.INSTANCE);

    public final List getItems() {
        return (List) items$delegate.getValue();
    }

    // Keeps the catalog items whose value is contained in the given list
    public final List filter(List list) {
        Iterable items = getItems();
        ArrayList matches = new ArrayList();
        for (Object obj : items) {
            // List.contains scans the argument for each item. Results keep catalog order, and
            // repeated values in the argument do not repeat matches.
            if (list.contains(((CatalogItem) obj).getValue())) {
                matches.add(obj);
            }
        }
        return matches;
    }
}
