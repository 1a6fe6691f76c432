/*
 * Runnable that, while the player is playing, writes the playback position scaled to the seek
 * bar's range into the view model's progress, then reposts itself on the activity's updateHandler
 * after updateIntervalMs. The loop ends only when updateHandler is null at the time of a run.
 */
package inc.selsaren.passicon.ui.main.community;

import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import unnamed.ChartLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressUpdater implements Runnable {
    public final VideoPlayerActivity activity;

    public ProgressUpdater(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }
        @Override
        public void run() {
            VideoPlayerActivity playerActivity = this.activity;
            ExoPlayer player = playerActivity.exoPlayer;
            if (player == null) {
                // An unset exoPlayer throws UninitializedPropertyAccessException; the null
                // assignment is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                player = null;
            }

            // When paused, progress is left as it is but the runnable still reposts below.
            if (player.isPlaying()) {
                ChartLiveData progress = VideoPlayerActivity._access$getViewModel(playerActivity).getProgress();
                ExoPlayer positionPlayer = playerActivity.exoPlayer;
                if (positionPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                    positionPlayer = null;
                }

                // Multiplying before dividing keeps precision in integer math: position 30000 ms,
                // seekBarMax 1000 and duration 120000 ms give 30000 * 1000 / 120000 = 250.
                long scaledPosition = positionPlayer.getCurrentPosition() * playerActivity.seekBarMax;
                ExoPlayer durationPlayer = playerActivity.exoPlayer;
                if (durationPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                    durationPlayer = null;
                }

                // Needs a nonzero duration, since the long division throws ArithmeticException on
                // 0.
                progress.setValue((int) (scaledPosition / durationPlayer.getDuration()));
            }

            // Reschedule while the handler is still alive
            Handler handler = playerActivity.updateHandler;
            if (handler != null) {
                // Reposts even when the player is not playing, so polling continues until
                // updateHandler is cleared.
                handler.postDelayed(this, (long) playerActivity.updateIntervalMs);
            }
        }
}
