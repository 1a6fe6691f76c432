package unnamed;

import com.selsaren.youtube.YouTubePlayer;
import com.selsaren.youtube.YouTubePlayerListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The player view's init listener: once the player's page is there, the caller's listener is
 * added to the player. type is the case number the lambda had among its siblings.
 */
public final class ListenerAdapter implements Function1<YouTubePlayer, Unit> {
    public final int type;
    public final Object target;

    public ListenerAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Unit invoke(YouTubePlayer youTubePlayer) {
        ((com.selsaren.youtube.YouTubeWebView) youTubePlayer).addListener((YouTubePlayerListener) this.target);
        return Unit.INSTANCE;
    }
}
