/*
 * Decides whether a media3 Format can play through audio offload under the given attributes, and
 * returns format, gapless and speed-change flags. It first rejects input below API 29, a missing
 * sample rate, an unmapped encoding or channel count, and an AudioFormat that cannot be built. It
 * then asks AudioManager through the API for this SDK: direct-playback flags on 33 and above,
 * offload support on 31 and 32, and a plain boolean on 29 and 30. Speed-change support is read
 * once from an audio-manager parameter and cached in a field.
 */
package unnamed;

import static unnamed.Checks.checkNotNull;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.audio.AudioOffloadSupport;

public final class AudioOffloadSupportChecker implements AudioOffloadSupportProvider {

    /**
     * Stores the application context, not the context the caller passed. When it is null, speed
     * change is always reported unsupported.
     */
    @Nullable public final Context context;
    /**
     * Null until the first call that gets past the API-level and sample-rate checks. After that it
     * stays fixed for this checker's lifetime.
     */
    @Nullable public Boolean offloadVariableRateSupported;

    public AudioOffloadSupportChecker() {
        this(/* context= */ null);
    }

    public AudioOffloadSupportChecker(@Nullable Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    @Override
    public AudioOffloadSupport getAudioOffloadSupport(Format format, AudioAttributes audioAttributes) {
        checkNotNull(format);
        checkNotNull(audioAttributes);
        // The offload queries below need API 29, and an AudioFormat cannot be built without a
        // sample rate.
        if (Build.VERSION.SDK_INT < 29 || format.sampleRate == Format.NO_VALUE) {
            return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
        }
        // The reply must equal exactly "offloadVariableRateSupported=1"; any other reply caches
        // false. The assignment inside the conditional stores the answer, so later calls skip the
        // audio-manager query.
        boolean isSpeedChangeSupported =
                offloadVariableRateSupported != null
                        ? offloadVariableRateSupported
                        : (offloadVariableRateSupported =
                                context != null
                                        && "offloadVariableRateSupported=1".equals(
                                                AudioUtil.getAudioManager(context)
                                                        .getParameters("offloadVariableRateSupported")));
        int encoding =
                MediaUtil.getEncoding(checkNotNull(format.sampleMimeType), format.codecs);
        // An encoding is rejected when it has no mapping, and also when this SDK is older than the
        // level that added its AudioFormat constant.
        if (encoding == android.media.AudioFormat.ENCODING_INVALID
                || Build.VERSION.SDK_INT < Util2.getApiLevelThatAudioFormatIntroducedAudioEncoding(encoding)) {
            return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
        }
        int channelConfig =
                Util2.getAudioTrackChannelConfig(format.channelCount);
        // Channel counts that have no AudioTrack channel mask end here.
        if (channelConfig == android.media.AudioFormat.CHANNEL_INVALID) {
            return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
        }
        AudioFormat audioFormat;
        try {
            audioFormat =
                    Util2.getAudioFormat(
                            format.sampleRate, channelConfig, encoding);
        } catch (IllegalArgumentException e) {
            // Building the AudioFormat can throw IllegalArgumentException for the combination.
            // That is turned into an unsupported result instead of being propagated.
            return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            int playbackOffloadSupport =
                    AudioManager.getDirectPlaybackSupport(
                            audioFormat, audioAttributes.getAudioAttributesV21().audioAttributes);
            // Support depends only on the offload bit, so direct playback without offload still
            // counts as unsupported.
            if ((playbackOffloadSupport & AudioManager.DIRECT_PLAYBACK_OFFLOAD_SUPPORTED) == 0) {
                return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
            }
            // Gapless needs its own bit in the same mask, compared as a whole against that flag.
            boolean isGaplessSupported = (playbackOffloadSupport & AudioManager.DIRECT_PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED)
                    == AudioManager.DIRECT_PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED;
            return new AudioOffloadSupportBuilder()
                    .setIsFormatSupported(true)
                    .setIsGaplessSupported(isGaplessSupported)
                    .setIsSpeedChangeSupported(isSpeedChangeSupported)
                    .build();
        } else if (Build.VERSION.SDK_INT >= 31) {
            int playbackOffloadSupport =
                    AudioManager.getPlaybackOffloadSupport(
                            audioFormat, audioAttributes.getAudioAttributesV21().audioAttributes);
            if (playbackOffloadSupport == AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED) {
                return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
            }
            // API 33 and above take the earlier branch, so this test is false on every SDK that
            // reaches here. Gapless is therefore reported false on 31 and 32.
            boolean isGaplessSupported =
                    (Build.VERSION.SDK_INT > 32
                            && playbackOffloadSupport == AudioManager.PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED);
            return new AudioOffloadSupportBuilder()
                    .setIsFormatSupported(true)
                    .setIsGaplessSupported(isGaplessSupported)
                    .setIsSpeedChangeSupported(isSpeedChangeSupported)
                    .build();
        }

        // API 29 and 30 give only a yes/no answer, so gapless is never set on this path.
        boolean isFormatSupported =
                AudioManager.isOffloadedPlaybackSupported(
                        audioFormat, audioAttributes.getAudioAttributesV21().audioAttributes);
        if (!isFormatSupported) {
            return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
        }
        return new AudioOffloadSupportBuilder()
                .setIsFormatSupported(true)
                .setIsSpeedChangeSupported(isSpeedChangeSupported)
                .build();
    }

}
