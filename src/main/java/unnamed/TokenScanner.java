/*
 * Scans header text in place using a HeaderParserState cursor of start and end indices. nextToken
 * returns the run of non-whitespace at the cursor and moves start past it. skipSpaces advances
 * start over whitespace. skipSpacesAndHorizontalTabs returns an index without touching any state.
 * No character at or beyond end is read.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class TokenScanner {
    /**
     * Returns the index of the first whitespace at or after start, or end when there is none; if
     * start is already on whitespace or not before end, start itself is returned.
     */
    public static final int findSpaceOrEnd(@NotNull CharSequence charSequence, @NotNull HeaderParserState httpHeaderParserState) {
        int start = httpHeaderParserState.getStart();
        int end = httpHeaderParserState.getEnd();
        if (start < end && !CharCaseUtil.isWhitespace(charSequence.charAt(start))) {
            do {
                start++;
                if (start >= end) {
                    return start;
                }
            } while (!CharCaseUtil.isWhitespace(charSequence.charAt(start)));
        }
        return start;
    }

    @NotNull
    public static final CharSequence nextToken(@NotNull CharSequence charSequence, @NotNull HeaderParserState httpHeaderParserState) {
        charSequence.getClass();
        httpHeaderParserState.getClass();
        int spaceOrEnd = findSpaceOrEnd(charSequence, httpHeaderParserState);
        // Example: for "GET /x" with start 0 and end 6, the scan stops at 3, so "GET" is returned
        // and start becomes 3. If start sits on a space, the token is empty and start is
        // unchanged.
        CharSequence token = charSequence.subSequence(httpHeaderParserState.getStart(), spaceOrEnd);
        httpHeaderParserState.setStart(spaceOrEnd);
        return token;
    }

    public static final void skipSpaces(@NotNull CharSequence charSequence, @NotNull HeaderParserState httpHeaderParserState) {
        charSequence.getClass();
        httpHeaderParserState.getClass();
        int start = httpHeaderParserState.getStart();
        int end = httpHeaderParserState.getEnd();
        if (start < end && CharCaseUtil.isWhitespace(charSequence.charAt(start))) {
            do {
                start++;
                if (start >= end) {
                    break;
                }
            } while (CharCaseUtil.isWhitespace(charSequence.charAt(start)));
            // start is written only when at least one whitespace character was skipped.
            httpHeaderParserState.setStart(start);
        }
    }

    /**
     * Works on explicit bounds rather than a parser state and returns the first index in [start,
     * end) that is neither whitespace nor a tab, or end.
     */
    public static final int skipSpacesAndHorizontalTabs(@NotNull HeaderMap2 httpHeaderMapPair, int start, int end) {
        httpHeaderMapPair.getClass();
        while (start < end) {
            char ch = httpHeaderMapPair.charAt(start);
            // A tab counts as a character to skip here even apart from isWhitespace.
            if (CharCaseUtil.isWhitespace(ch) || ch == '\t') {
                start++;
            } else {
                break;
            }
        }
        return start;
    }
}
