/*
 * Seek index that passes everything to the wrapped index except the duration, which it reads from
 * the owner each time it is asked.
 */
package unnamed;

public final class DurationWrapper extends DelegatingSeekIndex {
    public final StreamExtractor owner;

    public DurationWrapper(StreamExtractor owner, SeekIndex seekIndex) {
        super(seekIndex);
        this.owner = owner;
    }

    @Override
    public long getDurationUs() {
        // Read on each call, so changes the owner makes later are seen.
        return this.owner.durationUs;
    }
}
