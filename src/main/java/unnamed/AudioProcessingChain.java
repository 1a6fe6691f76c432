/*
 * Redeclares each AudioProcessingChainBase method with the same signature: the audio processors,
 * playback-speed and silence-skipping settings, duration mapping and skipped-frame count.
 */
package unnamed;

public interface AudioProcessingChain extends AudioProcessingChainBase {

    @Override
    PlaybackSpeedParameters applyPlaybackParameters(PlaybackSpeedParameters playbackParameters);

    @Override
    boolean applySkipSilenceEnabled(boolean skipSilenceEnabled);

    @Override
    AudioBufferProcessor[] getAudioProcessors();

    @Override
    long getMediaDuration(long playoutDuration);

    @Override
    long getSkippedOutputFrameCount();
}
