/*
 * A callback that takes a long value together with an AdEvent.
 */
package unnamed;

public interface ValueConsumer {
    void consume(long v, AdEvent event);
}
