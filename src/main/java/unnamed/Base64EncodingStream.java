/*
 * Streams bytes into text. Each byte is appended to a bit buffer, and every full group of
 * alphabet.bitsPerChar bits is looked up in the alphabet's chars table and written to the wrapped
 * Writer. close must be called to emit the leftover partial group and any padding, and it then
 * closes the Writer.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

public final class Base64EncodingStream extends OutputStream {

    public final Writer writer;
    public final PaddedEncoding encoder;
    /**
     * Holds pending bits. Only the low bitCount bits matter, and older bits are dropped by the
     * mask when a char is taken.
     */
    public int bitBuffer = 0;
    public int bitCount = 0;
    /**
     * Counts chars written so far, so close can pad the output to a multiple of charsPerChunk.
     */
    public int charCount = 0;

    public Base64EncodingStream(PaddedEncoding base64Encoding, Writer inWriter) {
        this.writer = inWriter;
        this.encoder = base64Encoding;
    }

    @Override
    public void close() throws IOException {
        PaddedEncoding actualEncoder = this.encoder;
        Character paddingChar = actualEncoder.paddingChar;
        EncodingAlphabet actualBase64EncodingEncoder = actualEncoder.alphabet;

        if (this.bitCount > 0) {
            // Left-aligns the leftover bits into a full group, filling with zeros. For example,
            // with 6 bits per char and 2 bits left, they shift left by 4.
            int i = this.bitBuffer << (actualBase64EncodingEncoder.bitsPerChar - this.bitCount) & actualBase64EncodingEncoder.mask;
            char encodedChar = actualBase64EncodingEncoder.chars[i];
            this.writer.write(encodedChar);
            this.charCount += 1;
            // fill up the rest, if needed
            if (paddingChar != null) {
                // Example: one byte with 6-bit chars and 4-char chunks gives two chars before this
                // point, then two padding chars here.
                while (this.charCount % actualBase64EncodingEncoder.charsPerChunk != 0) {
                    this.writer.write(paddingChar);
                    this.charCount += 1;
                }
            }
        }
        this.writer.close();
    }

    @Override
    public void flush() throws IOException {
        this.writer.flush();
    }

    @Override
    public void write(int b) throws IOException {
        EncodingAlphabet actualBase64EncodingEncoder = this.encoder.alphabet;
        this.bitBuffer <<= 8;
        this.bitBuffer |= b & 0xff;
        this.bitCount += 8;

        // Example: with 6 bits per char, the first byte gives 8 bits, one char is emitted and 2
        // bits stay pending.
        while (this.bitCount >= actualBase64EncodingEncoder.bitsPerChar) {
            int i = (this.bitBuffer >> (this.bitCount - actualBase64EncodingEncoder.bitsPerChar)) & actualBase64EncodingEncoder.mask;
            char encodedChar = actualBase64EncodingEncoder.chars[i];
            this.writer.write(encodedChar);
            this.charCount += 1;
            this.bitCount -= actualBase64EncodingEncoder.bitsPerChar;
        }
    }
}
