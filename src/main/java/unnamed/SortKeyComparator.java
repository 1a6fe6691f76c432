/*
 * Orders KeyedEntry objects by ascending sortKey, returning the difference of the two keys. For
 * example, keys 3 and 7 give -4, which places the first entry before the second.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator<KeyedEntry> {

    @Override // java.util.Comparator
    public int compare(KeyedEntry a, KeyedEntry b) {
        return a.sortKey - b.sortKey;
    }
}
