/*
 * Shared operation that moves content from another slot table into the slot table being written,
 * at the position an anchor marks in that source table. It reads two object arguments by index:
 * slot 0 holds the anchor and slot 1 the source table.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class MoveNodeOperation extends cpb {
    @NotNull
    public static final MoveNodeOperation INSTANCE = new MoveNodeOperation(0, 2, 1, null);

    public MoveNodeOperation(int intCount, int objectCount, int defaultsMask, DefaultConstructorMarker marker) {
        super(intCount, objectCount, defaultsMask, marker);
    }

    public final int getAnchor_HpuvwBQ() {
        return fob.constructor_impl(0);
    }

    public final int getFromSlotTable_HpuvwBQ() {
        return fob.constructor_impl(1);
    }

    @Override
    @NotNull
    public String objectParamName_31yXWZQ(int i) {
        // Maps object slot indices to readable names: index 0 gives "anchor", 1 gives "from", and
        // any other index falls back to super.
        if (fob.equals_impl0(i, fob.constructor_impl(0))) {
            return "anchor";
        } else if (!fob.equals_impl0(i, fob.constructor_impl(1))) {
            return super.objectParamName_31yXWZQ(i);
        }
        return "from";
    }

    @Override
    public final void apply(dpb operationArgs, b80 applier, r1f slots, f7d rememberManager, epb errorContext) {
        o1f fromTable = (o1f) operationArgs.getObject_31yXWZQ(getFromSlotTable_HpuvwBQ());
        gm anchor = (gm) operationArgs.getObject_31yXWZQ(getAnchor_HpuvwBQ());
        // moveFrom runs between beginInsert and endInsert, so the moved content is written into
        // slots as an insertion.
        slots.beginInsert();
        // The anchor is resolved against fromTable, since it marks a position in the source table,
        // not in slots.
        slots.moveFrom(fromTable, anchor.toIndexFor(fromTable), false);
        slots.endInsert();
    }
}
