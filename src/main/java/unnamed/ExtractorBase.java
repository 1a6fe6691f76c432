/*
 * Abstract base for a packet reader whose subclasses implement readPacket and readSeekPosition,
 * while it keeps the position, granule, state and packet buffer they share. reset picks between a
 * full reset and one that keeps the buffer.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import com.google.android.exoplayer2.ParserException;

public abstract class ExtractorBase {
    public blg trackOutput;

    public abstract boolean readPacket(ParsableByteArray byteReader, long position, mw1 packetData) throws ParserException;

    public abstract long readSeekPosition(ParsableByteArray byteReader);

    public long lastPosition;
    public long currentPosition;
    public long granule;
    public yjb timestampAdjuster;
    public mw1 packetBuffer;
    public boolean finished;
    public int state;
    public si5 extractorOutput;
    public int pendingSeekState;
    public long payloadSize;
    public final ujb reader = new ujb();
    public boolean seekPending;

    public void setGranule(long granule) {
        this.granule = granule;
    }

    public ExtractorBase() {
        this.packetBuffer = new mw1(13, false);
    }

    /**
     * True replaces the packet buffer, zeroes lastPosition and sets state 0; false keeps the
     * buffer and lastPosition and sets state 1.
     */
    public void reset(boolean headerData) {
        if (headerData) {
            this.packetBuffer = new mw1(13, false);
            this.lastPosition = 0L;
            this.state = 0;
        } else {
            this.state = 1;
        }
        // Both branches clear currentPosition to -1 and granule to 0.
        this.currentPosition = -1L;
        this.granule = 0L;
    }
}
