/*
 * Reassembles variable-length sections that may span several packets, checks an optional trailing
 * CRC, and passes each complete section to a downstream section reader. init and seek put the
 * reader into a waiting state in which input is ignored until a packet marks a payload-unit start.
 * That packet's pointer field then says where the first section begins. Each section is gathered
 * in scratch: first the three header bytes, which give its length and CRC flag, then the body up
 * to that length. chunkPosition, chunkLength and hasCrc persist across consume calls, so one
 * section can be filled from many packets.
 */
package unnamed;

public final class ChunkedFrameReader implements TsPayloadReader {
    /**
     * Total section size in bytes, header included; valid only once all three header bytes are in.
     */
    public int chunkLength;
    /**
     * Bytes of the current section already copied into scratch; 0 means the next byte starts a new
     * section.
     */
    public int chunkPosition;
    public boolean hasCrc;
    public final SectionPayloadReader output;
    /**
     * Holds the section being built; starts at 32 bytes and grows on demand.
     */
    public final ParsableByteArray scratch = new ParsableByteArray(32);
    /**
     * While true, packets are dropped until one carries a payload-unit start.
     */
    public boolean waitingForSync;

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        this.output.init(timestampAdjuster, extractorOutput, idGenerator);
        this.waitingForSync = true;
    }

    @Override
    public void consume(ParsableByteArray data, int flags) {
        // Bit 0 of flags marks a payload-unit start.
        boolean payloadUnitStart = (flags & 1) != 0;
        int payloadStartPosition;
        if (payloadUnitStart) {
            // The pointer field gives the offset of the first new section in this packet.
            int pointerField = data.readUnsignedByte();
            payloadStartPosition = data.getPosition() + pointerField;
        } else {
            payloadStartPosition = -1;
        }
        // Only when resyncing does the reader jump to the pointer target. Otherwise reading
        // continues right after the pointer field, so leftover bytes of the section in progress
        // are consumed first.
        if (this.waitingForSync) {
            if (!payloadUnitStart) {
                return;
            }
            this.waitingForSync = false;
            data.setPosition(payloadStartPosition);
            this.chunkPosition = 0;
        }
        while (data.bytesLeft() > 0) {
            if (this.chunkPosition < 3) {
                if (this.chunkPosition == 0) {
                    int tableId = data.readUnsignedByte();
                    // Peeks at the table id, then rewinds so it is also copied as the first header
                    // byte.
                    data.setPosition(data.getPosition() - 1);
                    // 0xFF marks stuffing: skip the rest of the packet.
                    if (tableId == 255) {
                        this.waitingForSync = true;
                        return;
                    }
                }
                // The header may be split across packets, so only as many bytes as are available
                // are copied.
                int headerBytesToRead = Math.min(data.bytesLeft(), 3 - this.chunkPosition);
                data.readBytes(this.scratch.getData(), this.chunkPosition, headerBytesToRead);
                this.chunkPosition += headerBytesToRead;
                if (this.chunkPosition == 3) {
                    this.scratch.setPosition(0);
                    this.scratch.setLimit(3);
                    this.scratch.skipBytes(1);
                    int secondHeaderByte = this.scratch.readUnsignedByte();
                    int thirdHeaderByte = this.scratch.readUnsignedByte();
                    this.hasCrc = (secondHeaderByte & 0x80) != 0;
                    // Length is the low 12 bits of bytes two and three plus the three header
                    // bytes: second byte 0xB0 and third 0x11 set the CRC flag and give (0x0 << 8 |
                    // 0x11) + 3 = 20.
                    this.chunkLength = ((secondHeaderByte & 0xf) << 8 | thirdHeaderByte) + 3;
                    if (this.scratch.capacity() < this.chunkLength) {
                        // Growth doubles capacity but never below the needed length or above 4098,
                        // the largest value 12 bits plus three can produce: needing 100 with
                        // capacity 32 gives max(100, 64) = 100.
                        this.scratch.ensureCapacity(Math.min(4098, Math.max(this.chunkLength, this.scratch.capacity() * 2)));
                    }
                }
                // Loops again to start the body or to wait for more header bytes.
                continue;
            }
            int bodyBytesToRead = Math.min(data.bytesLeft(), this.chunkLength - this.chunkPosition);
            data.readBytes(this.scratch.getData(), this.chunkPosition, bodyBytesToRead);
            this.chunkPosition += bodyBytesToRead;
            if (this.chunkPosition == this.chunkLength) {
                if (this.hasCrc) {
                    // A valid chunk including its trailing CRC yields a zero checksum.
                    if (ChecksumUtil.crc32(this.scratch.getData(), 0, this.chunkLength, -1) != 0) {
                        // A failed check drops the section and resyncs at the next payload-unit
                        // start.
                        this.waitingForSync = true;
                        return;
                    }
                    // The limit hides the four CRC bytes from the downstream reader.
                    this.scratch.setLimit(this.chunkLength - 4);
                } else {
                    this.scratch.setLimit(this.chunkLength);
                }
                this.scratch.setPosition(0);
                this.output.consume(this.scratch);
                // Resetting lets the following bytes in this packet start another section.
                this.chunkPosition = 0;
            }
        }
    }

    @Override
    public void seek() {
        // Partial section data is abandoned by waiting for the next payload-unit start.
        this.waitingForSync = true;
    }

    public ChunkedFrameReader(SectionPayloadReader sectionPayloadReader) {
        this.output = sectionPayloadReader;
    }
}
