package unnamed;

import androidx.media3.exoplayer.drm.ExoMediaDrm;
import java.util.UUID;

/**
 * Acquires {@link ExoMediaDrm} instances.
 */
public interface DrmSessionAcquirer {
    /** Acquires the {@link ExoMediaDrm} for the given scheme. */
    ExoMediaDrm acquireExoMediaDrm(UUID schemeUuid);
}
