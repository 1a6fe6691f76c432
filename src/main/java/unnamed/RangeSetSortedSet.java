/*
 * Shows a range set as a sorted set of discrete values over a domain. Membership, printing and
 * serialization go to the range set. Head, tail and sub views restrict the range set to a bounding
 * range and wrap the result again with the same domain. The size is worked out on first use and
 * then cached.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Iterator;

public final class RangeSetSortedSet extends l28 {
    /**
     * Null until size() first runs, and then it holds the count.
     */
    private transient Integer size;
    public final t18 rangeSet;
    private final jd4 domain;

    public RangeSetSortedSet(t18 rangeSet, jd4 domain) {
        super(jqb.natural());
        this.rangeSet = rangeSet;
        this.domain = domain;
    }

    /**
     * Plain deserialization is refused, because instances are written as the s18 form from
     * writeReplace.
     */
    private void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    public static jd4 domainOf(RangeSetSortedSet set) {
        return set.domain;
    }

    @Override
    public final l28 n() {
        return new ma4(this);
    }

    @Override
    public boolean contains(Object obj) {
        if (obj != null) {
            try {
                // A cast or comparison that fails because the object's type does not match the
                // endpoints counts as "not contained", not as an error.
                return this.rangeSet.contains((Comparable) obj);
            } catch (ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    @Override
    public UnmodifiableIterator descendingIterator() {
        return new q18(this, 1);
    }

    @Override
    public final l28 p(Object obj, boolean z) {
        // Head view: values up to obj, where z picks the bound type at obj.
        lzc upTo = lzc.upTo((Comparable) obj, jb1.forBoolean(z));
        return this.rangeSet.subRangeSet(upTo).asSet(this.domain);
    }

    @Override
    public final boolean isPartialView() {
        return t18.a(this.rangeSet).isPartialView();
    }

    @Override
    public UnmodifiableIterator iterator() {
        return new q18(this, 0);
    }

    @Override
    public final l28 q(Object obj, boolean z, Object obj2, boolean z2) {
        Comparable from = (Comparable) obj;
        Comparable to = (Comparable) obj2;
        // An open range between equal endpoints holds nothing
        if (!z && !z2) {
            int ignored = lzc.d;
            if (from.compareTo(to) == 0) {
                return l28.of();
            }
        }
        // Example: from 3 and to 3 with both bounds open return empty above, but if either bound
        // is closed the range is built and the set restricted to it.
        lzc range = lzc.range(from, jb1.forBoolean(z), to, jb1.forBoolean(z2));
        return this.rangeSet.subRangeSet(range).asSet(this.domain);
    }

    @Override
    public final l28 r(Object obj, boolean z) {
        lzc downTo = lzc.downTo((Comparable) obj, jb1.forBoolean(z));
        return this.rangeSet.subRangeSet(downTo).asSet(this.domain);
    }

    @Override
    public int size() {
        Integer num = this.size;
        if (num == null) {
            Iterator it = t18.a(this.rangeSet).iterator();
            long j = 0;
            while (it.hasNext()) {
                // Each range adds its element count over the domain. For example, [1..3] and
                // [10..11] on integers give 3 + 2 = 5. A long holds the sum so it cannot overflow.
                j += (long) g93.create((lzc) it.next(), this.domain).size();
                // Stop counting once the total no longer fits in an int
                if (j >= 2147483647L) {
                    break;
                }
            }
            // Totals of Integer.MAX_VALUE or more are clamped to that value, so a very large set
            // reports it.
            num = jd8.saturatedCast(j);
            this.size = num;
        }
        return num;
    }

    @Override
    public String toString() {
        return t18.a(this.rangeSet).toString();
    }

    /**
     * The set is written as an s18 that holds the ranges and the domain.
     */
    @Override
    public Object writeReplace() {
        return new s18(t18.a(this.rangeSet), this.domain);
    }
}
