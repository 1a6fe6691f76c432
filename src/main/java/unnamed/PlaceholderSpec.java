/*
 * A final EventBase subclass that adds no members of its own.
 */
package unnamed;

public final class PlaceholderSpec extends EventBase {
}
