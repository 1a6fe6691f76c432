/*
 * Sets a surface's frame rate, choosing default compatibility when the rate is 0 and fixed-source
 * compatibility otherwise, and logs rather than propagates an IllegalStateException from
 * setFrameRate.
 */
package unnamed;

import android.view.Surface;

public abstract class SurfaceFrameRateHelper {
    public static void setSurfaceFrameRate(Surface surface, float frameRate) {
        int compatibility = frameRate == 0f ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT
            : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
        try {
            surface.setFrameRate(frameRate, compatibility);
        } catch (IllegalStateException e) {
            androidx.media3.common.util.Log.e("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
        }
    }
}
