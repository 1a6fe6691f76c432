/*
 * Supplies an IntegrityTokenProvider each time get is called.
 */
package unnamed;

public interface DataSupplier {
    IntegrityTokenProvider get();
}
