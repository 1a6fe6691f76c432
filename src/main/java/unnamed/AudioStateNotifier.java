/*
 * Reports an audio state change to the dispatcher's listener with the decoder counters, where
 * event 0 means enabled and any other value means disabled.
 */
package unnamed;

public final class AudioStateNotifier implements Runnable {

    public final int event;
    public final AudioEventDispatcher renderer;

    public final DecodeStats decoderCounters;

    public AudioStateNotifier(AudioEventDispatcher dispatcher, DecodeStats decoderCounters, int event) {
        this.event = event;
        this.renderer = dispatcher;
        this.decoderCounters = decoderCounters;
    }

    @Override
    public final void run() {
        switch (event) {
            case 0:
                ((TextureVideoSink) CastUtil.castNonNull(renderer.listener)).onAudioEnabled(decoderCounters);
                return;

            default:
                // Counters are brought up to date before the disabled report is sent.
                decoderCounters.ensureUpdated();
                ((TextureVideoSink) CastUtil.castNonNull(renderer.listener)).onAudioDisabled(decoderCounters);
        }
    }
}
