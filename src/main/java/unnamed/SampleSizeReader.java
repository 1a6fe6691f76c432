/*
 * Reads a sequence of sample sizes packed at 4, 8 or 16 bits each. The constructor reads the field
 * width and the sample count. Each readNextSampleSize call then consumes the next entry in order.
 */
package unnamed;

public final class SampleSizeReader implements SampleSizeBox {

    public final ParsableByteArray data;
    public final int fixedSampleSize;
    public final int sampleCount;
    public int nibbleIndex;
    public int value;

    public SampleSizeReader(final qfa atom) {
        this.data = atom.data;
        // Position 12 skips the leading bytes. The low 8 bits of the next 32-bit value hold the
        // field width that readNextSampleSize switches on.
        this.data.setPosition(12);
        this.fixedSampleSize = (this.data.readUnsignedIntToInt() & 0xFF);
        this.sampleCount = this.data.readUnsignedIntToInt();
    }

    @Override
    public int getFixedSampleSize() {
        return -1;
    }

    @Override
    public int getSampleCount() {
        return this.sampleCount;
    }

    @Override
    public int readNextSampleSize() {
        final ParsableByteArray data = this.data;
        final int fixedSampleSize = this.fixedSampleSize;
        if (fixedSampleSize == 8) {
            return data.readUnsignedByte();
        }
        if (fixedSampleSize == 16) {
            return data.readUnsignedShort();
        }
        // Two 4-bit sizes are packed into each byte
        if (this.nibbleIndex++ % 2 == 0) {
            // Any width other than 8 or 16 takes this path. For byte 0x5A the first call returns
            // 5, and the next returns 10 without reading.
            this.value = data.readUnsignedByte();
            return (this.value & 0xF0) >> 4;
        }
        return this.value & 0xF;
    }
}
