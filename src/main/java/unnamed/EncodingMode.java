/*
 * Lists four encoding modes and exposes them as a Kotlin EnumEntries list, built once from
 * values().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum EncodingMode {
    RAW, DQUOTES, URI_ENCODING, BASE64_ENCODING;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
