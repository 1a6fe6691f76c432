/*
 * Walks a ByteSequence from index 0 up to the size captured at construction, returning one byte
 * per nextByte call.
 */
package unnamed;

public final class ByteIterator extends ByteIteratorBase
{
    public final ByteSequence bytes;
    public int position;
    public final int length;
    
    public ByteIterator(final ByteSequence bytes) {
        this.bytes = bytes;
        this.position = 0;
        this.length = bytes.size();
    }
    
    @Override
    public final boolean hasNext() {
        return this.position < this.length;
    }
    
    @Override
    public final byte nextByte() {
        final int position = this.position;
        if (position < this.length) {
            this.position = position + 1;
            return this.bytes.internalByteAt(position);
        }
        // Past the end it defers to ThrowHelper.noSuchElement; the 0 is returned only if that call
        // comes back.
        ThrowHelper.noSuchElement();
        return 0;
    }
}
