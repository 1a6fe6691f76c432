/*
 * Defers one of two image loads for a CoviAdPlayerView into the given ImageView so the call can be
 * posted and run later. The action code picks the load: 0 loads the thumbnail and any other value
 * loads the end card image.
 */
package unnamed;

import android.widget.ImageView;

public final class ImageLoadRunnable implements Runnable {
    public final int action;
    public final CoviAdPlayerView playerView;
    public final ImageView imageView;

    public ImageLoadRunnable(CoviAdPlayerView coviAdPlayerView, ImageView imageView, int i) {
        this.action = i;
        this.playerView = coviAdPlayerView;
        this.imageView = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        ImageView imageView = this.imageView;
        CoviAdPlayerView coviAdPlayerView = this.playerView;
        switch (i) {
            case 0:
                CoviAdPlayerView.loadThumbnail(coviAdPlayerView, imageView);
                return;
            default:
                CoviAdPlayerView.loadEndCardImage(coviAdPlayerView, imageView);
                return;
        }
    }
}
