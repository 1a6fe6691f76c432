/*
 * Callback that receives the source, frame time in nanoseconds and frame number of each rendered
 * frame.
 */
package unnamed;

public interface FrameRenderListener {
    void onFrameRendered(FrameSource source, long frameTimeNanos, long frameNumber);
}
