/*
 * Seek bar listener for VideoPlayerActivity that turns user drags into player seeks and keeps the
 * view model's current-time text in step with the player. A touch cancels the pending hide of the
 * controls and pauses the player if it was playing, noting that in wasPlaying; releasing the bar
 * resumes playback and reschedules the hide only when that flag is set. Progress values run from 0
 * to the activity's seekBarMax and map linearly onto the duration.
 */
package inc.selsaren.passicon.ui.main.community;

import android.widget.SeekBar;

import androidx.media3.exoplayer.ExoPlayer;

import org.jetbrains.annotations.NotNull;

import unnamed.ChartLiveData;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewDataBindingBase;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoPlayerActivity activity;
    /**
     * Set when a touch pauses a playing video and cleared on release, so a video that was already
     * paused stays paused after the drag.
     */
    public boolean wasPlaying;

    public SeekBarListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }
        @Override
        public void onProgressChanged(@NotNull SeekBar seekBar, int progress, boolean fromUser) {
            seekBar.getClass();
            VideoPlayerActivity playerActivity = this.activity;
            // Only user changes seek; changes made in code only refresh the time text below.
            if (fromUser) {
                ExoPlayer player = playerActivity.exoPlayer;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                    player = null;
                }

                long progress1 = (long) progress;
                ExoPlayer durationPlayer = playerActivity.exoPlayer;
                if (durationPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                    durationPlayer = null;
                }

                // Multiplies before dividing to keep precision: duration 120000 ms, progress 250
                // and seekBarMax 1000 seek to 120000 * 250 / 1000 = 30000 ms.
                player.seekTo(durationPlayer.getDuration() * progress1 / playerActivity.seekBarMax);
            }

            // Runs on every change and reads the position after any seek, so the time text matches
            // the new position.
            ChartLiveData currentTime = VideoPlayerActivity._access$getViewModel(playerActivity).getCurrentTime();
            ExoPlayer player = playerActivity.exoPlayer;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                player = null;
            }

            currentTime.setValue(VideoPlayerActivity._access$formatTime(playerActivity, player.getCurrentPosition()));
        }

        @Override
        public void onStartTrackingTouch(@NotNull SeekBar seekBar) {
            seekBar.getClass();
            VideoPlayerActivity playerActivity = this.activity;
            ViewDataBindingBase binding = playerActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }

            // Removing the pending hide runnable keeps the controls visible while the user drags.
            binding.uiLayer.removeCallbacks(VideoPlayerActivity.access$getHideUiRunnable$p(playerActivity));
            ExoPlayer player = playerActivity.exoPlayer;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                player = null;
            }

            if (player.isPlaying()) {
                this.wasPlaying = true;
                ExoPlayer pausingPlayer = playerActivity.exoPlayer;
                if (pausingPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                    pausingPlayer = null;
                }

                pausingPlayer.pause();
            }

        }

        @Override
        public void onStopTrackingTouch(@NotNull SeekBar seekBar) {
            seekBar.getClass();
            if (this.wasPlaying) {
                VideoPlayerActivity playerActivity = this.activity;
                // The controls are set to hide again only along with resuming playback; after a
                // drag on a paused video no hide is scheduled.
                playerActivity.scheduleHideUi();
                this.wasPlaying = false;
                ExoPlayer player = playerActivity.exoPlayer;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                    player = null;
                }

                // Resumes after the flag is cleared, so each paused drag leads to at most one
                // resume.
                player.play();
            }

        }
}
