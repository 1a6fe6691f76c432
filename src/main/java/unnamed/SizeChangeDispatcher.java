/*
 * Forwards MediaPlayer video size changes to one of three player views, chosen by the kind passed
 * at construction.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.zenvitec.vastplayer.internal.presentation.player.VideoPlayerView;
import com.inmobi.media.B7;
import com.inmobi.media.v9;

public final class SizeChangeDispatcher implements MediaPlayer.OnVideoSizeChangedListener {
    /**
     * 0 sends to B7, 1 to VideoPlayerView and any other value to v9; the target must be of that
     * type, or the cast throws ClassCastException.
     */
    public final int kind;

    public final View target;

    public SizeChangeDispatcher(View view, int kind) {
        this.kind = kind;
        this.target = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // The kind selects which player view receives the new video size.
        switch (this.kind) {
            case 0:
                B7.a((B7) this.target, mediaPlayer, width, height);
                return;
            case 1:
                VideoPlayerView playerView = (VideoPlayerView) this.target;
                // Only width and height reach the view's o; the MediaPlayer is not passed on.
                playerView.o.setVideoSize(width, height);
                return;
            default:
                v9.c((v9) this.target, mediaPlayer, width, height);
                return;
        }
    }
}
