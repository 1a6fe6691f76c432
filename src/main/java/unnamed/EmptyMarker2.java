/*
 * Marker2 implementation with no members or state.
 */
package unnamed;

public final class EmptyMarker2 implements Marker2 {}
