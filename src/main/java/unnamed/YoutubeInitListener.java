package unnamed;

import androidx.lifecycle.Lifecycle;

import com.selsaren.youtube.YouTubePlayer;
import com.selsaren.youtube.YouTubePlayerListener;
import com.selsaren.youtube.YoutubeStandAloneActivity;

/**
 * The standalone player's listener: when the player is ready the video is cued, and played at once
 * while the activity is in front.
 */
public final class YoutubeInitListener extends YouTubePlayerListener {
    public final String videoId;
    public final YoutubeStandAloneActivity activity;

    public YoutubeInitListener(String videoId, YoutubeStandAloneActivity activity) {
        super();
        this.videoId = videoId;
        this.activity = activity;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        youTubePlayer.cueVideo(this.videoId, 0.0F);
        if (this.activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            youTubePlayer.play();
        }
    }
}
