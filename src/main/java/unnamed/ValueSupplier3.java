/*
 * Supplies a value on request through a single untyped get method.
 */
package unnamed;

public interface ValueSupplier3 {
    Object get();
}
