/*
 * Iterator that walks the iterable held in n84's b field and returns each element after passing it
 * through the function in its c field, so each value is mapped lazily on its next() call.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator<Object>, go8 {
    public final Iterator<Object> delegate;
    public final n84 mapper;

    public MappingIterator(n84 mapperSequence) {
        this.mapper = mapperSequence;
        this.delegate = mapperSequence.b.iterator();
    }

    public final Iterator<Object> getDelegateIterator() {
        return this.delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.mapper.c.invoke(this.delegate.next());
    }

    @Override
    public final void remove() {
        // Removal goes to the underlying iterator, so it throws if that iterator does not support
        // remove.
        this.delegate.remove();
    }
}
