package unnamed;

import java.util.UUID;

/**
 * Acquires {@link MediaDrmHandle} instances.
 */
public interface DrmSessionAcquirer {
    /** Acquires the {@link MediaDrmHandle} for the given scheme. */
    MediaDrmHandle acquireExoMediaDrm(UUID schemeUuid);
}
