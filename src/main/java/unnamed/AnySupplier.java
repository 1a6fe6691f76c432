package unnamed;

/**
 * Narrows Provider2 to an untyped get returning Object.
 */
public interface AnySupplier extends Provider2 {
    @Override
    Object get();
}
