/*
 * Walks a CharSequence from index 0, returning one char per nextChar call and moving the index
 * forward by one each time.
 */
package unnamed;

import kotlin.collections.CharIterator;
import org.jetbrains.annotations.NotNull;

public final class CharSequenceIterator extends CharIterator {

    public int index;

    @NotNull
    public final CharSequence sequence;

    public CharSequenceIterator(@NotNull CharSequence sequence) {
        this.sequence = sequence;
    }

    public boolean hasNext() {
        // The length is read on every call, so a sequence that changes size while it is being
        // iterated is checked against its current size.
        return this.index < this.sequence.length();
    }

    @Override
    public char nextChar() {
        CharSequence charSequence = this.sequence;
        int i = this.index;
        this.index = i + 1;
        return charSequence.charAt(i);
    }
}
