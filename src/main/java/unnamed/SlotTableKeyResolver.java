/*
 * Answers queries about a group anchor by first converting the anchor to an index in the holder's
 * table, then looking up the group key or source information at that index.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SlotTableKeyResolver extends GroupKeyResolver {
    public static final int $stable = 8;
    public final TableHolder tableHolder;

    public SlotTableKeyResolver(@NotNull TableHolder tableHolder) {
        this.tableHolder = tableHolder;
    }

    @Override
    public int groupKeyOf(@NotNull GroupAnchor anchor) {
        // The table is fetched from the holder on every call rather than kept in a field.
        return this.tableHolder.groupKey(this.tableHolder.getTable$runtime().anchorIndex(anchor));
    }

    @Override
    @Nullable
    public SourceInfo sourceInformationOf(@NotNull GroupAnchor anchor) {
        return this.tableHolder.getTable$runtime().sourceInformationOf(this.tableHolder.getTable$runtime().anchorIndex(anchor));
    }
}
