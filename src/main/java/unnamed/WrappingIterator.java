/*
 * Iterator view that wraps each SourceItem from the delegate in a new SourceItemAdapter, so every
 * next call allocates; remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class WrappingIterator implements Iterator {
    public final Iterator delegate;

    public WrappingIterator(final Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public AdaptedItem next() {
        return new SourceItemAdapter((SourceItem) this.delegate.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
