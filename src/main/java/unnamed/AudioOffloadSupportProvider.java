/*
 * Supplies the AudioOffloadSupport for a media3 audio Format played with the given
 * AudioAttributes.
 */
package unnamed;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.audio.AudioOffloadSupport;

public interface AudioOffloadSupportProvider {
    AudioOffloadSupport getAudioOffloadSupport(
            Format format,
            AudioAttributes audioAttributes);
}
