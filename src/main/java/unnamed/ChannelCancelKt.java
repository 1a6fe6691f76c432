/*
 * Cancels a byte input channel by passing it a new IOException with a fixed message.
 */
package unnamed;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public abstract class ChannelCancelKt {
    public static final void cancel(@NotNull ByteInputChannel channel) {
        // Null check: throws NullPointerException on a null channel before cancel is reached.
        channel.getClass();
        channel.cancel(new IOException("Channel was cancelled"));
    }
}
