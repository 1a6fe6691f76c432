package unnamed;

import org.jetbrains.annotations.NotNull;

public enum EncodingMode {
    RAW, DQUOTES, URI_ENCODING, BASE64_ENCODING;

    @NotNull
    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so the entries keep declaration order.
     */
    private static final EnumEntryList $ENTRIES = EnumEntryLists.enumEntries(values());
}
