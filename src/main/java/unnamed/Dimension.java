package unnamed;

import org.jetbrains.annotations.NotNull;

public enum Dimension {
    Width,
    Height;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntryList $ENTRIES = EnumEntryLists.enumEntries(values());

    @NotNull
    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
