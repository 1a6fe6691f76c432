/*
 * Set-typed filtered view over another multimap. Its entries are a live filtered view of the
 * unfiltered multimap's entries, using the inherited entry predicate. The Set-returning overrides
 * narrow the superclass results to Set.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.ForwardingSetMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.SetMultimap;
import java.util.Collection;
import java.util.Set;

public final class FilteredSetMultimap extends ForwardingSetMultimap implements FilteredMultimap {
    @Override
    public SetMultimap unfiltered() {
        return (SetMultimap) this.unfiltered;
    }

    public FilteredSetMultimap(Multimap unfiltered, Predicate predicate) {
        super(unfiltered, predicate);
    }

    @Override
    public Set entries() {
        return (Set) super.entries();
    }

    @Override
    public final Collection createEntries() {
        // Collections2.filter returns a view, not a copy: later changes to the unfiltered multimap
        // show through, and entries failing the predicate are skipped on each iteration.
        return Collections2.filter(unfiltered().entries(), entryPredicate());
    }

    @Override
    public Set get(Object key) {
        return (Set) super.get(key);
    }

    @Override
    public Set removeAll(Object key) {
        return (Set) super.removeAll(key);
    }

    @Override
    public Set replaceValues(Object key, Iterable values) {
        return (Set) super.replaceValues(key, values);
    }
}
