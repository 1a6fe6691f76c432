/*
 * Iterates a byte array from index 0 to its end, returning 0 rather than throwing when asked past
 * the end.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ByteArrayIterator extends ByteIterator {

    @NotNull
    public final byte[] array;

    public int index;

    public ByteArrayIterator(@NotNull byte[] bytes) {
        this.array = bytes;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public byte nextByte() {
        try {
            byte[] bytes = this.array;
            int i = this.index;
            this.index = i + 1;
            return bytes[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The index was already advanced to length + 1 when the access failed, so stepping it
            // back leaves it at length and hasNext stays false.
            this.index--;
            MediaHelper.reportError(e.getMessage());
            return 0;
        }
    }
}
