/*
 * Routes YouTube player callbacks to the owning YouTubePlayerView. Full-screen changes go to the
 * view, and readiness and state changes pass the player to the view's pipHelper. On a state
 * change, the state is also stored on the view. In picture-in-picture on Android 8.0 or later, the
 * state is also pushed to the helper's custom UI.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.selsaren.youtube.PIPHelper;
import com.selsaren.youtube.PlayerConstants.PlayerState;
import com.selsaren.youtube.YouTubePlayer;
import com.selsaren.youtube.YouTubePlayerListener;
import com.selsaren.youtube.YouTubePlayerView;
import kotlin.jvm.internal.Intrinsics;

public final class YouTubeViewListener extends YouTubePlayerListener {
    public final YouTubePlayerView youTubePlayerView;

    public YouTubeViewListener(YouTubePlayerView youTubePlayerView) {
        super();
        this.youTubePlayerView = youTubePlayerView;
    }

    @Override
    public void onEnterFullScreen(View view) {
        this.youTubePlayerView.enterFullScreen(view);
    }

    @Override
    public void onExitFullScreen() {
        this.youTubePlayerView.exitFullScreen();
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        // If pipHelper is unset, throwUninitializedPropertyAccessException throws, so the null
        // assignment after it is never used.
        PIPHelper pipHelper = this.youTubePlayerView.pipHelper;
        if (pipHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pIPHelper");
            pipHelper = null;
        }
        pipHelper.setIngYouTubePlayer(youTubePlayer);
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerState playerState) {
        PIPHelper pipHelper = this.youTubePlayerView.pipHelper;
        PIPHelper pipHelper2 = null;
        if (pipHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pIPHelper");
            pipHelper = null;
        }
        pipHelper.setIngYouTubePlayer(youTubePlayer);
        // The state is stored in the view's youTubePlayer field before the PIP check, so the view
        // keeps the latest state even when no PIP update follows.
        this.youTubePlayerView.youTubePlayer = playerState;
        PIPHelper pipHelper3 = this.youTubePlayerView.pipHelper;
        if (pipHelper3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pIPHelper");
            pipHelper3 = null;
        }
        // The SDK check limits updateCustomUI to API 26 and later. pipHelper is re-read from the
        // view on each access.
        if (pipHelper3.isPIP() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PIPHelper pipHelper4 = this.youTubePlayerView.pipHelper;
            if (pipHelper4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pIPHelper");
            } else {
                pipHelper2 = pipHelper4;
            }
            pipHelper2.updateCustomUI(playerState);
        }
    }
}
