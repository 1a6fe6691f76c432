/*
 * Supplies a DataSource4 on request through a single getter.
 */
package unnamed;

public interface ValueSupplier4 {

    DataSource4 getSource();
}
