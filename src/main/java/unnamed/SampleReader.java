/*
 * Reader contract: init takes a track id and sample duration, and sampleData reads from input
 * given an amount.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.IOException;

public interface SampleReader {
    boolean sampleData(final SampleDataInput input, final long amount) throws IOException;

    void init(final int trackId, final long sampleDuration) throws ParserException;

    void reset(final long reset);
}
