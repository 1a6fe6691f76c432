/*
 * Writes text through writer in pieces, replacing each character that has an entry in
 * StringOpsKt.getESCAPE_STRINGS() with that entry. writer receives a string plus a start index and
 * an end-exclusive index.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.serialization.json.internal.StringOpsKt;
import org.jetbrains.annotations.NotNull;

public final class JsonEscaper {
    public static final JsonEscaper INSTANCE = new JsonEscaper();

    public final void doWriteEscaping(@NotNull String text, @NotNull Function3 writer) {
        int start = 0;
        int i = 0;
        for (int length = text.length(); start < length; length = length) {
            char c = text.charAt(start);
            // Characters at or beyond the table's length are never escaped. For "aXb" where X has
            // an entry, writer gets (text,0,1), then (escape,0,len), i becomes 2, and the closing
            // call writes (text,2,3).
            if (c < StringOpsKt.getESCAPE_STRINGS().length && StringOpsKt.getESCAPE_STRINGS()[c] != null) {
                writer.invoke(text, Integer.valueOf(i), Integer.valueOf(start));
                String escape = StringOpsKt.getESCAPE_STRINGS()[c];
                escape.getClass();
                writer.invoke(escape, 0, Integer.valueOf(escape.length()));
                i = start + 1;
            }
            start++;
        }
        // This call always runs, so writer may receive an empty range, e.g. (text,0,0) for empty
        // text.
        writer.invoke(text, Integer.valueOf(i), Integer.valueOf(text.length()));
    }
}
