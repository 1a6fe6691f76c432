/*
 * Sorted-map view that keeps a backing SortedMap's keys and ordering while exposing its values
 * through a ValueTransformer. Key queries and the comparator go straight to the backing map. Each
 * range method wraps the backing map's own range view with the same transformer, so each range is
 * itself a transformed view of that backing range.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;

public class TransformedSortedMap<K, V1, V2> extends TransformedMap<K, V1, V2> implements SortedMap<K, V2> {
    public SortedMap<K, V1> delegate() {
        // The cast needs fromMap to be a SortedMap. The constructor accepts any Map, so a plain
        // Map fails with ClassCastException only when one of these SortedMap methods is called.
        return (SortedMap) this.fromMap;
    }

    @Override // java.util.SortedMap
    public Comparator<? super K> comparator() {
        return delegate().comparator();
    }

    @Override // java.util.SortedMap
    public K firstKey() {
        // Throws NoSuchElementException when the backing map is empty, as the SortedMap contract
        // requires; lastKey behaves the same way.
        return delegate().firstKey();
    }

    @Override // java.util.SortedMap
    public SortedMap<K, V2> headMap(K k) {
        return EntryUtils.transformEntries(delegate().headMap(k), this.transformer);
    }

    @Override // java.util.SortedMap
    public K lastKey() {
        return delegate().lastKey();
    }

    @Override // java.util.SortedMap
    public SortedMap<K, V2> subMap(K k, K k2) {
        return EntryUtils.transformEntries(delegate().subMap(k, k2), this.transformer);
    }

    @Override // java.util.SortedMap
    public SortedMap<K, V2> tailMap(K k) {
        return EntryUtils.transformEntries(delegate().tailMap(k), this.transformer);
    }

    public TransformedSortedMap(Map<K, V1> map, ValueTransformer valueTransformer) {
        super(map, valueTransformer);
    }
}
