package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;

import java.util.List;

/** Represents a track selection. */
public interface PlayerTrackSelection extends TrackSelectionBase {

  /** Returns the index of the selected track. */
  int getSelectedIndex();

  /** Returns the format of the selected track. */
  Format getSelectedFormat();

  /** Returns the currently selected index in the track group. */
  int getSelectedIndexInTrackGroup();

  /** Returns the reason for the current selection. */
  int getSelectionReason();

  /** Returns optional data associated with the selection, or {@code null} if there is none. */
  @Nullable Object getSelectionData();

  /**
   * These hooks default to doing nothing, so implementations override only the events they react
   * to.
   */
  default void onDiscontinuity() {
    // Do nothing.
  }

  default void onRebuffer() {
    // Do nothing.
  }

  default void onPlayWhenReadyChanged(boolean playWhenReady) {
    // Do nothing.
  }

  /**
   * Unlike the hooks above, this has no default; every implementation must handle speed changes.
   */
  void onPlaybackSpeed(float playbackSpeed);

  /** Updates the selected track. */
  void updateSelectedTrack(
      long playbackPositionUs,
      long bufferedDurationUs,
      long availableDurationUs,
      List<? extends MediaChunkBase> queue,
      TrackChunk[] mediaChunkIterators);

  default long getLatestBitrateEstimate() {
    // The default is negative, so it cannot be mistaken for a real bitrate estimate.
    return -2147483647L;
  }

  default boolean shouldCancelChunkLoad(
      long playbackPositionUs, MediaLoadChunk loadingChunk, List<? extends MediaChunkBase> queue) {
    // By default an in-flight chunk load is never cancelled.
    return false;
  }

  /** Returns the preferred number of media chunks to be within the queue. */
  int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunkBase> queue);

  /** Excludes the track at the given index from selections. Returns whether it was excluded. */
  boolean excludeTrack(int index, long exclusionDurationMs);

  /** Returns whether the track at the given index in the selection is excluded. */
  boolean isTrackExcluded(int index, long nowMs);

  /**
   * Abstract in this interface; every implementation must provide both enable and disable.
   */
  void enable();

  void disable();

  @Override
  MediaTrackGroup getTrackGroup();

  @Override
  int getType();

  @Override
  int length();

  @Override
  Format getFormat(int index);

  @Override
  int indexOf(Format format);

  @Override
  int indexOf(int indexInTrackGroup);

  @Override
  int getIndexInTrackGroup(int index);
}
