/*
 * Timer task that clears the player view's replaying flag when it fires, running on the timer's
 * thread.
 */
package unnamed;

import java.util.TimerTask;

public final class ResetFlagTask extends TimerTask {

    public final AdPlayerView target;

    public ResetFlagTask(AdPlayerView adPlayerView) {
        this.target = adPlayerView;
    }

    @Override
    public void run() {
        this.target.replaying = false;
    }
}
