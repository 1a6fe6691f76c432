/*
 * Represents a player that has not been prepared yet. play, pause, stop and release return this
 * same state, so only prepare and onError move to another state. prepare builds a fresh session
 * from the holder and returns a PreparedState over it. onError reports the error under this
 * state's id and returns an ErrorState with that id. volumeEnabled can change until prepare reads
 * it.
 */
package unnamed;

import android.os.SystemClock;

public final class PreparingState extends PlayerState {

    public final PlaybackController controller;
    public final int stateId;

    public final PlayerHolder playerHolder;
    public boolean volumeEnabled;

    public PreparingState(PlayerHolder playerHolder, PlaybackController controller, int i, boolean z) {
        this.playerHolder = playerHolder;
        this.controller = controller;
        this.stateId = i;
        this.volumeEnabled = z;
    }

    @Override
    public final PlayerState play() {
        return this;
    }

    @Override
    public final PlayerState pause() {
        return this;
    }

    @Override
    public final PlayerState stop() {
        return this;
    }

    @Override
    public final PlayerState release() {
        return this;
    }

    @Override
    public final ErrorState onError(ErrorInfo3 error) {
        error.describe();
        this.controller.onError(this.stateId, error);
        // The error is reported before listeners hear of the state change.
        this.controller.onStateChanged();
        return new ErrorState(this.stateId);
    }

    @Override
    public final void setVolumeEnabled(boolean z) {
        this.volumeEnabled = z;
    }

    @Override
    public final PlayerState prepare() {
        PlaybackSession session = this.playerHolder.createSession();
        // Rewind, notify listeners and arm the optional timeout before preparing the player.
        session.player.seekTo(0L);
        EventDispatcher eventDispatcher = session.eventDispatcher;
        eventDispatcher.handler.post(new DispatchTask(eventDispatcher));
        // Any earlier timeout is cancelled before a new one can be armed. A null timeoutMillis
        // leaves no timeout.
        session.cancelTimeout();
        if (session.timeoutMillis != null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            // The deadline is in uptime milliseconds. For example, a 5000 timeout at uptime 12000
            // gives 17000.
            long deadline = session.timeoutMillis + uptimeMillis;
            session.scheduleTimeout(session.timeoutTask = new TimeoutTask(deadline));
        }
        // Volume is either full or muted, never in between.
        session.player.setVolume(this.volumeEnabled ? 1.0F : 0.0F);
        session.player.prepare();
        return new PreparedState(this.playerHolder, session, this.controller);
    }

    @Override
    public final int getStateId() {
        return this.stateId;
    }
}
