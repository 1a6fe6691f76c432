/*
 * A hex codec over a 16-character alphabet. Encoding looks up two output characters per byte in a
 * precomputed table, and decoding turns each pair of characters back into one byte through the
 * alphabet.
 */
package unnamed;

import com.google.common.io.BaseEncoding$DecodingException;

import com.google.common.base.Preconditions;
import java.io.IOException;

public final class HexBaseEncoding extends AlphabetEncoding {

    /**
     * Maps bytes to characters a pair at a time.
     */
    public final char[] hexChars;

    public HexBaseEncoding(EncodingAlphabet alphabet0) {
        super(alphabet0, null);
        // Indexes 0-255 hold the character for a byte's high nibble and 256-511 hold the one for
        // its low nibble. For byte 0xA5 (165), slot 165 holds chars[10] and slot 421 holds
        // chars[5].
        hexChars = new char[512];
        Preconditions.checkArgument(alphabet0.chars.length == 16);
        for (int i = 0; i < 256; ++i) {
            hexChars[i] = alphabet0.chars[i >>> 4];
            hexChars[i | 0x100] = alphabet0.chars[i & 0xf];
        }
    }

    @Override
    public final BinaryTextEncoding newInstance(EncodingAlphabet alphabet, Character paddingChar) {
        // paddingChar is ignored, since this encoding writes no padding.
        return new HexBaseEncoding(alphabet);
    }

    @Override
    public final void encodeTo(Appendable target, byte[] bytes, int off, int len)
        throws IOException {
            Preconditions.checkNotNull(target);
            Preconditions.checkPositionIndexes(off, off + len, bytes.length);
            for (int i = 0; i < len; ++i) {
                int b = bytes[off + i] & 0xFF;
                target.append(hexChars[b]);
                target.append(hexChars[b | 0x100]);
            }
        }

    @Override
    public final int decodeTo(byte[] target, CharSequence chars) throws BaseEncoding$DecodingException {
        Preconditions.checkNotNull(target);
        // An odd count cannot form whole bytes, so it is reported as an invalid input length.
        if (chars.length() % 2 == 1) {
            DecodingErrors.throwDecodingError(chars.length(), "Invalid input length ");
            return 0;
        }
        int bytesWritten = 0;
        for (int i = 0; i < chars.length(); i += 2) {
            int b0 = alphabet.decode(chars.charAt(i));
            int b1 = alphabet.decode(chars.charAt(i + 1));
            // target must hold at least chars.length()/2 bytes. For characters that decode to 10
            // and 5, the byte is (10 << 4) | 5 = 0xA5.
            target[bytesWritten++] = (byte) ((b0 << 4) | b1);
        }
        return bytesWritten;
    }

}
