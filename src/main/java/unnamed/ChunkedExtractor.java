/*
 * Holds the shared state of a chunk-based extractor, and subclasses supply the timestamp reading
 * and the body parsing. reset either rebuilds the buffer and returns to state 0 (full reset) or
 * moves to state 1. Both kinds of reset clear lastPosition to -1 and timeUs to 0.
 */
package unnamed;

import androidx.media3.common.ParserException;

public abstract class ChunkedExtractor {
    public ExtractorSink extractorOutput;
    public long lastPosition;
    /**
     * Built with the same arguments as in a full reset, so a new instance and a fully reset one
     * start with alike buffers.
     */
    public FactoryLookup buffer = new FactoryLookup(14, false);
    public int state;
    public boolean seenHeader;
    public int frameCount;
    public long dataEnd;
    public long sampleStartUs;
    public long timeUs;
    public boolean released;
    public TrackSink output;
    public SampleIndex sampleQueue;
    public final ScratchData scratch = new ScratchData();

    public abstract long readTimestamp(InputSource input);

    public abstract boolean parseBody(InputSource input, long position, FactoryLookup factoryLookup) throws ParserException;

    public void setTimeUs(long timeUs) {
        this.timeUs = timeUs;
    }

    public void reset(boolean full) {
        if (full) {
            this.buffer = new FactoryLookup(14, false);
            this.sampleStartUs = 0L;
            this.state = 0;
        } else {
            this.state = 1;
        }
        this.lastPosition = -1L;
        this.timeUs = 0L;
    }
}
