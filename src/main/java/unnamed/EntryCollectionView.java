/*
 * Forwards a collection to a source collection while exposing its elements as Map.Entry values by
 * wrapping the source iterator in EntryIterator. Both array conversions go through one typed path
 * that sizes the array from size().
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class EntryCollectionView extends ForwardingCollectionBase {
    public final Collection source;

    public EntryCollectionView(Collection collection) {
        this.source = collection;
    }

    @Override
    public final Collection getCollection() {
        return this.source;
    }

    @Override
    public final Object delegate() {
        return this.source;
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        // Each call wraps a new source iterator, so iteration reflects the source as it is at that
        // moment.
        return new EntryIterator(this.source.iterator());
    }

    @Override
    public Object[] toArray() {
        // Allocates exactly size() slots and hands off to the typed overload below.
        return this.toArray(new Object[this.size()]);
    }

    @Override
    public <T> T[] toArray(T[] objectArray) {
        return (T[]) CollectionArrays.toArray(this, objectArray);
    }
}
