/*
 * Read-only iterator over a short array that yields each element as an UnsignedShort, starting at
 * index 0. next returns boxed values, while next_Mh2AYeg returns raw ones, and both share the same
 * cursor.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class ShortArrayIterator implements Iterator, MappedMarker {
    /**
     * Position of the next element. It starts at 0, only grows, and equals array.length when
     * iteration is done.
     */
    public int index;
    public final short[] array;

    public ShortArrayIterator(@NotNull short[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        int i = this.index;
        short[] array = this.array;
        return i < array.length;
    }

    @Override
    public Object next() {
        // Boxes the raw value, so each call allocates.
        return UnsignedShort.box_impl(next_Mh2AYeg());
    }

    public short next_Mh2AYeg() {
        int i = this.index;
        short[] array = this.array;
        if (i < array.length) {
            this.index = i + 1;
            return UnsignedShort.constructor_impl(array[i]);
        } else {
            // Past the end, failure is handed to MediaHelper with the current index as the text,
            // and the index is not advanced.
            MediaHelper.throwNoSuchElement(String.valueOf(i));
            return 0;
        }
    }

    @Override
    public void remove() {
        // Always fails, because the iterator never changes the array.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
