/*
 * Abstracts posting work as a frame callback and checking whether the caller is on the
 * dispatcher's thread.
 */
package unnamed;

public interface FrameCallbackDispatcher {
    boolean isCurrentThread();

    void postFrameCallback(Runnable runnable);
}
