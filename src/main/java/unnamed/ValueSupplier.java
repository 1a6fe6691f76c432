/*
 * A single no-argument get method that returns an Object.
 */
package unnamed;

public interface ValueSupplier {
    public Object get();
}
