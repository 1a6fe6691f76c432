/*
 * Finds the newline-delimited paragraph around an index and packs its start and end into one long
 * via TextRange.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ParagraphUtilsKt {

    public static final int findParagraphEnd(@NotNull CharSequence text, int startIndex) {
        int length = text.length();

        for(int index = startIndex; index < length; ++index) {
            // The end is the next newline's index, exclusive: for "ab\ncd" from 0 it is 2, and
            // with no newline it is the length.
            if (text.charAt(index) == '\n') {
                return index;
            }
        }

        return text.length();
    }

    public static final int findParagraphStart(@NotNull CharSequence text, int startIndex) {

        for(int index = startIndex; index > 0; --index) {
            // This checks the character before index, so start 3 in "ab\ncd" returns 3 at once.
            if (text.charAt(index - 1) == '\n') {
                return index;
            }
        }

        return 0;
    }

    public static final long getParagraphBoundary(@NotNull CharSequence text, int index) {
        int start = findParagraphStart(text, index);
        return TextRangeKt.TextRange(start, findParagraphEnd(text, index));
    }
}
