/*
 * A SortedMap that makes every sorted-map call on the wrapped map while holding a shared mutex. It
 * takes the wrapped map and the mutex from its superclass and adds the SortedMap methods. The
 * headMap, subMap and tailMap views are wrapped again with the same mutex, so they lock the same
 * object as the map they came from.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;

public class SynchronizedSortedMap extends SynchronizedMap implements SortedMap {
  private static final long serialVersionUID = 0L;

  public SynchronizedSortedMap(Object delegate, Object mutex) {
    super(delegate, mutex);
  }

  @Override
  public Map delegate() {
    // delegate returns the same wrapped map seen as a SortedMap, so superclass code that calls it
    // gets the sorted view.
    return sortedDelegate();
  }

  @Override
  public Comparator<Object> comparator() {
    synchronized (mutex) {
      return sortedDelegate().comparator();
    }
  }

  public SortedMap sortedDelegate() {
    // Assumes the wrapped map is a SortedMap; any other map throws ClassCastException on the first
    // sorted call.
    return (SortedMap) (Map) wrapped;
  }

  @Override
  public Object firstKey() {
    synchronized (mutex) {
      return sortedDelegate().firstKey();
    }
  }

  @Override
  public SortedMap<Object, Object> headMap(Object toKey) {
    synchronized (mutex) {
      return new SynchronizedSortedMap(sortedDelegate().headMap(toKey), mutex);
    }
  }

  @Override
  public Object lastKey() {
    synchronized (mutex) {
      return sortedDelegate().lastKey();
    }
  }

  @Override
  public SortedMap<Object, Object> subMap(Object fromKey, Object toKey) {
    synchronized (mutex) {
      return new SynchronizedSortedMap(sortedDelegate().subMap(fromKey, toKey), mutex);
    }
  }

  @Override
  public SortedMap<Object, Object> tailMap(Object fromKey) {
    synchronized (mutex) {
      return new SynchronizedSortedMap(sortedDelegate().tailMap(fromKey), mutex);
    }
  }
}
