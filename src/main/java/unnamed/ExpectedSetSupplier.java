/*
 * Serializable factory that returns a new set presized for a fixed expected number of values per
 * key. The constructor rejects negative counts, and zero is allowed.
 */
package unnamed;

import java.io.Serializable;
import java.util.Set;

public final class ExpectedSetSupplier implements ValueSupplier, Serializable {
    private final int expectedValuesPerKey;

    public ExpectedSetSupplier(int i) {
        ArgumentChecks.checkNonnegative(i, "expectedValuesPerKey");
        this.expectedValuesPerKey = i;
    }

    @Override
    public Set<Object> get() {
        return PresizedSet.createWithExpectedSize(this.expectedValuesPerKey);
    }
}
