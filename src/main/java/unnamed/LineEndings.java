/*
 * Accessors returning the LineEndingKind int constants ANY, CR, CRLF and LF. The constructor takes
 * a DefaultConstructorMarker and does nothing with it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LineEndings {

    public LineEndings(DefaultConstructorMarker marker) {
    }

    public final int getAny_f0jXZW8() {
        return LineEndingKind.ANY;
    }

    public final int getCR_f0jXZW8() {
        return LineEndingKind.CR;
    }

    public final int getCRLF_f0jXZW8() {
        return LineEndingKind.CRLF;
    }

    public final int getLF_f0jXZW8() {
        return LineEndingKind.LF;
    }
}
