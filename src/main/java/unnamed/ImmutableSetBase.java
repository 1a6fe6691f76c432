/*
 * Base for read-only sets: the add, remove, clear and retain mutators are final and throw
 * UnsupportedOperationException, so subclasses supply contents through computeSize and an
 * UnmodifiableIterator. copyInto pours the elements into a caller's set, and immutableCopy builds
 * a y18 from them.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/** Read-only set whose mutators all throw. */
public abstract class ImmutableSetBase<E> extends AbstractSet<E> {
    /**
     * Instances of this class are measured with computeSize rather than size(); any other set uses
     * its own size().
     */
    public static int sizeOf(Set<?> set) {
        return set instanceof ImmutableSetBase ? ((ImmutableSetBase) set).computeSize() : set.size();
    }

    @Override
    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the same set it was given, now holding these elements too, so a call like
     * copyInto(new HashSet<>()) yields the filled set.
     */
    public <S extends Set<E>> S copyInto(S s) {
        s.addAll(this);
        return s;
    }

    /**
     * An empty set returns y18.of() without a builder; with three elements the builder is sized
     * for 3 and each element passes through rgc.checkNotNull before being added.
     */
    public y18 immutableCopy() {
        int size = computeSize();
        if (size == 0) {
            return y18.of();
        }
        w18 builder = y18.builderWithExpectedSize(size);
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            builder.add((Object) rgc.checkNotNull(iterator.next()));
        }
        return builder.build();
    }

    public abstract int computeSize();

    @Override
    public abstract UnmodifiableIterator iterator();

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }
}
