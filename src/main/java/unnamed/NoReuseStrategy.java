/*
 * Slot reuse policy that keeps nothing for reuse: no two slot contents ever count as compatible,
 * and the retain set is emptied on every call. One shared instance serves all users.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoReuseStrategy implements SlotReusePolicy {
    public static final NoReuseStrategy INSTANCE = new NoReuseStrategy();

    @Override
    public boolean areCompatible(@Nullable Object obj, @Nullable Object obj2) {
        return false;
    }

    @Override
    public void getSlotsToRetain(@NotNull SlotIdSet reusableSlotIdsSet) {
        reusableSlotIdsSet.clear();
    }
}
