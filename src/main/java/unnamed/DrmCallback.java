/*
 * Contract for running DRM key requests and provisioning requests for a scheme UUID; each returns
 * a DrmResponse or throws MediaDrmCallbackException.
 */
package unnamed;

import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

import java.util.UUID;

public interface DrmCallback {
    DrmResponse executeKeyRequest(UUID uuid, KeyRequest request) throws MediaDrmCallbackException;

    DrmResponse executeProvisionRequest(UUID uuid, CachedBytes request) throws MediaDrmCallbackException;
}
