/*
 * Presents the keys of a LinkedNodeMap as a live Set: clear, contains, remove and iteration all
 * read or change the backing map directly, and size reads its size field.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class MapKeySet extends AbstractSet {
  public final LinkedNodeMap map;

  public MapKeySet(LinkedNodeMap map) {
    super();
    this.map = map;
  }

  @Override
  public void clear() {
    this.map.clear();
  }

  @Override
  public boolean contains(Object key) {
    return this.map.containsKey(key);
  }

  @Override
  public Iterator<Object> iterator() {
    return new KeyIterator(this.map);
  }

  @Override
  public boolean remove(Object key) {
    LinkedNodeMap map = this.map;
    MapNode node = null;
    // A null key, or one that makes findNode throw ClassCastException, counts as absent, so remove
    // returns false.
    if(key != null) {
      try {
        node = map.findNode(key, false);
      }
      catch(ClassCastException ignored) {
      }
    }

    if(node != null) {
      map.removeNode(node, true);
    }

    return node != null;
  }

  @Override
  public int size() {
    return this.map.size;
  }
}
