/*
 * Adapts a ByteBuffer to MpfCheck: it asks a Parser whether the buffer holds JPEG MPF data,
 * passing the array pool.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class JpegMpfChecker implements MpfCheck {
    public final ByteBuffer buffer;
    public final ArrayPool2 byteArrayPool;

    public JpegMpfChecker(ByteBuffer buffer, ArrayPool2 byteArrayPool) {
        this.buffer = buffer;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean getHasJpegMpfAndRewind(Parser handler) throws IOException {
        ByteBuffer orig = buffer;
        try {
            return handler.hasJpegMpf(orig, byteArrayPool);
        } finally {
            // Sits in finally, so the buffer is rewound even when the parser throws.
            ByteBufferUtil2.rewind(orig);
        }
    }
}
