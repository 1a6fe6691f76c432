/*
 * Contract for a sink that drops or renders decoded video frames and is told of size changes.
 */
package unnamed;

import androidx.media3.common.VideoSize;

public interface VideoFrameRenderer {
    void dropFrame();

    void onVideoSizeChanged(VideoSize videoSize);

    void renderFrame(long renderTimeNs, long bufferPresentationTimeUs, boolean isFirstFrameAfterFlush);
}
