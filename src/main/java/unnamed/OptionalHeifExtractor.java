/*
 * Extractor that hands every call to one of two delegates chosen by bit 1 of flags when it is
 * built. With the bit set, it sniffs through ej7.sniff(input, false) and reads through a jxe
 * created for "image/heif"; without it, everything goes to a cj7.
 */
package unnamed;

import java.io.IOException;

public final class OptionalHeifExtractor implements ni5 {
    public static final int FLAG_READ_IMAGE = 1;
    public final ni5 extractor;
    public final boolean heifEnabled;

    public OptionalHeifExtractor() {
        this(0);
    }

    public OptionalHeifExtractor(int flags) {
        boolean z = true;
        // Only the lowest bit matters: flags 3 enables HEIF and flags 2 does not.
        if ((flags & 1) == 0) {
            z = false;
        }
        this.heifEnabled = z;
        if (this.heifEnabled) {
            this.extractor = new jxe(-1, -1, "image/heif");
        } else {
            this.extractor = new cj7();
        }
    }

    @Override
    public boolean sniff(pi5 input) throws IOException {
        if (this.heifEnabled) {
            // In HEIF mode sniffing does not go through the delegate.
            return ej7.sniff(input, false);
        }
        return this.extractor.sniff(input);
    }

    @Override
    public void init(ti5 output) {
        this.extractor.init(output);
    }

    @Override
    public int read(pi5 input, yfc seekPosition) throws IOException {
        return this.extractor.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        this.extractor.seek(position, timeUs);
    }

    @Override
    public void release() {
        this.extractor.release();
    }
}
