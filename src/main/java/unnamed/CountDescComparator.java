/*
 * Orders Multiset entries from highest count to lowest; the untyped compare casts both arguments
 * and delegates.
 */
package unnamed;

import com.google.common.collect.Multiset;
import java.util.Comparator;

public final class CountDescComparator implements Comparator {
    public static final CountDescComparator INSTANCE = new CountDescComparator();

    public int compare(Multiset.Entry first, Multiset.Entry second) {
        // Subtracting the first count from the second gives descending order: counts 5 and 3 give
        // -2, so the 5 entry sorts first.
        return second.getCount() - first.getCount();
    }

    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        return compare((Multiset.Entry) first, (Multiset.Entry) second);
    }
}
