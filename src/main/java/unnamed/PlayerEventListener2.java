/*
 * Player event callback interface that takes ExoPlayer types. Every method has an empty default
 * body, so an implementer overrides only the events it needs and ignores the rest. Its callbacks
 * cover timeline and media item changes, tracks, metadata, loading and playback state, errors,
 * position jumps, seek settings, audio, device volume, video and surface size, cues, metadata and
 * available commands. Several older callbacks sit beside newer forms that receive the same or
 * richer data, and those older ones are marked deprecated.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public interface PlayerEventListener2 {
    default void onEvents(Player player, Player.Events events) {
    }

    default void onTimelineChanged(Timeline timeline, int reason) {
    }

    default void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
    }

    default void onTracksChanged(Tracks tracks) {
    }

    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    default void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    default void onIsLoadingChanged(boolean isLoading) {
    }

    /**
     * Deprecated and left empty; onIsLoadingChanged receives the same boolean under a
     * non-deprecated name.
     */
    @Deprecated
    default void onLoadingChanged(boolean isLoading) {
    }

    /**
     * Deprecated; receives together the values that onPlayWhenReadyChanged and
     * onPlaybackStateChanged receive separately, but without the play-when-ready change reason.
     */
    @Deprecated
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    default void onPlayerError(PlaybackException error) {
    }

    /**
     * Unlike onPlayerError, the error parameter is nullable, so an override must handle null.
     */
    default void onPlayerErrorChanged(@Nullable PlaybackException error) {
    }

    /**
     * Deprecated single-argument form; the overload below also passes the old and new position
     * info.
     */
    @Deprecated
    default void onPositionDiscontinuity(int reason) {
    }

    default void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    default void onSeekBackIncrementChanged(long seekBackIncrementMs) {
    }

    default void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
    }

    default void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
    }

    @Deprecated
    default void onSeekProcessed() {
    }

    default void onAudioSessionIdChanged(int audioSessionId) {
    }

    default void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    default void onVolumeChanged(float volume) {
    }

    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    /**
     * Receives the volume level and the mute flag together, whereas onVolumeChanged takes only a
     * float volume.
     */
    default void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onSurfaceSizeChanged(int width, int height) {
    }

    default void onRenderedFirstFrame() {
    }

    /**
     * Deprecated list form; the overload taking a CueGroup is the other way to receive cues.
     */
    @Deprecated
    default void onCues(List<Cue> cues) {
    }

    default void onCues(CueGroup cueGroup) {
    }

    default void onMetadata(Metadata metadata) {
    }

    default void onAvailableCommandsChanged(Player.Commands availableCommands) {
    }

    default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }
}
