/*
 * Narrows the javax.inject Provider contract to a raw get that returns Object.
 */
package unnamed;

import javax.inject.Provider;

public interface AnySupplier extends Provider {
    @Override
    Object get();
}
