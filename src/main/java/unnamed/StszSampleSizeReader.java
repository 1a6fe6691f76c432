/*
 * Reads per-sample sizes from an MP4 sample-size box whose entries are 4, 8 or 16 bits wide. The
 * constructor moves past the header and reads the field width and the sample count. Each
 * readNextSampleSize call then consumes the next entry, so calls must follow sample order.
 */
package unnamed;

public final class StszSampleSizeReader implements SampleSizes {
    public final ByteReader data;
    public final int fieldSize;
    public int lastByte;
    public int nibbleCounter;
    public final int sampleCount;

    public StszSampleSizeReader(Mp4Box.LeafBox leafBox) {
        this.data = leafBox.data;
        // Position 12 skips the 12-byte full-box header; the field width sits in the low byte of
        // the next 32-bit word, which the mask keeps.
        this.data.setPosition(12);
        this.fieldSize = this.data.readUnsignedIntToInt() & 0xFF;
        this.sampleCount = this.data.readUnsignedIntToInt();
    }

    @Override  // unnamed.SampleSizes
    public int getFixedSampleSize() {
        // Returns -1 instead of a fixed size; every size comes from readNextSampleSize.
        return -1;
    }

    @Override  // unnamed.SampleSizes
    public int getSampleCount() {
        return this.sampleCount;
    }

    @Override  // unnamed.SampleSizes
    public int readNextSampleSize() {
        ByteReader data = this.data;
        int fieldSize = this.fieldSize;
        if(fieldSize == 8) {
            return data.readUnsignedByte();
        }
        if(fieldSize == 16) {
            return data.readUnsignedShort();
        }

        // Two 4-bit sizes share one byte: high nibble first, then low nibble.
        int counter = this.nibbleCounter++;
        if(counter % 2 == 0) {
            int value = data.readUnsignedByte();
            this.lastByte = value;
            return (value & 0xF0) >> 4;
        }

        return this.lastByte & 15;
    }
}
