/*
 * Runnable that delivers one float to a player. Kinds 0, 1 and 2 pass it to every listener of the
 * holder's event source as current second, loaded fraction or duration. Any other kind seeks the
 * web view by running a script.
 */
package unnamed;

import com.selsaren.youtube.YouTubeWebView;

public final class PlayerEventTask implements Runnable {
    public final int kind;

    public final Object target;

    public final float value;

    /**
     * The kind decides whether target is a PlayerHolder or a YouTubeWebView; a mismatch throws
     * ClassCastException on run.
     */
    public PlayerEventTask(Object obj, float f, int i) {
        this.kind = i;
        this.target = obj;
        this.value = f;
    }

    @Override
    public final void run() {
        int i = this.kind;
        float f = this.value;
        Object obj = this.target;
        switch (i) {
            case 0:
                PlayerEventSource source = ((PlayerHolder) obj).source;
                for (FullScreenListener onCurrentSecond : source.getListeners()) {
                    onCurrentSecond.onCurrentSecond(source.getInstance(), f);
                }
                return;
            case 1:
                PlayerEventSource source2 = ((PlayerHolder) obj).source;
                for (FullScreenListener onVideoLoadedFraction : source2.getListeners()) {
                    onVideoLoadedFraction.onVideoLoadedFraction(source2.getInstance(), f);
                }
                return;
            case 2:
                PlayerEventSource source3 = ((PlayerHolder) obj).source;
                for (FullScreenListener onVideoDuration : source3.getListeners()) {
                    onVideoDuration.onVideoDuration(source3.getInstance(), f);
                }
                return;
            default:
                YouTubeWebView youTubeWebView = (YouTubeWebView) obj;
                // The float's string form is spliced into the script; 12.5 gives
                // javascript:seekTo(12.5).
                youTubeWebView.loadUrl("javascript:seekTo(" + f + ")");
                return;
        }
    }
}
