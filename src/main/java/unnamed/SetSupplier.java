package unnamed;

import java.io.Serializable;
import java.util.Set;

/**
 * Supplies sets sized for the expected number of values per key.
 */
public final class SetSupplier implements Supplier, Serializable {
    private final int expectedValuesPerKey;

    /**
     * A negative count is rejected here, before any set is supplied. Each get asks SizedSets for a
     * set sized to this count.
     */
    public SetSupplier(int expectedValuesPerKey) {
        CollectPreconditions.checkNonNegative(expectedValuesPerKey, "expectedValuesPerKey");
        this.expectedValuesPerKey = expectedValuesPerKey;
    }

    @Override
    public Set<Object> get() {
        return SizedSets.createWithExpectedSize(expectedValuesPerKey);
    }
}
