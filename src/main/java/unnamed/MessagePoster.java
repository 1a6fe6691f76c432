/*
 * Abstract sink for outgoing messages, accepted either as text or as raw bytes.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class MessagePoster {
    public abstract void postMessage(@NonNull String message);

    public abstract void postMessage(@NonNull byte[] message);
}
