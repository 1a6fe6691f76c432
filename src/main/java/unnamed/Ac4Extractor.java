/*
 * Feeds a raw stream to one Ac4Reader in chunks of up to 16384 bytes and offers no seeking. init
 * must run first: it creates the single track and publishes an unseekable seek map. Each read then
 * fills the shared sampleBuffer and passes it on, starting a packet at time 0 before the first
 * chunk and again after every seek. sniff stands apart: it skips leading tagged header blocks,
 * then looks for four back-to-back frames within 8192 bytes.
 */
package unnamed;

import java.io.IOException;

public final class Ac4Extractor implements Extractor {

    public static final ExtractorsFactory FACTORY = new ExtractorsFactoryImpl(1);
    public final Ac4Reader ac4Reader;
    /**
     * Set once the reader has been told a packet started; seek clears it so the next read starts a
     * new packet.
     */
    public boolean started;
    /**
     * Reused for every read; its 16384-byte capacity caps each chunk.
     */
    public final ByteReader sampleBuffer;

    public Ac4Extractor() {
        this.ac4Reader = new Ac4Reader();
        this.sampleBuffer = new ByteReader(16384);
    }

    @Override // unnamed.Extractor
    public void init(ExtractorOutput output) {
        TrackIdGenerator trackIdGenerator = new TrackIdGenerator(0, 1);
        this.ac4Reader.createTracks(output, trackIdGenerator);
        output.endTracks();
        output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
    }

    @Override // unnamed.Extractor
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        ByteReader byteReader = this.sampleBuffer;
        // A short read is fine, because the limit set below is the count actually read, so consume
        // sees only fresh bytes.
        int i = input.read(byteReader.getData(), 0, 16384);
        if (i == -1) {
            return -1;
        }
        byteReader.setPosition(0);
        byteReader.setLimit(i);
        if (!this.started) {
            this.ac4Reader.packetStarted(0L, 4);
            this.started = true;
        }
        this.ac4Reader.consume(byteReader);
        // Returns 0 after each chunk; only the end of input above returns -1.
        return 0;
    }

    @Override // unnamed.Extractor
    public void release() {
    }

    @Override // unnamed.Extractor
    public void seek(long position, long timeUs) {
        this.started = false;
        this.ac4Reader.seek();
    }

    @Override // unnamed.Extractor
    public boolean sniff(ExtractorInput input) throws IOException {
        ByteReader byteReader = new ByteReader(10);
        int i = 0;
        // Skips every leading tagged block. A block whose first three bytes match the constant is
        // a 10-byte header plus a synch-safe body size, so i grows by size + 10; for example, a
        // body size of 100 moves the frame search start to 110.
        while (true) {
            input.peekFully(byteReader.getData(), 0, 10);
            byteReader.setPosition(0);
            if (byteReader.readUnsignedInt24() != 4801587) {
                break;
            }
            byteReader.skipBytes(3);
            int synchSafeInt = byteReader.readSynchSafeInt();
            i += synchSafeInt + 10;
            input.advancePeekPosition(synchSafeInt);
        }
        input.resetPeekPosition();
        input.advancePeekPosition(i);
        int i2 = i;
        // i2 is the candidate frame start and i3 counts the consecutive frames found from it.
        int i3 = 0;
        while (true) {
            input.peekFully(byteReader.getData(), 0, 7);
            byteReader.setPosition(0);
            int unsignedShort = byteReader.readUnsignedShort();
            // A value other than the two accepted ones moves the candidate one byte on and resets
            // the count; sniff gives up after trying 8192 starts past the headers.
            if (unsignedShort != 44096 && unsignedShort != 44097) {
                input.resetPeekPosition();
                i2++;
                if (i2 - i >= 8192) {
                    return false;
                }
                input.advancePeekPosition(i2);
                i3 = 0;
            } else {
                // The fourth consecutive match returns true before its size is parsed.
                i3++;
                if (i3 >= 4) {
                    return true;
                }
                int syncframeSize = Ac4Util.parseAc4SyncframeSize(byteReader.getData(), unsignedShort);
                if (syncframeSize == -1) {
                    return false;
                }
                // Seven bytes are already peeked, so this lands on the next frame's start; for
                // example, a syncframe size of 1000 advances 993.
                input.advancePeekPosition(syncframeSize - 7);
            }
        }
    }
}
