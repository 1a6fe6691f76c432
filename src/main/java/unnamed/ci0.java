/*
 * Audio output contract. play, pause, flush, stop and release control playback. write hands over a
 * buffer with a count and a time in microseconds. The other methods report position, session id,
 * buffer size and sample rate, set volume, effects and offload details, and manage listeners.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.audio.AudioOutput$WriteException;

import java.nio.ByteBuffer;

public interface ci0 {

    void addListener(AudioOutputListener listener);

    void attachAuxEffect(int effectId);

    /**
     * By default, reuse is allowed only when newConfig equals the current config; format is not
     * checked. Implementations can override this rule.
     */
    default boolean canReuseAudioOutput(AudioOutputConfig config, AudioFormatInfo format, AudioOutputConfig newConfig) {
        return newConfig.equals(config);
    }

    void flush();

    int getAudioSessionId();

    long getBufferSizeInFrames();

    PlaybackSettings getPlaybackParameters();

    long getPositionUs();

    int getSampleRate();

    boolean isOffloadedPlayback();

    boolean isStalled();

    void pause();

    void play();

    void release();

    void removeListener(AudioOutputListener listener);

    void setAuxEffectSendLevel(float level);

    void setOffloadDelayPadding(int delay, int padding);

    void setOffloadEndOfStream();

    void setPlaybackParameters(PlaybackSettings parameters);

    /**
     * By default the player id is ignored.
     */
    default void setPlayerId(PlayerIdentifier playerId) {
    }

    void setPreferredDevice(@Nullable AudioDeviceInfo device);

    void setVolume(float volume);

    void stop();

    /**
     * Failure is reported as a WriteException; the boolean result is left to each implementation.
     */
    boolean write(ByteBuffer buffer, int count, long timeUs) throws AudioOutput$WriteException;
}
