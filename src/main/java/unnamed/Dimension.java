/*
 * Two-value enum naming a width or a height axis.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Dimension {
    Width,
    Height;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
