package unnamed;

import androidx.annotation.Nullable;

public interface AllocationNode2 {
    Allocation2 getAllocation();

    /**
     * Returns null at the end of the chain.
     */
    @Nullable
    AllocationNode2 next();
}
