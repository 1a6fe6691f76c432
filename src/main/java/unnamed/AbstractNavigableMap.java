/*
 * Derives most NavigableMap operations from a few primitives: the ascending and descending
 * iterators, the head and tail views, and get. First and last entries are read from the front of
 * the ascending or descending iterator, and the poll variants remove that element through the same
 * iterator. Each neighbour-entry lookup takes a head or tail view bounded at the key and reads
 * that view's last or first entry. Each key lookup reads the key from the matching entry lookup.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedMap;

public abstract class AbstractNavigableMap extends AbstractMapBase implements NavigableMap {

  @Override public abstract Object get(Object key);

  /**
   * Returns an iterator across elements, in descending order.
   */
  public abstract Iterator descendingIterator();

  @Override
  public Map.Entry<Object, Object> firstEntry() {
    // The null default makes an empty map yield null here instead of throwing.
    return IterableUtils.getNext(this.ascendingIterator(), null);
  }

  @Override
  public Map.Entry<Object, Object> lastEntry() {
    return IterableUtils.getNext(this.descendingIterator(), null);
  }

  @Override
  public Map.Entry<Object, Object> pollFirstEntry() {
    // Removal goes through the iterator, so the removed entry disappears from the map itself.
    return (Map.Entry) IterableUtils.removeNext(this.ascendingIterator());
  }

  @Override
  public Map.Entry<Object, Object> pollLastEntry() {
    return (Map.Entry) IterableUtils.removeNext(this.descendingIterator());
  }

  @Override
  public Object ceilingKey(final Object key) {
    return EntryUtils.getKey(this.ceilingEntry(key));
  }

  @Override
  public Object higherKey(final Object key) {
    return EntryUtils.getKey(this.higherEntry(key));
  }

  @Override
  public Object floorKey(final Object key) {
    return EntryUtils.getKey(this.floorEntry(key));
  }

  @Override
  public Object lowerKey(final Object key) {
    return EntryUtils.getKey(this.lowerEntry(key));
  }

  @Override
  public Object firstKey() {
    final Map.Entry entry = this.firstEntry();
    if (null == entry) {
      // The return after this call is still required because the compiler cannot see that a called
      // method throws.
      ThrowHelper.throwNoSuchElement();
      return null;
    }
    return entry.getKey();
  }

  @Override
  public Object lastKey() {
    final Map.Entry entry = this.lastEntry();
    if (null == entry) {
      ThrowHelper.throwNoSuchElement();
      return null;
    }
    return entry.getKey();
  }

  @Override
  public Set<Object> keySet() {
    return this.navigableKeySet();
  }

  @Override
  public NavigableSet<Object> navigableKeySet() {
    return new MapNavigableKeySet(this);
  }

  @Override
  public NavigableSet<Object> descendingKeySet() {
    // Built from the descending map's own key set, so its order follows that view.
    return this.descendingMap().navigableKeySet();
  }

  @Override
  public SortedMap<Object, Object> subMap(final Object fromKey, final Object toKey) {
    // Half-open range: fromKey included, toKey excluded.
    return this.subMap(fromKey, true, toKey, false);
  }

  @Override
  public SortedMap<Object, Object> headMap(final Object toKey) {
    return this.headMap(toKey, false);
  }

  @Override
  public SortedMap<Object, Object> tailMap(final Object fromKey) {
    return this.tailMap(fromKey, true);
  }

  @Override
  public Map.Entry<Object, Object> lowerEntry(final Object key) {
    // With keys 1, 3, 5: lowerEntry(3) is the last entry of headMap(3, false) = {1}, so 1;
    // floorEntry(3) uses headMap(3, true) = {1, 3}, so 3.
    return this.headMap(key, false).lastEntry();
  }

  @Override
  public Map.Entry<Object, Object> ceilingEntry(final Object key) {
    return this.tailMap(key, true).firstEntry();
  }

  @Override
  public Map.Entry<Object, Object> higherEntry(final Object key) {
    // With keys 1, 3, 5: higherEntry(3) reads tailMap(3, false) = {5}, giving 5, while
    // ceilingEntry(3) reads {3, 5}, giving 3.
    return this.tailMap(key, false).firstEntry();
  }

  @Override
  public Map.Entry<Object, Object> floorEntry(final Object key) {
    return this.headMap(key, true).lastEntry();
  }

  @Override
  public NavigableMap<Object, Object> descendingMap() {
    // Wraps this map, so a new view object is made on each call.
    return new DescendingMap(this);
  }
}
