/*
 * Collection view over an ItemSource's values, with size and clear delegated directly to the
 * source.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView extends AbstractCollection<Object> {

    public final ItemSource map;

    public MapValuesView(ItemSource itemSource) {
        super();
        this.map = itemSource;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public Iterator<Object> iterator() {
        // When the source exposes a backing Map, iteration uses that map's values iterator;
        // otherwise an ItemSourceIterator built with argument 2 walks the source itself.
        Map delegate = this.map.delegateMap();
        if (delegate != null) {
            return delegate.values().iterator();
        }
        return new ItemSourceIterator(this.map, 2);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public int size() {
        return this.map.size();
    }
}
