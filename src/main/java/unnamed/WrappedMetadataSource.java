/*
 * Optional metadata hooks. By default, populateMediaMetadata adds nothing to the builder, and the
 * wrapped bytes and format are both null.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.annotation.Nullable;
import androidx.media3.common.Format;

public interface WrappedMetadataSource {
    default void populateMediaMetadata(MediaMetadata.Builder builder) {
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
