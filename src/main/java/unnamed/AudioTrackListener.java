/*
 * Callbacks that report an audio track's playback timing events: the position starting to advance,
 * buffer underruns, rejected latency values, and timestamps whose frame position or system time
 * disagrees with the expected playback position.
 */
package unnamed;

/** Listener for audio track position and timing events. */
public interface AudioTrackListener {

  void onPositionAdvancing(long playoutStartSystemTimeMs);

  void onUnderrun(int bufferSize, long bufferSizeMs);

  void onInvalidLatency(long latencyUs);

  void onPositionFramesMismatch(
      long audioTimestampPositionFrames,
      long audioTimestampSystemTimeUs,
      long systemTimeUs,
      long playbackPositionUs);

  void onSystemTimeUsMismatch(
      long audioTimestampPositionFrames,
      long audioTimestampSystemTimeUs,
      long systemTimeUs,
      long playbackPositionUs);
}
