/*
 * Subtitle decoder that builds a gu4 from two values in the first initialization entry. For each
 * sample it can reset that gu4, then wraps the decoded output in an hu4.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import java.util.List;

public final class DvbSubtitleDecoder extends rse {
    public final gu4 decoder;

    public DvbSubtitleDecoder(List<byte[]> initializationData) {
        super("DvbDecoder");
        ParsableByteArray reader = new ParsableByteArray(initializationData.get(0));
        // Both values are unsigned big-endian 16-bit reads at offsets 0 and 2, e.g. bytes 00 05 01
        // 02 give 5 and 258, so the entry needs at least four bytes.
        int firstValue = reader.readUnsignedShort();
        int secondValue = reader.readUnsignedShort();
        this.decoder = new gu4(firstValue, secondValue);
    }

    @Override
    public final dqf c(byte[] data, int length, boolean reset) {
        gu4 bitmapDecoder = this.decoder;
        // The reset is applied before this sample is decoded, not after.
        if(reset) {
            bitmapDecoder.reset();
        }
        return new hu4(bitmapDecoder.decode(data, length));
    }
}
