/*
 * Adapts one ByteBuffer to header parsing. The parser reads the image type from the buffer, and
 * the finally block rewinds it so the same buffer can be read again, even when parsing throws.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageHeaderParser implements ImageTypeParser {
    public final ByteBuffer buffer;

    public ByteBufferImageHeaderParser(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public ImageHeaderParser.ImageType getTypeAndRewind(Parser parser) throws IOException {
        ByteBuffer byteBuffer = this.buffer;
        try {
            return parser.getType(byteBuffer);
        } finally {
            ByteBufferUtil2.rewind(byteBuffer);
        }
    }
}
