/*
 * Wraps an existing ArrayList so that it can be iterated with for-each as ListItem elements.
 */
package unnamed;

import androidx.annotation.NonNull;
import inc.selsaren.passicon.ui.navigation.fragment.ChargingPaidFragment.ListItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemList implements Iterable<ListItem> {
    /**
     * The list is raw; its elements are treated as ListItem only through the iterator's type.
     */
    public final ArrayList items;

    public ItemList(ArrayList items) {
        this.items = items;
    }

    @NonNull
    @Override
    public Iterator<ListItem> iterator() {
        return items.iterator();
    }
}
