/*
 * Abstract contract for a web message port. It registers a callback, optionally with a Handler,
 * posts WebMessageCompat messages, closes, and exposes the framework port and an invocation
 * handler.
 */
package unnamed;

import androidx.webkit.WebMessageCompat;
import android.os.Handler;
import android.webkit.WebMessagePort;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationHandler;

public abstract class MessagePort {

    public MessagePort() {}
    public abstract void setWebMessageCallback(@NonNull MessageCallback callback);
    public abstract void setWebMessageCallback(@Nullable Handler handler, @NonNull MessageCallback callback);
    public abstract void postMessage(@NonNull WebMessageCompat message);
    public abstract void close();
    @NonNull
    public abstract WebMessagePort getFrameworkPort();
    @NonNull
    public abstract InvocationHandler getInvocationHandler();

    public abstract static class MessageCallback {
        /**
         * The default does nothing, so a callback that does not override it drops incoming
         * messages.
         */
        public void onMessage(@NonNull MessagePort port, @Nullable WebMessageCompat message) {}
    }
}
