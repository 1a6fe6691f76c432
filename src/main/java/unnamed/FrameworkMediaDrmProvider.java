/*
 * Supplies a DRM object for a scheme UUID; if the platform rejects the scheme, it logs and returns
 * a no-op instance so UnsupportedDrmException does not reach callers.
 */
package unnamed;

import androidx.media3.exoplayer.drm.UnsupportedDrmException;

import java.util.UUID;

public final class FrameworkMediaDrmProvider implements DrmSessionAcquirer{
	@Override
	public final MediaDrmAdapter acquireExoMediaDrm(UUID uuid) {
		try {
			return FrameworkDrm.newInstance(uuid);
		} catch (UnsupportedDrmException e) {
			MediaLog.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
			return new NoOpMediaDrm();
		}
	}
}
