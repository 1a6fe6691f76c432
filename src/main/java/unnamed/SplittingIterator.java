/*
 * Lazily splits a character sequence into trimmed string pieces, and subclasses supply where each
 * separator starts and ends. Each computeNext call scans from offset, cuts the piece before the
 * next separator, strips trimmer-matched characters from both ends, can skip empty pieces, and
 * returns the piece. An offset of -1 marks that the input is used up. The limit counts down with
 * each returned piece, and once it reaches one the rest of the input becomes the final piece.
 */
package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.collect.AbstractIterator;

public abstract class SplittingIterator extends AbstractIterator {
    public final boolean omitEmpty;
    public int limit;
    public int offset = 0;
    public final CharSequence toSplit;
    public final CharMatcher trimmer;

    public SplittingIterator(Splitter splitter, CharSequence toSplit) {
        this.trimmer = splitter.trimmer;
        this.omitEmpty = splitter.omitEmptyStrings;
        this.limit = splitter.limit;
        this.toSplit = toSplit;
    }

    /**
     * Should return where the next separator begins at or after start, or -1 when none remains; -1
     * makes the rest of the input the last piece.
     */
    public abstract int separatorStart(int start);

    /**
     * Should return the index just past the separator that begins at separatorPosition; that index
     * becomes the next offset.
     */
    public abstract int separatorEnd(int separatorPosition);

    @Override
    public final Object computeNext() {
        int start = this.offset;
        while (true) {
            int position = this.offset;
            if (position == -1) {
                break;
            }
            int end = separatorStart(position);
            CharSequence charSequence = this.toSplit;
            if (end == -1) {
                end = charSequence.length();
                this.offset = -1;
            } else {
                this.offset = separatorEnd(end);
            }
            int nextStart = this.offset;
            // start is left unchanged, so the piece found on the next pass still begins at it; the
            // -1 cut-off past the length ends the scan.
            if (nextStart == start) {
                // Empty separator match: advance one character to avoid looping forever
                nextStart++;
                this.offset = nextStart;
                if (nextStart > charSequence.length()) {
                    this.offset = -1;
                }
            } else {
                CharMatcher charMatcher = this.trimmer;
                while (start < end && charMatcher.matches(charSequence.charAt(start))) {
                    start++;
                }
                while (end > start) {
                    int last = end - 1;
                    if (!charMatcher.matches(charSequence.charAt(last))) {
                        break;
                    }
                    end = last;
                }
                // When omitEmpty is set, a piece that trims to nothing is skipped and scanning
                // resumes from the new offset.
                if (this.omitEmpty && start == end) {
                    start = this.offset;
                } else {
                    int remaining = this.limit;
                    // Example: with limit 2 on "a,b,c" and a comma separator, returning "a" drops
                    // limit to 1, so the next call returns "b,c". Only trailing trimmer characters
                    // are stripped from it, because the leading ones were already skipped.
                    if (remaining == 1) {
                        // Last allowed piece takes the rest of the input
                        int trimmedEnd = charSequence.length();
                        this.offset = -1;
                        while (trimmedEnd > start) {
                            int last = trimmedEnd - 1;
                            if (!charMatcher.matches(charSequence.charAt(last))) {
                                break;
                            }
                            trimmedEnd = last;
                        }
                        end = trimmedEnd;
                    } else {
                        this.limit = remaining - 1;
                    }
                    return charSequence.subSequence(start, end).toString();
                }
            }
        }
        // Reached only when offset is -1; setting DONE ends the iteration, so AbstractIterator
        // never hands out the null return as an element.
        this.state = State.DONE;
        return null;
    }
}
