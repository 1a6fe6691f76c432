/*
 * Builder whose build creates a set multimap through eka.newSetMultimap, taking the backing map
 * from keySupplier.a() and passing expectedValuesPerKey in a new xia.
 */
package unnamed;

public final class SetMultimapBuilder extends hja {
    public final int expectedValuesPerKey;
    public final gja keySupplier;

    public SetMultimapBuilder(gja keySupplier2, int expectedValuesPerKey2) {
        this.expectedValuesPerKey = expectedValuesPerKey2;
        this.keySupplier = keySupplier2;
    }

    @Override
    public <K, V> bke build() {
        return eka.newSetMultimap(this.keySupplier.a(), new xia(this.expectedValuesPerKey));
    }
}
