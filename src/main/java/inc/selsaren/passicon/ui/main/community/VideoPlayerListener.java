/*
 * Player listener that mirrors ExoPlayer events into VideoPlayerActivity. Video size changes
 * resize the video view. Changes in playing state set the play button's selected state and start
 * or stop the seek-bar updates. The ready state and timeline changes write the formatted total
 * duration to the view model once it is known. Playback errors are logged and shown through the
 * activity as the video_not_supported message.
 */
package inc.selsaren.passicon.ui.main.community;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import inc.selsaren.passicon.service.LogHelper;
import inc.selsaren.passicon.service.SystemLogScheduleManager;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringIds;
import unnamed.Timeline;
import unnamed.VideoSize;
import unnamed.ViewDataBindingBase;
import unnamed.VisibilityListener;

public final class VideoPlayerListener implements VisibilityListener {
    public final VideoPlayerActivity activity;

    public VideoPlayerListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }
        @Override
        public void onVideoSizeChanged(@NotNull VideoSize videoSize) {
            videoSize.getClass();
            // Passes the raw video width and height to the activity, which fits the view to them.
            this.activity.adjustVideoViewSize(videoSize.width, videoSize.height);
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            VideoPlayerActivity playerActivity = this.activity;
            ViewDataBindingBase binding = playerActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            // The selected state mirrors isPlaying, so the button's look follows the player
            // whatever started or stopped playback.
            binding.btnPlay.setSelected(isPlaying);
            if (isPlaying) {
                // Seek-bar updates run only while playing, so the polling runnable is started or
                // stopped with each change.
                VideoPlayerActivity._access$startUpdateSeekBar(playerActivity);
            } else {
                VideoPlayerActivity._access$stopUpdateSeekBar(playerActivity);
            }
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // 3 is Player.STATE_READY, the first state in which the media's duration can be known.
            if (playbackState == 3) {
                VideoPlayerActivity playerActivity = this.activity;
                ExoPlayer player = playerActivity.exoPlayer;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                    player = null;
                }

                long duration = player.getDuration();
                // This value is C.TIME_UNSET, which getDuration returns while the duration is
                // unknown, so the total time is written only once it is real.
                if (duration != -9223372036854775807L) {
                    VideoPlayerActivity._access$getViewModel(playerActivity).getTotalTime()
                            .setValue(VideoPlayerActivity._access$formatTime(playerActivity, duration));
                }
            }
        }

        @Override
        public void onTimelineChanged(@NotNull Timeline timeline, int reason) {
            timeline.getClass();
            VideoPlayerActivity playerActivity = this.activity;
            ExoPlayer player = playerActivity.exoPlayer;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                player = null;
            }

            // The duration is read before the unset check; both reads come from the same player,
            // so the formatted value is the one just checked.
            long duration = player.getDuration();
            ExoPlayer currentPlayer = playerActivity.exoPlayer;
            if (currentPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                currentPlayer = null;
            }

            if (currentPlayer.getDuration() != -9223372036854775807L) {
                VideoPlayerActivity._access$getViewModel(playerActivity).getTotalTime()
                        .setValue(VideoPlayerActivity._access$formatTime(playerActivity, duration));
            }

        }

        @Override
        public void onPlayerError(@NotNull PlaybackException error) {
            error.getClass();
            LogHelper.log(SystemLogScheduleManager.LogType.TEMPORARY, "동영상 재생 오류", error);
            // Every playback error gets this same message, whatever the exception says.
            int string = StringIds.video_not_supported;
            VideoPlayerActivity playerActivity = this.activity;
            String message = playerActivity.getString(string);
            message.getClass();
            VideoPlayerActivity._access$onError(playerActivity, message);
        }
}
