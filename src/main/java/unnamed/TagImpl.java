/*
 * An empty implementation of MarkerInterface with no state or behavior of its own.
 */
package unnamed;

public final class TagImpl implements MarkerInterface {
}
