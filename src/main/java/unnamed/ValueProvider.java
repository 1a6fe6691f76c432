/*
 * Extends MessageChannel with a getter that returns a FlowTransform.
 */
package unnamed;

public interface ValueProvider extends MessageChannel {
    FlowTransform getValue();
}
