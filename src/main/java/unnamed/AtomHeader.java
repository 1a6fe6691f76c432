package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import java.io.IOException;

/**
 * A header of eight bytes: an ID followed by a little-endian unsigned size.
 */
public final class AtomHeader {

    /**
     * The header size in bytes.
     */
    public static final int SIZE_IN_BYTES = 8;

    public final int id;
    public final long size;

    public AtomHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    /**
     * Peeks the following header from the input.
     *
     * @param input The input from which the header is peeked.
     * @param atomHeaderBytes A {@link ByteReader} to use when reading input.
     * @return The header.
     * @throws IOException If peeking from the input fails.
     */
    public static AtomHeader peek(ExtractorInput input, ParsableByteArray atomHeaderBytes)
            throws IOException {
        // Only the eight header bytes are peeked into the reader's array, which must hold at least
        // SIZE_IN_BYTES.
        input.peekFully(atomHeaderBytes.getData(), 0, SIZE_IN_BYTES);
        // Rewind first, because the reader may still hold a position from earlier use.
        atomHeaderBytes.setPosition(0);
        int id = atomHeaderBytes.readInt();
        // Read as unsigned into a long, so sizes above Integer.MAX_VALUE stay positive.
        long size = atomHeaderBytes.readLittleEndianUnsignedInt();

        return new AtomHeader(id, size);
    }
}
