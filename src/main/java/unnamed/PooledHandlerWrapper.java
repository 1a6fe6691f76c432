/*
 * Wraps an Android Handler behind the HandlerWrapper interface and passes most calls straight
 * through. Each obtainMessage variant takes a platform Message from the handler and pairs it with
 * a PooledHandlerMessage drawn from a static pool that every wrapper shares, so message wrappers
 * can be reused instead of allocated each time. hasMessages and removeMessages reject a what of 0.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class PooledHandlerWrapper implements HandlerWrapper {
    /**
     * Shared by all instances and threads, so every access must hold its lock. 50 is only the
     * initial capacity, not a bound on the pool's size.
     */
    public static final ArrayList<PooledHandlerMessage> messagePool = new ArrayList<>(50);
    public final Handler handler;

    public PooledHandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    // Reuses a pooled message when one is available.
    public static PooledHandlerMessage obtainPooledMessage() {
        PooledHandlerMessage pooledHandlerMessage;
        synchronized (messagePool) {
            // Takes the last entry, which is a constant-time removal for an ArrayList. An empty
            // pool yields a freshly allocated message instead.
            pooledHandlerMessage = messagePool.isEmpty() ? new PooledHandlerMessage() : messagePool.remove(messagePool.size() - 1);
        }
        return pooledHandlerMessage;
    }

    @Override
    public Looper getLooper() {
        return this.handler.getLooper();
    }

    @Override
    public boolean hasMessages(int what) {
        // A what of 0 fails this argument check, while the send methods below pass 0 to the
        // handler unchecked.
        Assertions.checkArgument(what != 0);
        return this.handler.hasMessages(what);
    }

    @Override
    public HandlerMessage obtainMessage(int what) {
        // The handler fills the platform message, and setMessage attaches it, together with this
        // wrapper, to the pooled message.
        return obtainPooledMessage().setMessage(this.handler.obtainMessage(what), this);
    }

    @Override
    public boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    @Override
    public boolean postAtFrontOfQueue(Runnable runnable) {
        return this.handler.postAtFrontOfQueue(runnable);
    }

    @Override
    public boolean postDelayed(Runnable runnable, long delayMs) {
        return this.handler.postDelayed(runnable, delayMs);
    }

    @Override
    public void removeCallbacks(Runnable runnable) {
        this.handler.removeCallbacks(runnable);
    }

    @Override
    public void removeCallbacksAndMessages(@Nullable Object token) {
        this.handler.removeCallbacksAndMessages(token);
    }

    @Override
    public void removeMessages(int what) {
        Assertions.checkArgument(what != 0);
        this.handler.removeMessages(what);
    }

    @Override
    public boolean sendEmptyMessage(int what) {
        return this.handler.sendEmptyMessage(what);
    }

    @Override
    public boolean sendEmptyMessageAtTime(int what, long uptimeMs) {
        return this.handler.sendEmptyMessageAtTime(what, uptimeMs);
    }

    @Override
    public boolean sendEmptyMessageDelayed(int what, int delayMs) {
        // The int delay widens to the long that Handler expects, so delays beyond the int range
        // cannot be expressed here.
        return this.handler.sendEmptyMessageDelayed(what, delayMs);
    }

    @Override
    public boolean sendMessageAtFrontOfQueue(HandlerMessage message) {
        // The message must be a PooledHandlerMessage, such as one returned by obtainMessage. Any
        // other HandlerMessage implementation fails the cast with ClassCastException.
        return ((PooledHandlerMessage) message).sendAtFrontOfQueue(this.handler);
    }

    @Override
    public HandlerMessage obtainMessage(int what, @Nullable Object obj) {
        return obtainPooledMessage().setMessage(this.handler.obtainMessage(what, obj), this);
    }

    @Override
    public HandlerMessage obtainMessage(int what, int arg1, int arg2) {
        return obtainPooledMessage().setMessage(this.handler.obtainMessage(what, arg1, arg2), this);
    }

    @Override
    public HandlerMessage obtainMessage(int what, int arg1, int arg2, @Nullable Object obj) {
        return obtainPooledMessage().setMessage(this.handler.obtainMessage(what, arg1, arg2, obj), this);
    }
}
