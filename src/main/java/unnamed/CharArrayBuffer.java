/*
 * Presents a char array as a CharSequence whose logical length can be cut below the array's size.
 * charAt reads the array directly, while subSequence, substring and toString stop at the logical
 * length.
 */
package unnamed;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

public final class CharArrayBuffer implements CharSequence {
    /**
     * Logical length. It starts as the full array size, and trim caps it at that size.
     */
    public int length;

    @NotNull
    public final char[] buffer;

    public CharArrayBuffer(@NotNull char[] charArray) {
        super();
        this.buffer = charArray;
        this.length = charArray.length;
    }

    public int getLength() {
        return this.length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public char get(int index) {
        return this.buffer[index];
    }

    @Override
    public final char charAt(int index) {
        return this.get(index);
    }

    @Override
    public final int length() {
        return this.getLength();
    }

    @Override
    @NotNull
    public CharSequence subSequence(int start, int end) {
        // Only the end is clamped. End 10 on a length-6 buffer copies characters start through 5.
        return StringsKt.concatToString(this.buffer, start, Math.min(end, this.length()));
    }

    @NotNull
    public final String substring(int start, int end) {
        return StringsKt.concatToString(this.buffer, start, Math.min(end, this.length()));
    }

    /**
     * Never grows past capacity. Size 20 on a 16-char array sets length 16, and size 3 sets 3.
     */
    public final void trim(int size) {
        this.setLength(Math.min(this.buffer.length, size));
    }

    @NotNull
    public final char[] getBuffer$kotlinx_serialization_json() {
        return this.buffer;
    }

    @Override
    @NotNull
    public String toString() {
        return this.substring(0, this.length());
    }
}
