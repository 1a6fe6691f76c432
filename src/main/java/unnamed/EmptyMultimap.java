/*
 * A shared empty immutable multimap with size 0 over an empty map.
 */
package unnamed;

public class EmptyMultimap extends ImmutableMultimapBase {
    public static final EmptyMultimap EMPTY = new EmptyMultimap();
    private static final long serialVersionUID = 0L;

    private EmptyMultimap() {
        super(0, ImmutableMapBase.of());
    }

    @Override
    public ImmutableMapBase asMap() {
        return super.asMap();
    }

    /**
     * Deserialization swaps any read-in copy for the shared EMPTY instance.
     */
    private Object readResolve() {
        return EMPTY;
    }
}
