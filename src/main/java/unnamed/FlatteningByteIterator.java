/*
 * The current iterator is null once no block remains, and hasNext checks only for that.
 */
package unnamed;

// Yields the bytes of each leaf of a rope one after another.
public final class FlatteningByteIterator extends ByteIteratorBase {

    public final RopeIterator blocks;

    public ByteIterator current;

    public FlatteningByteIterator(Rope rope) {
        blocks = new RopeIterator(rope);
        current = blocks.hasNext() ? blocks.next().iterator() : null;
    }

    @Override
    public boolean hasNext() {
        return current != null;
    }

    @Override
    public byte nextByte() {
        ByteIterator current = this.current;
        if (current != null) {
            byte nextByte = current.nextByte();
            // The next block is fetched right after a read that empties the current one, so
            // hasNext needs no look-ahead.
            if (!this.current.hasNext()) {
                this.current = blocks.hasNext() ? blocks.next().iterator() : null;
            }
            return nextByte;
        }
        IteratorErrors.throwNoSuchElementException();
        // This line is reached only if the call above returns.
        return 0;
    }
}
