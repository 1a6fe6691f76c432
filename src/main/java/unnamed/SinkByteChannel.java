/*
 * Adapts a WriteBufferSink to WritableByteChannel, with openness decided by the isClosed function.
 * write forwards to BufferSinkWriter.write while that function reports false; otherwise it calls
 * MultiRoleAdapter.throwIllegalState.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import kotlin.jvm.functions.Function0;

public final class SinkByteChannel implements WritableByteChannel {
    public final WriteBufferSink sink;
    public final Function0 isClosed;

    public SinkByteChannel(Function0 isClosed, WriteBufferSink sink) {
        this.sink = sink;
        this.isClosed = isClosed;
    }

    @Override
    public void close() {
        this.sink.close();
    }

    @Override
    public boolean isOpen() {
        // isClosed is asked on each call, so openness tracks that function rather than calls to
        // close.
        return !((Boolean) this.isClosed.invoke()).booleanValue();
    }

    @Override
    public int write(ByteBuffer src) {
        if (!((Boolean) this.isClosed.invoke()).booleanValue()) {
            return BufferSinkWriter.write(this.sink, src);
        }
        MultiRoleAdapter.throwIllegalState("Underlying sink is closed.");
        return 0;
    }
}
