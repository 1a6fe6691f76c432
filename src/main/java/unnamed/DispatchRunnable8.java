/*
 * Defers a call on a U0 target with a stored event until run, choosing the static U0 method by
 * kind.
 */
package unnamed;

import com.inmobi.media.U0;

public final class DispatchRunnable8 implements Runnable {
    public final U0 target;
    public final com.inmobi.media.yc event;
    public final int kind;

    public DispatchRunnable8(U0 target, com.inmobi.media.yc downloadEvent, int kind) {
        this.kind = kind;
        this.target = target;
        this.event = downloadEvent;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        com.inmobi.media.yc downloadEvent = this.event;
        final U0 target = this.target;
        // Only kind 0 calls U0.c; every other value, such as 1 or -1, falls to the default and
        // calls U0.b.
        switch (kind) {
            case 0:
                U0.c(target, downloadEvent);
                return;
            default:
                U0.b(target, downloadEvent);
                return;
        }
    }
}
