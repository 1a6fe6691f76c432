package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.serialization.json.internal.StringOpsKt;
import org.jetbrains.annotations.NotNull;

public final class JsonEscaper {
    public static final JsonEscaper INSTANCE = new JsonEscaper();

    /**
     * Copies runs of plain characters as ranges and replaces each character that has an
     * ESCAPE_STRINGS entry. For "a\nb" it writes (0,1), the escape for '\n', then (2,3).
     */
    public final void doWriteEscaping(@NotNull String str, @NotNull Function3 writer) {
        int start = 0;
        int i = 0;
        for (int length = str.length(); start < length; length = length) {
            char c = str.charAt(start);
            // Characters at or beyond the table length are never escaped.
            if (c < StringOpsKt.getESCAPE_STRINGS().length && StringOpsKt.getESCAPE_STRINGS()[c] != null) {
                writer.invoke(str, Integer.valueOf(i), Integer.valueOf(start));
                String str2 = StringOpsKt.getESCAPE_STRINGS()[c];
                str2.getClass();
                writer.invoke(str2, 0, Integer.valueOf(str2.length()));
                i = start + 1;
            }
            start++;
        }
        writer.invoke(str, Integer.valueOf(i), Integer.valueOf(str.length()));
    }
}
