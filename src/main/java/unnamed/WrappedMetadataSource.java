package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;

public interface WrappedMetadataSource {
    /**
     * Defaults contribute nothing: no builder changes, and no bytes or format.
     */
    default void populateMediaMetadata(MediaMetadataBuilder builder) {
    }

    @Nullable
    default byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Nullable
    default Format getWrappedMetadataFormat() {
        return null;
    }
}
