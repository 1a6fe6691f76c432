/*
 * Deferred listener call that delivers a stored event time and PlaybackException to a
 * PlayerErrorListener, with eventType choosing the callback. The arguments are captured at
 * construction, so invoke can run later, once per listener object.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackException;

public final class PlayerErrorNotifier implements EventInvoker {
    public final int eventType;
    public final AnalyticsEventTime player;
    public final PlaybackException error;

    public PlayerErrorNotifier(final AnalyticsEventTime player, final PlaybackException error, final int eventType) {
        this.eventType = eventType;
        this.player = player;
        this.error = error;
    }

    @Override
    public final void invoke(final Object listener) {
        final int eventType = this.eventType;
        final PlaybackException error = this.error;
        final AnalyticsEventTime player = this.player;
        final PlayerErrorListener errorListener = (PlayerErrorListener) listener;
        // eventType 0 calls onPlayerError; every other value, including negatives, falls to the
        // default and calls onPlayerErrorChanged.
        switch (eventType) {
            default: {
                errorListener.onPlayerErrorChanged(player, error);
                return;
            }
            case 0: {
                errorListener.onPlayerError(player, error);
                return;
            }
        }
    }
}
