/*
 * Forwards audio-sink listener callbacks to the owning AudioSinkImpl's delegate, and does nothing
 * while that delegate is null.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioSinkListenerAdapter implements AudioSinkListener {
    public final AudioSinkImpl owner;

    public AudioSinkListenerAdapter(AudioSinkImpl audioSink) {
        this.owner = audioSink;
    }

    @Override
    public void onRoutedDeviceChanged(AudioDeviceInfo audioDeviceInfo) {
        if (owner.delegate != null) {
            owner.delegate.setRoutedDevice(audioDeviceInfo);
        }
    }

    @Override
    public void onRecoverableWriteError() {
        if (owner.delegate != null) {
            // The owner's cached capabilities are reset to the defaults first, so owner and
            // delegate end up holding the same value.
            owner.audioCapabilities = AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES;
            owner.delegate.overrideCapabilities(AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES);
        }
    }
}
