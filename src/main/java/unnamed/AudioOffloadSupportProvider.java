package unnamed;

import androidx.media3.common.Format;

/**
 * Reports what offload support exists for a format under the given audio attributes.
 */
public interface AudioOffloadSupportProvider {
    OffloadSupport getAudioOffloadSupport(
            Format format,
            OffloadAudioAttributes audioAttributes);
}
