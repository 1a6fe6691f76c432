/*
 * Static wrapper that sets a SurfaceView's surface lifecycle by passing the raw value 2 to
 * setSurfaceLifecycle.
 */
package unnamed;

import android.view.SurfaceView;

public abstract class SurfaceViewHelper {
    public static void setSurfaceLifecycleToFollowsAttachment(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }
}
