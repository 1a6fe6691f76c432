/*
 * Receives notice whenever a DRM session's reference count is incremented or decremented, along
 * with an int value.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DefaultDrmSession;

public interface DrmSessionRefCountListener {
    void onReferenceCountDecremented(DefaultDrmSession defaultDrmSession, int i);

    void onReferenceCountIncremented(DefaultDrmSession defaultDrmSession, int i);
}
