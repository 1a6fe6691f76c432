/*
 * Entry-set view backed by an IndexedMap. Iteration comes from the map's entryIterator, and
 * serialization replacement is left to the superclass.
 */
package unnamed;

public final class EntrySetView extends AbstractEntrySet {
    public final IndexedMap map;

    public EntrySetView(IndexedMap map) {
      this.map = map;
    }

    @Override
    public final BaseMap backingMap() {
      return map;
    }

    @Override
    public ReadOnlyIterator iterator() {
      return map.entryIterator();
    }

    @Override
    public Object writeReplace() {
      return super.writeReplace();
    }
}
