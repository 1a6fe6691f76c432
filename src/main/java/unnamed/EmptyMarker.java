/*
 * Implements d8c and has no fields or methods of its own.
 */
package unnamed;

public final class EmptyMarker implements d8c {
}
