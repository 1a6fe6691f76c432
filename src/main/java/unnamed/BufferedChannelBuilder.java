/*
 * Channel builder whose build returns a new ChannelImpl with the stored capacity; the no-argument
 * constructor passes mask 1, so bit 0 selects the default capacity of 8.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.channels.Channel;
import org.jetbrains.annotations.NotNull;

public final class BufferedChannelBuilder extends BaseChannel implements ChannelBuilder {
    public BufferedChannelBuilder() {
        this(0, 1, null);
    }

    public BufferedChannelBuilder(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 8 : i);
    }

    public BufferedChannelBuilder(int capacity) {
        super(true, capacity);
    }

    @Override
    @NotNull
    public Channel build() {
        return new ChannelImpl(this.capacity);
    }
}
