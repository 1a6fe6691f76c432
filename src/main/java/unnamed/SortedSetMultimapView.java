/*
 * Read-only view of a sorted-set multimap. It returns each key's values as an unmodifiable sorted
 * set and rejects the bulk-removal and replacement operations.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.SortedSet;

public final class SortedSetMultimapView extends ForwardingMultimapBase implements SortedSetMultimap {
   private static final long serialVersionUID = 0L;

   /**
    * The constructor accepts any Multimap, but this cast throws unless it is a SortedSetMultimap.
    */
   public SortedSetMultimap delegate() {
      Multimap multimap = super.delegate();
      return (SortedSetMultimap)multimap;
   }

   public SortedSet get(Object key) {
      // The wrapper blocks writes but still reflects later changes in the underlying set.
      SortedSet<Object> values = Collections.unmodifiableSortedSet(this.delegate().get(key));
      return values;
   }

   public SortedSet removeAll(Object key) {
      throw new UnsupportedOperationException();
   }

   public SortedSet replaceValues(Object key, Iterable values) {
      throw new UnsupportedOperationException();
   }

   /**
    * Order comes from the wrapped multimap's comparator.
    */
   public Comparator valueComparator() {
      return this.delegate().valueComparator();
   }

   public SortedSetMultimapView(Multimap multimap) {
      super(multimap);
   }
}
