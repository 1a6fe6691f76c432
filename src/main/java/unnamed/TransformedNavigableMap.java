/*
 * Navigable map view that applies a value transformer on read. Keys, key sets and key lookups come
 * straight from the source map. Single entries are wrapped by wrapEntry, and every sub-map or
 * descending view is rebuilt through EntryUtils.transformEntries with the same transformer, so
 * values stay transformed at any depth.
 */
package unnamed;

import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;

public final class TransformedNavigableMap extends TransformedSortedMap implements NavigableMap {
   @Override
   public final NavigableMap delegate() {
      // The constructor accepts any Map, but this cast throws unless the source is a NavigableMap.
      return (NavigableMap)(SortedMap)super.sourceMap;
   }

   public Map.Entry<Object, Object> ceilingEntry(Object key) {
      return this.wrapEntry(this.delegate().ceilingEntry(key));
   }

   public Object ceilingKey(Object key) {
      // Returns the source key as is; only values are ever transformed.
      return this.delegate().ceilingKey(key);
   }

   /**
    * Every entry-returning method goes through this, so a missing entry, such as ceilingEntry past
    * the last key, yields null instead of a wrapped null.
    */
   public final TransformedEntry wrapEntry(Map.Entry entry) {
      if (entry == null) {
         return null;
      } else {
         ValueTransformer transformer = super.transformer;
         NullChecks.checkNotNull(transformer);
         NullChecks.checkNotNull(entry);
         return new TransformedEntry(entry, transformer);
      }
   }

   public NavigableSet<Object> descendingKeySet() {
      return this.delegate().descendingKeySet();
   }

   public NavigableMap<Object, Object> descendingMap() {
      // The descending view is wrapped again so its values are also transformed.
      return EntryUtils.transformEntries(this.delegate().descendingMap(), super.transformer);
   }

   public Map.Entry<Object, Object> firstEntry() {
      return this.wrapEntry(this.delegate().firstEntry());
   }

   public Map.Entry<Object, Object> floorEntry(Object key) {
      return this.wrapEntry(this.delegate().floorEntry(key));
   }

   public Object floorKey(Object key) {
      return this.delegate().floorKey(key);
   }

   public NavigableMap<Object, Object> headMap(Object toKey, boolean inclusive) {
      return EntryUtils.transformEntries(this.delegate().headMap(toKey, inclusive), super.transformer);
   }

   public Map.Entry<Object, Object> higherEntry(Object key) {
      return this.wrapEntry(this.delegate().higherEntry(key));
   }

   public Object higherKey(Object key) {
      return this.delegate().higherKey(key);
   }

   public Map.Entry<Object, Object> lastEntry() {
      return this.wrapEntry(this.delegate().lastEntry());
   }

   public Map.Entry<Object, Object> lowerEntry(Object key) {
      return this.wrapEntry(this.delegate().lowerEntry(key));
   }

   public Object lowerKey(Object key) {
      return this.delegate().lowerKey(key);
   }

   public NavigableSet<Object> navigableKeySet() {
      return this.delegate().navigableKeySet();
   }

   public Map.Entry<Object, Object> pollFirstEntry() {
      // Removes the entry from the source map and returns it wrapped, so the caller sees the
      // transformed value.
      return this.wrapEntry(this.delegate().pollFirstEntry());
   }

   public Map.Entry<Object, Object> pollLastEntry() {
      return this.wrapEntry(this.delegate().pollLastEntry());
   }

   public NavigableMap<Object, Object> subMap(Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive) {
      return EntryUtils.transformEntries(this.delegate().subMap(fromKey, fromInclusive, toKey, toInclusive), super.transformer);
   }

   public NavigableMap<Object, Object> tailMap(Object fromKey, boolean inclusive) {
      return EntryUtils.transformEntries(this.delegate().tailMap(fromKey, inclusive), super.transformer);
   }

   public NavigableMap headMap(Object toKey) {
      // Matches SortedMap.headMap, which excludes toKey.
      return this.headMap(toKey, false);
   }

   public NavigableMap tailMap(Object fromKey) {
      // Matches SortedMap.tailMap, which includes fromKey.
      return this.tailMap(fromKey, true);
   }

   public NavigableMap subMap(Object fromKey, Object toKey) {
      // Half-open range: fromKey included and toKey excluded. From "b" to "d" yields keys b and c.
      return this.subMap(fromKey, true, toKey, false);
   }

   public TransformedNavigableMap(Map sourceMap, ValueTransformer transformer) {
      super(sourceMap, transformer);
   }
}
