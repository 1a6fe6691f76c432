/*
 * Session whose acquire and release run their work on the owner's handler. acquire always posts
 * its task, while release goes through Util2.postOrRun.
 */
package unnamed;

import androidx.media3.common.Format;
import com.google.common.base.Preconditions;

public class PlayerSession implements AudioSession {
    public boolean acquired;
    public final PlayerHolder2 owner;
    public final SessionManager sessionManager;
    public ChannelHandle drmSession;

    public PlayerSession(
            PlayerHolder2 drmHandler,
            SessionManager sessionManager) {
        this.owner = drmHandler;
        this.sessionManager = sessionManager;
    }

    public void acquire(Format format) {
        // checkNotNull throws NullPointerException when the owner has no handler; release checks
        // the same way.
        android.os.Handler handler = Preconditions.checkNotNull(owner.handler);
        handler.post(new TaskRunnable(17, this, format));
    }

    @Override
    public void release() {
        android.os.Handler handler = Preconditions.checkNotNull(owner.handler);
        Util2.postOrRun(handler, new DispatchRunnable(this, 18));
    }
}
